/*
 * Hands out a PreviewPresenter wherever IPreviewPresenter is requested, running the provider's
 * output through the module's providePreviewPresenter and a null check.
 */
package com.alroro.android.photoworld.infrastructure.di.modules;

import com.alroro.android.photoworld.presentation.ui.preview.IPreviewPresenter;
import com.alroro.android.photoworld.presentation.ui.preview.PreviewPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvidesIPreviewPresenter$Pixum_6_7_1_564_productionReleaseFactory implements Factory<IPreviewPresenter> {
    private ActivityModule module;
    /**
     * Not read until get(), so a null provider would only surface there as a NullPointerException.
     */
    private Provider<PreviewPresenter> provider;

    public ActivityModule_ProvidesIPreviewPresenter$Pixum_6_7_1_564_productionReleaseFactory(ActivityModule module, Provider<PreviewPresenter> provider) {
        this.module = module;
        this.provider = provider;
    }

    public static ActivityModule_ProvidesIPreviewPresenter$Pixum_6_7_1_564_productionReleaseFactory create(ActivityModule module, Provider<PreviewPresenter> provider) {
        return new ActivityModule_ProvidesIPreviewPresenter$Pixum_6_7_1_564_productionReleaseFactory(module, provider);
    }

    /**
     * A null presenter is handed to the module method first and only afterwards rejected by the
     * check below.
     */
    public static IPreviewPresenter providePreviewPresenter(ActivityModule instance, PreviewPresenter presenter) {
        instance.providePreviewPresenter(presenter);
        return (IPreviewPresenter) Preconditions.checkNotNull(presenter, "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public IPreviewPresenter get() {
        return providePreviewPresenter(this.module, this.provider.get());
    }
}
