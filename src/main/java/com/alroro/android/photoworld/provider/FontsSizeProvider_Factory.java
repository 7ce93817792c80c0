/*
 * Dagger factory for FontsSizeProvider, which needs no dependencies. create always returns one
 * shared factory, held in a nested holder class and built on first use. Each get builds a new
 * FontsSizeProvider.
 */
package com.alroro.android.photoworld.provider;

import dagger.internal.Factory;

public final class FontsSizeProvider_Factory implements Factory<FontsSizeProvider> {
    @Override
    public FontsSizeProvider get() {
        return createInstance();
    }

    public static FontsSizeProvider_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static FontsSizeProvider createInstance() {
        return new FontsSizeProvider();
    }

    private static final class InstanceHolder {
        private static final FontsSizeProvider_Factory INSTANCE = new FontsSizeProvider_Factory();
    }
}
