/*
 * Provides IStoreCountryConfigRepository from a StoreCountryConfigRepository. get() fetches one
 * from the provider, calls the module's bindStoreCountryConfigRepository with it, and returns that
 * same instance after a null check. The static provide method holds all the logic, so a caller
 * that already has a module and a repository can use it without building a factory.
 */
package com.alroro.android.photoworld.infrastructure.di.modules;

import com.alroro.android.photoworld.domain.interfaces.IStoreCountryConfigRepository;
import com.alroro.android.photoworld.persistance.local.preferences.StoreCountryConfigRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepoModule_ProvidesIStoreCountryConfigRepo$Pixum_6_7_1_564_productionReleaseFactory implements Factory<IStoreCountryConfigRepository> {
    private final RepoModule module;
    /**
     * Asked for an instance on every get(). Whether it repeats depends on the provider passed in.
     */
    private final Provider<StoreCountryConfigRepository> repositoryProvider;

    public RepoModule_ProvidesIStoreCountryConfigRepo$Pixum_6_7_1_564_productionReleaseFactory(RepoModule repoModule, Provider<StoreCountryConfigRepository> provider) {
        this.module = repoModule;
        this.repositoryProvider = provider;
    }

    @Override
    public IStoreCountryConfigRepository get() {
        return provideIStoreCountryConfigRepository(this.module, this.repositoryProvider.get());
    }

    public static RepoModule_ProvidesIStoreCountryConfigRepo$Pixum_6_7_1_564_productionReleaseFactory create(RepoModule repoModule, Provider<StoreCountryConfigRepository> provider) {
        return new RepoModule_ProvidesIStoreCountryConfigRepo$Pixum_6_7_1_564_productionReleaseFactory(repoModule, provider);
    }

    public static IStoreCountryConfigRepository provideIStoreCountryConfigRepository(RepoModule instance, StoreCountryConfigRepository repository) {
        // Runs before the null check, so the module sees a null repository first.
        instance.bindStoreCountryConfigRepository(repository);
        return (IStoreCountryConfigRepository) Preconditions.checkNotNull(repository, "Cannot return null from a non-@Nullable @Provides method");
    }
}
