/*
 * Binds IMagicProductTypesPresenter to a MagicProductTypesPresenter supplied by an injected
 * provider. On each get the presenter is fetched, passed to the ActivityModule binding method,
 * checked for null and returned unchanged as the interface type.
 */
package com.alroro.android.photoworld.infrastructure.di.modules;

import com.alroro.android.photoworld.presentation.ui.magicbooks.types.IMagicProductTypesPresenter;
import com.alroro.android.photoworld.presentation.ui.magicbooks.types.MagicProductTypesPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvidesIMagicProductTypesPresenter$Pixum_6_7_1_564_productionReleaseFactory implements Factory<IMagicProductTypesPresenter> {
    private final ActivityModule module;
    /**
     * Concrete presenter provider, invoked once per get.
     */
    private final Provider<MagicProductTypesPresenter> provider;

    public ActivityModule_ProvidesIMagicProductTypesPresenter$Pixum_6_7_1_564_productionReleaseFactory(ActivityModule module, Provider<MagicProductTypesPresenter> provider) {
        this.module = module;
        this.provider = provider;
    }

    @Override // javax.inject.Provider
    public IMagicProductTypesPresenter get() {
        // Dereferences both fields, so a factory built with null arguments fails here rather than
        // at construction.
        return provideMagicProductTypesPresenter(this.module, this.provider.get());
    }

    public static ActivityModule_ProvidesIMagicProductTypesPresenter$Pixum_6_7_1_564_productionReleaseFactory create(ActivityModule module, Provider<MagicProductTypesPresenter> provider) {
        // Static counterpart of the constructor; arguments are stored without validation.
        return new ActivityModule_ProvidesIMagicProductTypesPresenter$Pixum_6_7_1_564_productionReleaseFactory(module, provider);
    }

    /**
     * Hands the presenter to the module, then enforces non-null; the object handed back is the
     * delegate argument, not a different instance.
     */
    public static IMagicProductTypesPresenter provideMagicProductTypesPresenter(ActivityModule instance, MagicProductTypesPresenter delegate) {
        instance.provideMagicProductTypesPresenter(delegate);
        Preconditions.checkNotNull(delegate, "Cannot return null from a non-@Nullable @Provides method");
        return delegate;
    }
}
