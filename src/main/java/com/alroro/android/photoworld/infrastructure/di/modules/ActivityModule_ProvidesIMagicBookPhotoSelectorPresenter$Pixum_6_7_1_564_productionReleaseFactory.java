/*
 * Makes a MagicBookPhotoSelectorPresenter available as IMagicBookPhotoSelectorPresenter. A
 * provider yields the concrete presenter, ActivityModule.provideMagicBookPhotoSelectorPresenter
 * receives it, and after a null check the same instance is returned, so the interface and concrete
 * bindings point to one object per get.
 */
package com.alroro.android.photoworld.infrastructure.di.modules;

import com.alroro.android.photoworld.presentation.ui.magicbooks.photo.selector.IMagicBookPhotoSelectorPresenter;
import com.alroro.android.photoworld.presentation.ui.magicbooks.photo.selector.MagicBookPhotoSelectorPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvidesIMagicBookPhotoSelectorPresenter$Pixum_6_7_1_564_productionReleaseFactory implements Factory<IMagicBookPhotoSelectorPresenter> {
    private final ActivityModule module;
    /**
     * Provider of the concrete presenter; whether repeated get calls share an instance depends on
     * its scoping.
     */
    private final Provider<MagicBookPhotoSelectorPresenter> provider;

    public ActivityModule_ProvidesIMagicBookPhotoSelectorPresenter$Pixum_6_7_1_564_productionReleaseFactory(ActivityModule module, Provider<MagicBookPhotoSelectorPresenter> provider) {
        this.module = module;
        this.provider = provider;
    }

    @Override // javax.inject.Provider
    public IMagicBookPhotoSelectorPresenter get() {
        // One provider lookup per call, forwarded with the stored module.
        return provideMagicBookPhotoSelectorPresenter(this.module, this.provider.get());
    }

    public static ActivityModule_ProvidesIMagicBookPhotoSelectorPresenter$Pixum_6_7_1_564_productionReleaseFactory create(ActivityModule module, Provider<MagicBookPhotoSelectorPresenter> provider) {
        // Builds the factory from a module and provider exactly as the constructor does.
        return new ActivityModule_ProvidesIMagicBookPhotoSelectorPresenter$Pixum_6_7_1_564_productionReleaseFactory(module, provider);
    }

    /**
     * The delegate is shown to the module before the null test; a null presenter raises
     * NullPointerException, and any other value is returned as is.
     */
    public static IMagicBookPhotoSelectorPresenter provideMagicBookPhotoSelectorPresenter(ActivityModule instance, MagicBookPhotoSelectorPresenter delegate) {
        instance.provideMagicBookPhotoSelectorPresenter(delegate);
        Preconditions.checkNotNull(delegate, "Cannot return null from a non-@Nullable @Provides method");
        return delegate;
    }
}
