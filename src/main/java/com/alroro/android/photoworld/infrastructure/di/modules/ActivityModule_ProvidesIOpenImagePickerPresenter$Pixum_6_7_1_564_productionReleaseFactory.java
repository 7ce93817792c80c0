/*
 * Binds IOpenImagePickerPresenter to an OpenImagePickerPresenter from an injected provider. get
 * obtains the presenter, passes it to ActivityModule.provideOpenImagePickerPresenter, checks for
 * null and returns the same instance.
 */
package com.alroro.android.photoworld.infrastructure.di.modules;

import com.alroro.android.photoworld.main.picker.IOpenImagePickerPresenter;
import com.alroro.android.photoworld.main.picker.OpenImagePickerPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvidesIOpenImagePickerPresenter$Pixum_6_7_1_564_productionReleaseFactory implements Factory<IOpenImagePickerPresenter> {
    private final ActivityModule module;
    /**
     * Concrete presenter source; one get here means one get on it.
     */
    private final Provider<OpenImagePickerPresenter> provider;

    public ActivityModule_ProvidesIOpenImagePickerPresenter$Pixum_6_7_1_564_productionReleaseFactory(ActivityModule module, Provider<OpenImagePickerPresenter> provider) {
        this.module = module;
        this.provider = provider;
    }

    @Override // javax.inject.Provider
    public IOpenImagePickerPresenter get() {
        // No caching in this factory, so repeated calls return whatever the provider yields each
        // time.
        return provideOpenImagePickerPresenter(this.module, this.provider.get());
    }

    public static ActivityModule_ProvidesIOpenImagePickerPresenter$Pixum_6_7_1_564_productionReleaseFactory create(ActivityModule module, Provider<OpenImagePickerPresenter> provider) {
        // Builds a factory from the two arguments exactly as the constructor would.
        return new ActivityModule_ProvidesIOpenImagePickerPresenter$Pixum_6_7_1_564_productionReleaseFactory(module, provider);
    }

    /**
     * Shows the presenter to the module before the null check; a non-null presenter is returned
     * unchanged, a null one ends in NullPointerException.
     */
    public static IOpenImagePickerPresenter provideOpenImagePickerPresenter(ActivityModule instance, OpenImagePickerPresenter delegate) {
        instance.provideOpenImagePickerPresenter(delegate);
        Preconditions.checkNotNull(delegate, "Cannot return null from a non-@Nullable @Provides method");
        return delegate;
    }
}
