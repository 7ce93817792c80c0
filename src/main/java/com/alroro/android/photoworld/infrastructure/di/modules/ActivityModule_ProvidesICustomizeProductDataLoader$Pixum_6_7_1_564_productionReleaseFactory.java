/*
 * Binds ICustomizeProductDataLoader to a CustomizeProductDataLoader. get() fetches a concrete
 * loader, the static method calls the module with it, and the loader itself is returned under the
 * interface type once checkNotNull confirms it is present.
 */
package com.alroro.android.photoworld.infrastructure.di.modules;

import com.alroro.android.photoworld.presentation.ui.customize.product.CustomizeProductDataLoader;
import com.alroro.android.photoworld.presentation.ui.customize.product.ICustomizeProductDataLoader;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvidesICustomizeProductDataLoader$Pixum_6_7_1_564_productionReleaseFactory
        implements Factory<ICustomizeProductDataLoader> {
    private final ActivityModule module;

    /**
     * The concrete loader comes from here on every get(); this class keeps no reference to earlier
     * results.
     */
    private final Provider<CustomizeProductDataLoader> loaderProvider;

    public ActivityModule_ProvidesICustomizeProductDataLoader$Pixum_6_7_1_564_productionReleaseFactory(
            ActivityModule module, Provider<CustomizeProductDataLoader> loaderProvider) {
        this.module = module;
        this.loaderProvider = loaderProvider;
    }

    public static ActivityModule_ProvidesICustomizeProductDataLoader$Pixum_6_7_1_564_productionReleaseFactory create(
            ActivityModule module, Provider<CustomizeProductDataLoader> loaderProvider) {
        return new ActivityModule_ProvidesICustomizeProductDataLoader$Pixum_6_7_1_564_productionReleaseFactory(
                module, loaderProvider);
    }

    /**
     * Returns the same loader it received after the module call. That return requires
     * CustomizeProductDataLoader to implement the interface. A null loader raises
     * NullPointerException, and a null module fails at the module call first.
     */
    public static ICustomizeProductDataLoader provideCustomizeProductDataLoader(
            ActivityModule module, CustomizeProductDataLoader loader) {
        module.provideCustomizeProductDataLoader(loader);
        return Preconditions.checkNotNull(
                loader,
                "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public ICustomizeProductDataLoader get() {
        return provideCustomizeProductDataLoader(module, loaderProvider.get());
    }
}
