/*
 * Exposes an ImageBaseRepo from repositoryProvider as IImageBaseRepo. Each get() fetches the
 * concrete object and passes it through the module's bindImageBaseRepo. It then returns the same
 * reference after checking it is not null. The factory stores only the module and the provider.
 */
package com.alroro.android.photoworld.infrastructure.di.modules;

import com.alroro.android.photoworld.domain.interfaces.IImageBaseRepo;
import com.alroro.android.photoworld.persistance.local.box.ImageBaseRepo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepoModule_ProvidesIImageBaseRepo$Pixum_6_7_1_564_productionReleaseFactory implements Factory<IImageBaseRepo> {
    private final RepoModule module;
    /**
     * Asked once per get(); any sharing of the repository comes from this provider.
     */
    private final Provider<ImageBaseRepo> repositoryProvider;

    public RepoModule_ProvidesIImageBaseRepo$Pixum_6_7_1_564_productionReleaseFactory(RepoModule module, Provider<ImageBaseRepo> repositoryProvider) {
        this.module = module;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public IImageBaseRepo get() {
        return provideImageBaseRepo(this.module, this.repositoryProvider.get());
    }

    public static RepoModule_ProvidesIImageBaseRepo$Pixum_6_7_1_564_productionReleaseFactory create(RepoModule module, Provider<ImageBaseRepo> repositoryProvider) {
        return new RepoModule_ProvidesIImageBaseRepo$Pixum_6_7_1_564_productionReleaseFactory(module, repositoryProvider);
    }

    public static IImageBaseRepo provideImageBaseRepo(RepoModule instance, ImageBaseRepo repository) {
        // The bind call sees the repository before the null check, including a null one, and its
        // result is discarded.
        instance.bindImageBaseRepo(repository);
        // A null repository throws NullPointerException here rather than being returned.
        return  Preconditions.checkNotNull(repository, "Cannot return null from a non-@Nullable @Provides method");
    }
}
