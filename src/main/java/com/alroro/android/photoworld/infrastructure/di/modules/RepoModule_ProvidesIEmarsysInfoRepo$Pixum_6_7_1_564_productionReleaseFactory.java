/*
 * Supplies an IEmarsysInfoRepo by taking an EmarsysInfoRepo from repoProvider, handing it to the
 * module's bindEmarsysInfoRepo, and returning that same object after a null check. The factory
 * keeps no instance, so every get() goes back to the provider.
 */
package com.alroro.android.photoworld.infrastructure.di.modules;

import com.alroro.android.photoworld.persistance.local.EmarsysInfoRepo;
import com.alroro.android.photoworld.persistance.local.IEmarsysInfoRepo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepoModule_ProvidesIEmarsysInfoRepo$Pixum_6_7_1_564_productionReleaseFactory implements Factory<IEmarsysInfoRepo> {
    private final RepoModule module;
    /**
     * Whether repeated get() calls see one shared object or fresh ones depends entirely on this
     * provider.
     */
    private final Provider<EmarsysInfoRepo> repoProvider;

    public RepoModule_ProvidesIEmarsysInfoRepo$Pixum_6_7_1_564_productionReleaseFactory(RepoModule module, Provider<EmarsysInfoRepo> repoProvider) {
        this.module = module;
        this.repoProvider = repoProvider;
    }

    @Override
    public IEmarsysInfoRepo get() {
        return provideEmarsysInfoRepo(this.module, this.repoProvider.get());
    }

    public static RepoModule_ProvidesIEmarsysInfoRepo$Pixum_6_7_1_564_productionReleaseFactory create(RepoModule module, Provider<EmarsysInfoRepo> repoProvider) {
        return new RepoModule_ProvidesIEmarsysInfoRepo$Pixum_6_7_1_564_productionReleaseFactory(module, repoProvider);
    }

    public static IEmarsysInfoRepo provideEmarsysInfoRepo(RepoModule instance, EmarsysInfoRepo repo) {
        // This runs before the null check, so a null repo reaches bindEmarsysInfoRepo first;
        // whatever the call returns is not used.
        instance.bindEmarsysInfoRepo(repo);
        // A null repo ends in a NullPointerException with this message instead of a null result.
        return  Preconditions.checkNotNull(repo, "Cannot return null from a non-@Nullable @Provides method");
    }
}
