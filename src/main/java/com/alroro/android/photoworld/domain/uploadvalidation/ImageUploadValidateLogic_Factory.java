/*
 * Dagger Factory that assembles ImageUploadValidateLogic from an upload-validation repository,
 * authentication logic and external images logic. The providers are stored untouched at
 * construction and are not resolved until get. get calls each provider once and hands the three
 * results to newInstance. A new ImageUploadValidateLogic is constructed on every get, while its
 * dependencies live as long as their providers decide.
 */
package com.alroro.android.photoworld.domain.uploadvalidation;

import com.alroro.android.photoworld.domain.auth.IAuthenticateLogic;
import com.alroro.android.photoworld.domain.logic.external.images.IExternalImagesLogic;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ImageUploadValidateLogic_Factory implements Factory<ImageUploadValidateLogic> {
    private final Provider<IAuthenticateLogic> authenticateLogicProvider;

    private final Provider<IExternalImagesLogic> externalImagesLogicProvider;

    private final Provider<IImageUploadValidateRepo> repoProvider;

    public ImageUploadValidateLogic_Factory(Provider<IImageUploadValidateRepo> repoProvider2, Provider<IAuthenticateLogic> authenticateLogicProvider2, Provider<IExternalImagesLogic> externalImagesLogicProvider2) {
        this.repoProvider = repoProvider2;
        this.authenticateLogicProvider = authenticateLogicProvider2;
        this.externalImagesLogicProvider = externalImagesLogicProvider2;
    }

    @Override
    public ImageUploadValidateLogic get() {
        return newInstance(this.repoProvider.get(), this.authenticateLogicProvider.get(), this.externalImagesLogicProvider.get());
    }

    public static ImageUploadValidateLogic_Factory create(Provider<IImageUploadValidateRepo> repoProvider2, Provider<IAuthenticateLogic> authenticateLogicProvider2, Provider<IExternalImagesLogic> externalImagesLogicProvider2) {
        return new ImageUploadValidateLogic_Factory(repoProvider2, authenticateLogicProvider2, externalImagesLogicProvider2);
    }

    /**
     * Static entry point that bypasses the providers, so callers pass ready instances in the
     * repository, authentication, external-images order the constructor expects.
     */
    public static ImageUploadValidateLogic newInstance(IImageUploadValidateRepo repo, IAuthenticateLogic authenticateLogic, IExternalImagesLogic externalImagesLogic) {
        return new ImageUploadValidateLogic(repo, authenticateLogic, externalImagesLogic);
    }
}
