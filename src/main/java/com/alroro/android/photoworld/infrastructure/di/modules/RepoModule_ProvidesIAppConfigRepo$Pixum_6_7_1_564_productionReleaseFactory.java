/*
 * Lets code that needs IAppConfigRepo receive an AppConfigRepo. On each get() the concrete
 * repository comes from appConfigRepoProvider and is passed to RepoModule.bindAppConfigRepo. After
 * that it is null-checked and returned as is, so the interface and the concrete type point to the
 * same object.
 */
package com.alroro.android.photoworld.infrastructure.di.modules;

import com.alroro.android.photoworld.domain.interfaces.IAppConfigRepo;
import com.alroro.android.photoworld.persistance.local.preferences.AppConfigRepo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepoModule_ProvidesIAppConfigRepo$Pixum_6_7_1_564_productionReleaseFactory implements Factory<IAppConfigRepo> {
    private final RepoModule module;

    /**
     * Yields the AppConfigRepo that becomes the injected IAppConfigRepo.
     */
    private final Provider<AppConfigRepo> appConfigRepoProvider;

    public RepoModule_ProvidesIAppConfigRepo$Pixum_6_7_1_564_productionReleaseFactory(RepoModule module, Provider<AppConfigRepo> appConfigRepoProvider) {
        this.module = module;
        this.appConfigRepoProvider = appConfigRepoProvider;
    }

    public static RepoModule_ProvidesIAppConfigRepo$Pixum_6_7_1_564_productionReleaseFactory create(RepoModule module, Provider<AppConfigRepo> appConfigRepoProvider) {
        return new RepoModule_ProvidesIAppConfigRepo$Pixum_6_7_1_564_productionReleaseFactory(module, appConfigRepoProvider);
    }

    public static IAppConfigRepo provideAppConfigRepo(RepoModule instance, AppConfigRepo appConfigRepo) {
        // Called before the null check, so bindAppConfigRepo also sees a null argument.
        instance.bindAppConfigRepo(appConfigRepo);
        // The argument itself is returned; a null ends in NullPointerException with this message.
        return Preconditions.checkNotNull(appConfigRepo, "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public IAppConfigRepo get() {
        // A fresh provider lookup happens on every call.
        return provideAppConfigRepo(this.module, this.appConfigRepoProvider.get());
    }
}
