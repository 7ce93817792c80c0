/*
 * Supplies IAlroroOrderRepo to the Dagger graph: get pulls an AlroroOrderRepo from the provider
 * and passes it to the static provideAlroroOrderRepo, which invokes the module's binding method
 * and returns that same repo after a null check. create pairs a module instance with the provider.
 */
package com.alroro.android.photoworld.infrastructure.di.modules;

import com.alroro.android.photoworld.domain.order.IAlroroOrderRepo;
import com.alroro.android.photoworld.repositories.remote.AlroroOrderRepo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Exposes AlroroOrderRepo as IAlroroOrderRepo. The module method used is bindAlroroOrderRepo,
 * whose name differs from this factory's.
 */
public final class RepoModule_ProvidesIAlroroOrderRepo$Pixum_6_7_1_564_productionReleaseFactory implements Factory<IAlroroOrderRepo> {
    private final RepoModule module;
    private final Provider<AlroroOrderRepo> repoProvider;

    public RepoModule_ProvidesIAlroroOrderRepo$Pixum_6_7_1_564_productionReleaseFactory(RepoModule module, Provider<AlroroOrderRepo> repoProvider) {
        this.module = module;
        this.repoProvider = repoProvider;
    }

    @Override
    public IAlroroOrderRepo get() {
        // The provider is asked on every get, so whether callers share one repo depends on that
        // provider's scope.
        return provideAlroroOrderRepo(this.module, this.repoProvider.get());
    }

    public static RepoModule_ProvidesIAlroroOrderRepo$Pixum_6_7_1_564_productionReleaseFactory create(RepoModule module, Provider<AlroroOrderRepo> repoProvider) {
        return new RepoModule_ProvidesIAlroroOrderRepo$Pixum_6_7_1_564_productionReleaseFactory(module, repoProvider);
    }

    public static IAlroroOrderRepo provideAlroroOrderRepo(RepoModule instance, AlroroOrderRepo repo) {
        instance.bindAlroroOrderRepo(repo);
        // A null repo makes checkNotNull throw a NullPointerException with this message instead of
        // returning null.
        return  Preconditions.checkNotNull(repo, "Cannot return null from a non-@Nullable @Provides method");
    }
}
