/*
 * Supplies CreationScaleProvider objects, which take no dependencies. One shared factory serves
 * every caller, while each get() builds a fresh instance.
 */
package com.alroro.android.photoworld.domain.creation;

import dagger.internal.Factory;

public final class CreationScaleProvider_Factory implements Factory<CreationScaleProvider> {
    /**
     * The JVM initialises LazyHolder only when INSTANCE is first read, so every call returns the
     * same factory without explicit locking.
     */
    public static CreationScaleProvider_Factory create() {
        return LazyHolder.INSTANCE;
    }

    public static CreationScaleProvider newInstance() {
        return new CreationScaleProvider();
    }

    @Override // javax.inject.Provider
    public CreationScaleProvider get() {
        return newInstance();
    }

    // Holds the shared factory, created on first use.
    private static final class LazyHolder {
        private static final CreationScaleProvider_Factory INSTANCE = new CreationScaleProvider_Factory();
    }
}
