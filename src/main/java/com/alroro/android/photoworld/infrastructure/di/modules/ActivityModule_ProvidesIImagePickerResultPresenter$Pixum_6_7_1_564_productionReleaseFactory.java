/*
 * Binds IImagePickerResultPresenter to an ImagePickerResultPresenter taken from a provider. Each
 * get asks the provider for an object, lets ActivityModule see it through its binding method,
 * rejects null and hands back the very same presenter.
 */
package com.alroro.android.photoworld.infrastructure.di.modules;

import com.alroro.android.photoworld.main.picker.IImagePickerResultPresenter;
import com.alroro.android.photoworld.main.picker.ImagePickerResultPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvidesIImagePickerResultPresenter$Pixum_6_7_1_564_productionReleaseFactory implements Factory<IImagePickerResultPresenter> {
    private final ActivityModule module;
    /**
     * Provider of the concrete presenter; calling get on this factory calls get on it once.
     */
    private final Provider<ImagePickerResultPresenter> provider;

    public ActivityModule_ProvidesIImagePickerResultPresenter$Pixum_6_7_1_564_productionReleaseFactory(ActivityModule module, Provider<ImagePickerResultPresenter> provider) {
        this.module = module;
        this.provider = provider;
    }

    @Override // javax.inject.Provider
    public IImagePickerResultPresenter get() {
        // Fetches a fresh delegate from the provider on every call, unless the provider itself
        // caches one.
        return provideImagePickerResultPresenter(this.module, this.provider.get());
    }

    public static ActivityModule_ProvidesIImagePickerResultPresenter$Pixum_6_7_1_564_productionReleaseFactory create(ActivityModule module, Provider<ImagePickerResultPresenter> provider) {
        // Wraps the two arguments without validation; a null argument fails later, inside get.
        return new ActivityModule_ProvidesIImagePickerResultPresenter$Pixum_6_7_1_564_productionReleaseFactory(module, provider);
    }

    /**
     * The module method is called with the delegate and the check follows; the return value is the
     * delegate passed in, widened to IImagePickerResultPresenter.
     */
    public static IImagePickerResultPresenter provideImagePickerResultPresenter(ActivityModule instance, ImagePickerResultPresenter delegate) {
        instance.provideImagePickerResultPresenter(delegate);
        Preconditions.checkNotNull(delegate, "Cannot return null from a non-@Nullable @Provides method");
        return delegate;
    }
}
