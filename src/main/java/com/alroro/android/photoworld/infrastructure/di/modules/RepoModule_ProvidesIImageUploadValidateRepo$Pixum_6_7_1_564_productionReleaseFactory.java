/*
 * Supplies an IImageUploadValidateRepo. get() draws an AlroroImageUploadValidateRepo from
 * repoProvider on each call and passes it to the module's bindImageUploadValidateRepo. It then
 * returns that same instance after a null check. Apart from the module and the provider, the
 * factory keeps no state.
 */
package com.alroro.android.photoworld.infrastructure.di.modules;

import com.alroro.android.photoworld.domain.uploadvalidation.IImageUploadValidateRepo;
import com.alroro.android.photoworld.repositories.remote.AlroroImageUploadValidateRepo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Exposes AlroroImageUploadValidateRepo as IImageUploadValidateRepo. create and the constructor are
 * interchangeable ways to build this factory.
 */
public final class RepoModule_ProvidesIImageUploadValidateRepo$Pixum_6_7_1_564_productionReleaseFactory implements Factory<IImageUploadValidateRepo> {
    private final RepoModule module;
    /**
     * Queried on every get(); caching or sharing of the repo, if any, happens behind this
     * provider.
     */
    private final Provider<AlroroImageUploadValidateRepo> repoProvider;

    public RepoModule_ProvidesIImageUploadValidateRepo$Pixum_6_7_1_564_productionReleaseFactory(RepoModule module, Provider<AlroroImageUploadValidateRepo> repoProvider) {
        this.module = module;
        this.repoProvider = repoProvider;
    }

    @Override
    public IImageUploadValidateRepo get() {
        // The static method is handed the freshly obtained repo, so tests can call
        // provideImageUploadValidateRepo directly with any instance.
        return provideImageUploadValidateRepo(this.module, this.repoProvider.get());
    }

    public static RepoModule_ProvidesIImageUploadValidateRepo$Pixum_6_7_1_564_productionReleaseFactory create(RepoModule module, Provider<AlroroImageUploadValidateRepo> repoProvider) {
        return new RepoModule_ProvidesIImageUploadValidateRepo$Pixum_6_7_1_564_productionReleaseFactory(module, repoProvider);
    }

    public static IImageUploadValidateRepo provideImageUploadValidateRepo(RepoModule instance, AlroroImageUploadValidateRepo repo) {
        // This executes before the null check, so a null repo is passed in here; any value it
        // returns is ignored.
        instance.bindImageUploadValidateRepo(repo);
        // When repo is null, a NullPointerException with this message is thrown instead of
        // returning null.
        return  Preconditions.checkNotNull(repo, "Cannot return null from a non-@Nullable @Provides method");
    }
}
