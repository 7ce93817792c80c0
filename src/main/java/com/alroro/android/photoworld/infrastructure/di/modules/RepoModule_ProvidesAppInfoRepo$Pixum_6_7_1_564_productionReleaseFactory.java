/*
 * Makes an AppInfoRepo available wherever IAppInfoRepo is injected. Each get() fetches an
 * AppInfoRepo from its provider, passes it through RepoModule.bindAppInfoRepo, and returns that
 * same object once it passes a null check.
 */
package com.alroro.android.photoworld.infrastructure.di.modules;

import com.alroro.android.photoworld.domain.IAppInfoRepo;
import com.alroro.android.photoworld.persistance.local.AppInfoRepo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepoModule_ProvidesAppInfoRepo$Pixum_6_7_1_564_productionReleaseFactory implements Factory<IAppInfoRepo> {
    private final RepoModule module;

    /**
     * Source of the concrete AppInfoRepo; it is queried once per get().
     */
    private final Provider<AppInfoRepo> appInfoRepoProvider;

    public RepoModule_ProvidesAppInfoRepo$Pixum_6_7_1_564_productionReleaseFactory(RepoModule module, Provider<AppInfoRepo> appInfoRepoProvider) {
        this.module = module;
        this.appInfoRepoProvider = appInfoRepoProvider;
    }

    public static RepoModule_ProvidesAppInfoRepo$Pixum_6_7_1_564_productionReleaseFactory create(RepoModule module, Provider<AppInfoRepo> appInfoRepoProvider) {
        return new RepoModule_ProvidesAppInfoRepo$Pixum_6_7_1_564_productionReleaseFactory(module, appInfoRepoProvider);
    }

    public static IAppInfoRepo provideAppInfoRepo(RepoModule instance, AppInfoRepo appInfoRepo) {
        // This runs before the null check, so a null repository still reaches bindAppInfoRepo.
        instance.bindAppInfoRepo(appInfoRepo);
        // Returns the provider's object unchanged, typed as the interface; null throws
        // NullPointerException.
        return Preconditions.checkNotNull(appInfoRepo, "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public IAppInfoRepo get() {
        return provideAppInfoRepo(this.module, this.appInfoRepoProvider.get());
    }
}
