/*
 * Each get() asks configRepoProvider for an AlroroConfigRepo, passes it to
 * RepoModule.bindConfigRepo, and returns that same reference once it passes a null check. Code
 * injected with IConfigRepo therefore holds whatever object the provider gave, and this factory
 * keeps nothing between calls.
 */
package com.alroro.android.photoworld.infrastructure.di.modules;

import com.alroro.android.photoworld.domain.config.IConfigRepo;
import com.alroro.android.photoworld.repositories.remote.AlroroConfigRepo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Factory exposing the injected AlroroConfigRepo as IConfigRepo.
 */
public final class RepoModule_ProvidesIConfigRepo$Pixum_6_7_1_564_productionReleaseFactory implements Factory<IConfigRepo> {
    private final RepoModule module;

    /**
     * Yields the concrete config repository; one lookup per get().
     */
    private final Provider<AlroroConfigRepo> configRepoProvider;

    public RepoModule_ProvidesIConfigRepo$Pixum_6_7_1_564_productionReleaseFactory(RepoModule module, Provider<AlroroConfigRepo> configRepoProvider) {
        this.module = module;
        this.configRepoProvider = configRepoProvider;
    }

    public static RepoModule_ProvidesIConfigRepo$Pixum_6_7_1_564_productionReleaseFactory create(RepoModule module, Provider<AlroroConfigRepo> configRepoProvider) {
        return new RepoModule_ProvidesIConfigRepo$Pixum_6_7_1_564_productionReleaseFactory(module, configRepoProvider);
    }

    public static IConfigRepo provideConfigRepo(RepoModule instance, AlroroConfigRepo configRepo) {
        // Reached before the null check, so a null argument still gets here.
        instance.bindConfigRepo(configRepo);
        // A null repository fails here with NullPointerException; otherwise the argument is
        // returned unchanged.
        return Preconditions.checkNotNull(configRepo, "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public IConfigRepo get() {
        return provideConfigRepo(this.module, this.configRepoProvider.get());
    }
}
