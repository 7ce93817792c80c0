/*
 * Provides IEmarsysConfigRepo by taking an EmarsysConfigRepo from its provider on every get().
 * That object goes through RepoModule.bindEmarsysConfigRepo and is then returned unchanged after a
 * null check, so the interface type and the concrete type refer to the same instance from one
 * lookup.
 */
package com.alroro.android.photoworld.infrastructure.di.modules;

import com.alroro.android.photoworld.persistance.local.preferences.EmarsysConfigRepo;
import com.alroro.android.photoworld.persistance.local.preferences.IEmarsysConfigRepo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepoModule_ProvidesIEmarsysConfigRepo$Pixum_6_7_1_564_productionReleaseFactory implements Factory<IEmarsysConfigRepo> {
    private final RepoModule module;

    /**
     * Source of the concrete EmarsysConfigRepo that callers receive through the interface.
     */
    private final Provider<EmarsysConfigRepo> emarsysConfigRepoProvider;

    public RepoModule_ProvidesIEmarsysConfigRepo$Pixum_6_7_1_564_productionReleaseFactory(RepoModule module, Provider<EmarsysConfigRepo> emarsysConfigRepoProvider) {
        this.module = module;
        this.emarsysConfigRepoProvider = emarsysConfigRepoProvider;
    }

    public static RepoModule_ProvidesIEmarsysConfigRepo$Pixum_6_7_1_564_productionReleaseFactory create(RepoModule module, Provider<EmarsysConfigRepo> emarsysConfigRepoProvider) {
        return new RepoModule_ProvidesIEmarsysConfigRepo$Pixum_6_7_1_564_productionReleaseFactory(module, emarsysConfigRepoProvider);
    }

    public static IEmarsysConfigRepo provideEmarsysConfigRepo(RepoModule instance, EmarsysConfigRepo emarsysConfigRepo) {
        // This runs before the null check, so the module sees even a null argument.
        instance.bindEmarsysConfigRepo(emarsysConfigRepo);
        // Returns the argument itself; null throws NullPointerException carrying this message.
        return Preconditions.checkNotNull(emarsysConfigRepo, "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public IEmarsysConfigRepo get() {
        // One provider lookup per call, with no caching in this factory.
        return provideEmarsysConfigRepo(this.module, this.emarsysConfigRepoProvider.get());
    }
}
