/*
 * Lets code that needs ICreationRepo receive an AlroroCreationRepo. On each get() the concrete
 * repository is taken from creationRepoProvider and passed to RepoModule.bindCreationRepo. It is
 * then null-checked and returned unchanged, so the instance behind the interface is exactly the
 * one the provider produced.
 */
package com.alroro.android.photoworld.infrastructure.di.modules;

import com.alroro.android.photoworld.domain.creation.ICreationRepo;
import com.alroro.android.photoworld.repositories.remote.AlroroCreationRepo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Factory exposing the injected AlroroCreationRepo as ICreationRepo.
 */
public final class RepoModule_ProvidesICreationRepo$Pixum_6_7_1_564_productionReleaseFactory implements Factory<ICreationRepo> {
    private final RepoModule module;

    /**
     * Source of the AlroroCreationRepo; it is queried once per get().
     */
    private final Provider<AlroroCreationRepo> creationRepoProvider;

    public RepoModule_ProvidesICreationRepo$Pixum_6_7_1_564_productionReleaseFactory(RepoModule module, Provider<AlroroCreationRepo> creationRepoProvider) {
        this.module = module;
        this.creationRepoProvider = creationRepoProvider;
    }

    public static RepoModule_ProvidesICreationRepo$Pixum_6_7_1_564_productionReleaseFactory create(RepoModule module, Provider<AlroroCreationRepo> creationRepoProvider) {
        return new RepoModule_ProvidesICreationRepo$Pixum_6_7_1_564_productionReleaseFactory(module, creationRepoProvider);
    }

    public static ICreationRepo provideCreationRepo(RepoModule instance, AlroroCreationRepo creationRepo) {
        // This runs before the null check, so bindCreationRepo is reached even with a null
        // repository.
        instance.bindCreationRepo(creationRepo);
        // Returns the argument as ICreationRepo; null throws NullPointerException with this
        // message.
        return Preconditions.checkNotNull(creationRepo, "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public ICreationRepo get() {
        // The static path and this one share the same call, so direct calls to provideCreationRepo
        // keep the same rules.
        return provideCreationRepo(this.module, this.creationRepoProvider.get());
    }
}
