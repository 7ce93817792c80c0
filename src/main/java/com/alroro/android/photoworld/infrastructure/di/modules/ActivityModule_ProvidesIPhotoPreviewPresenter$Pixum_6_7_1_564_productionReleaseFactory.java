/*
 * Binds IPhotoPreviewPresenter to a PhotoPreviewPresenter taken from a Provider. The static create
 * method and the constructor only store the module and provider, and no presenter is obtained
 * until get() runs and goes through providePhotoPreviewPresenter.
 */
package com.alroro.android.photoworld.infrastructure.di.modules;

import com.alroro.android.photoworld.presentation.ui.magicbooks.photo.preview.IPhotoPreviewPresenter;
import com.alroro.android.photoworld.presentation.ui.magicbooks.photo.preview.PhotoPreviewPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvidesIPhotoPreviewPresenter$Pixum_6_7_1_564_productionReleaseFactory implements Factory<IPhotoPreviewPresenter> {
    private final ActivityModule module;
    private final Provider<PhotoPreviewPresenter> provider;

    public ActivityModule_ProvidesIPhotoPreviewPresenter$Pixum_6_7_1_564_productionReleaseFactory(ActivityModule module, Provider<PhotoPreviewPresenter> provider) {
        this.module = module;
        this.provider = provider;
    }

    public static ActivityModule_ProvidesIPhotoPreviewPresenter$Pixum_6_7_1_564_productionReleaseFactory create(ActivityModule module, Provider<PhotoPreviewPresenter> provider) {
        return new ActivityModule_ProvidesIPhotoPreviewPresenter$Pixum_6_7_1_564_productionReleaseFactory(module, provider);
    }

    /**
     * Calls the module method first, then null-checks the presenter it received and returns it
     * cast to the interface; the module call's return value plays no part in the result.
     */
    public static IPhotoPreviewPresenter providePhotoPreviewPresenter(ActivityModule instance, PhotoPreviewPresenter presenter) {
        instance.providePhotoPreviewPresenter(presenter);
        return (IPhotoPreviewPresenter) Preconditions.checkNotNull(presenter, "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public IPhotoPreviewPresenter get() {
        // Goes back to the provider on every call, because this factory keeps no copy of the
        // presenter.
        return providePhotoPreviewPresenter(this.module, this.provider.get());
    }
}
