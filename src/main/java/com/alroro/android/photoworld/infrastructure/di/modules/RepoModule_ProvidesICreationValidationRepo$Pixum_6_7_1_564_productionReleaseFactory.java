/*
 * Each get() pulls an AlroroValidationRepo from validationRepoProvider, gives it to
 * RepoModule.bindCreationValidationRepo, and then returns that very object once it passes a null
 * check. Consumers of ICreationValidationRepo therefore hold the instance the provider produced.
 * Any reuse of that instance comes from the provider, because this factory stores only the module
 * and the provider.
 */
package com.alroro.android.photoworld.infrastructure.di.modules;

import com.alroro.android.photoworld.domain.creationvalidation.ICreationValidationRepo;
import com.alroro.android.photoworld.repositories.remote.AlroroValidationRepo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Factory exposing the injected AlroroValidationRepo as ICreationValidationRepo.
 */
public final class RepoModule_ProvidesICreationValidationRepo$Pixum_6_7_1_564_productionReleaseFactory implements Factory<ICreationValidationRepo> {
    private final RepoModule module;

    /**
     * Yields the concrete validation repository for each get().
     */
    private final Provider<AlroroValidationRepo> validationRepoProvider;

    public RepoModule_ProvidesICreationValidationRepo$Pixum_6_7_1_564_productionReleaseFactory(RepoModule module, Provider<AlroroValidationRepo> validationRepoProvider) {
        this.module = module;
        this.validationRepoProvider = validationRepoProvider;
    }

    public static RepoModule_ProvidesICreationValidationRepo$Pixum_6_7_1_564_productionReleaseFactory create(RepoModule module, Provider<AlroroValidationRepo> validationRepoProvider) {
        return new RepoModule_ProvidesICreationValidationRepo$Pixum_6_7_1_564_productionReleaseFactory(module, validationRepoProvider);
    }

    /**
     * The module parameter is named module here rather than instance, but it plays the same role
     * as in the sibling factories.
     */
    public static ICreationValidationRepo provideCreationValidationRepo(RepoModule module, AlroroValidationRepo validationRepo) {
        // Runs before the null check, so a null repository is still passed to the module.
        module.bindCreationValidationRepo(validationRepo);
        // The argument itself is returned; a null argument ends in NullPointerException.
        return Preconditions.checkNotNull(validationRepo, "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public ICreationValidationRepo get() {
        return provideCreationValidationRepo(this.module, this.validationRepoProvider.get());
    }
}
