package com.alroro.android.photoworld.infrastructure.di.modules;

import com.alroro.android.photoworld.domain.pixumapi.IAlroroApiRepo;
import com.alroro.android.photoworld.repositories.remote.AlroroApiRepo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Exposes AlroroApiRepo as IAlroroApiRepo. The factory holds no instance and asks repoProvider on
 * each get().
 */
public final class RepoModule_ProvidesIAlroroApiRepo$Pixum_6_7_1_564_productionReleaseFactory implements Factory<IAlroroApiRepo> {
    private final RepoModule module;
    private final Provider<AlroroApiRepo> repoProvider;

    public RepoModule_ProvidesIAlroroApiRepo$Pixum_6_7_1_564_productionReleaseFactory(RepoModule module, Provider<AlroroApiRepo> repoProvider) {
        this.module = module;
        this.repoProvider = repoProvider;
    }

    @Override
    public IAlroroApiRepo get() {
        return provideAlroroApiRepo(this.module, this.repoProvider.get());
    }

    public static RepoModule_ProvidesIAlroroApiRepo$Pixum_6_7_1_564_productionReleaseFactory create(RepoModule module, Provider<AlroroApiRepo> repoProvider) {
        return new RepoModule_ProvidesIAlroroApiRepo$Pixum_6_7_1_564_productionReleaseFactory(module, repoProvider);
    }

    public static IAlroroApiRepo provideAlroroApiRepo(RepoModule instance, AlroroApiRepo repo) {
        // Called before the null check, so a null repo reaches bindAlroroApiRepo. Its result is
        // discarded, and repo itself is returned.
        instance.bindAlroroApiRepo(repo);
        return  Preconditions.checkNotNull(repo, "Cannot return null from a non-@Nullable @Provides method");
    }
}
