/*
 * Builds PageGenerator objects from a colour helper provider and a creation scale provider. Both
 * are resolved on each get() call and passed to the PageGenerator constructor through newInstance.
 */
package com.alroro.android.photoworld.domain.creation.generation;

import com.alroro.android.photoworld.domain.creation.ICreationScaleProvider;
import com.alroro.android.photoworld.utils.IColorHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PageGenerator_Factory implements Factory<PageGenerator> {
    private final Provider<IColorHelper> colorHelperProvider;
    private final Provider<ICreationScaleProvider> creationScaleProvider;

    public PageGenerator_Factory(Provider<IColorHelper> colorHelperProvider, Provider<ICreationScaleProvider> creationScaleProvider) {
        this.colorHelperProvider = colorHelperProvider;
        this.creationScaleProvider = creationScaleProvider;
    }

    public static PageGenerator_Factory create(Provider<IColorHelper> colorHelperProvider, Provider<ICreationScaleProvider> creationScaleProvider) {
        return new PageGenerator_Factory(colorHelperProvider, creationScaleProvider);
    }

    public static PageGenerator newInstance(IColorHelper colorHelper, ICreationScaleProvider creationScaleProvider) {
        return new PageGenerator(colorHelper, creationScaleProvider);
    }

    @Override // javax.inject.Provider
    public PageGenerator get() {
        // The colour helper is resolved before the scale provider, and every call produces a
        // separate PageGenerator.
        return newInstance(this.colorHelperProvider.get(), this.creationScaleProvider.get());
    }
}
