/*
 * Turns an ExternalImagesRepository from repositoryProvider into an IExternalImagesRepository.
 * get() pulls the concrete object, and the static provide method passes it to the module's
 * bindExternalImagesRepository. It then returns that same reference once it has passed a null
 * check. Nothing is cached here.
 */
package com.alroro.android.photoworld.infrastructure.di.modules;

import com.alroro.android.photoworld.domain.interfaces.IExternalImagesRepository;
import com.alroro.android.photoworld.persistance.local.db.ExternalImagesRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepoModule_ProvidesIExternalImagesRepository$Pixum_6_7_1_564_productionReleaseFactory implements Factory<IExternalImagesRepository> {
    private final RepoModule module;
    /**
     * This is consulted on every get(), so any sharing of instances comes from this provider and
     * not from the factory.
     */
    private final Provider<ExternalImagesRepository> repositoryProvider;

    public RepoModule_ProvidesIExternalImagesRepository$Pixum_6_7_1_564_productionReleaseFactory(RepoModule module, Provider<ExternalImagesRepository> repositoryProvider) {
        this.module = module;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public IExternalImagesRepository get() {
        // The provider is called before the static method, so a failure inside the provider
        // surfaces here before the module is touched.
        return provideExternalImagesRepository(this.module, this.repositoryProvider.get());
    }

    public static RepoModule_ProvidesIExternalImagesRepository$Pixum_6_7_1_564_productionReleaseFactory create(RepoModule module, Provider<ExternalImagesRepository> repositoryProvider) {
        return new RepoModule_ProvidesIExternalImagesRepository$Pixum_6_7_1_564_productionReleaseFactory(module, repositoryProvider);
    }

    public static IExternalImagesRepository provideExternalImagesRepository(RepoModule instance, ExternalImagesRepository repository) {
        // A null repository is passed to the module before it is checked, and the call's result,
        // if any, is ignored.
        instance.bindExternalImagesRepository(repository);
        // A null reference throws NullPointerException with this message.
        return  Preconditions.checkNotNull(repository, "Cannot return null from a non-@Nullable @Provides method");
    }
}
