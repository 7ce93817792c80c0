/*
 * Binds the preview presenter interface to CustomizeProductPreviewPresenter. get() pulls a
 * concrete presenter from the provider and routes it through the static method. The method invokes
 * the module, then returns the same presenter as ICustomizeProductPreviewPresenter once it is
 * shown to be non-null.
 */
package com.alroro.android.photoworld.infrastructure.di.modules;

import com.alroro.android.photoworld.presentation.custom.ui.components.CustomizeProductPreviewPresenter;
import com.alroro.android.photoworld.presentation.custom.ui.components.ICustomizeProductPreviewPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvidesICustomizeProductPreviewPresenter$Pixum_6_7_1_564_productionReleaseFactory
        implements Factory<ICustomizeProductPreviewPresenter> {
    private final ActivityModule module;

    /**
     * This is the upstream source for the concrete preview presenter. Since no instance is cached
     * here, repeated get() calls return whatever this provider yields each time.
     */
    private final Provider<CustomizeProductPreviewPresenter> presenterProvider;

    public ActivityModule_ProvidesICustomizeProductPreviewPresenter$Pixum_6_7_1_564_productionReleaseFactory(
            ActivityModule module,
            Provider<CustomizeProductPreviewPresenter> presenterProvider) {
        this.module = module;
        this.presenterProvider = presenterProvider;
    }

    public static ActivityModule_ProvidesICustomizeProductPreviewPresenter$Pixum_6_7_1_564_productionReleaseFactory create(
            ActivityModule module,
            Provider<CustomizeProductPreviewPresenter> presenterProvider) {
        return new ActivityModule_ProvidesICustomizeProductPreviewPresenter$Pixum_6_7_1_564_productionReleaseFactory(
                module, presenterProvider);
    }

    /**
     * The module method sees the presenter first. The return value is that argument itself, which
     * compiles because the concrete class implements the interface. A null argument throws
     * NullPointerException with the message below.
     */
    public static ICustomizeProductPreviewPresenter provideCustomizeProductPreviewPresenter(
            ActivityModule module, CustomizeProductPreviewPresenter presenter) {
        module.provideCustomizeProductPreviewPresenter(presenter);
        return Preconditions.checkNotNull(
                presenter,
                "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public ICustomizeProductPreviewPresenter get() {
        // The provider is read fresh on every call.
        return provideCustomizeProductPreviewPresenter(module, presenterProvider.get());
    }
}
