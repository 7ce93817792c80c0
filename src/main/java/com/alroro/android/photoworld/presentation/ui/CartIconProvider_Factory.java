/*
 * Dagger factory for CartIconProvider: it holds providers for the Context and the colour helper,
 * and get() resolves both and builds the object through newInstance().
 */
package com.alroro.android.photoworld.presentation.ui;

import android.content.Context;

import com.alroro.android.photoworld.utils.IColorHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CartIconProvider_Factory implements Factory<CartIconProvider> {
    private final Provider<Context> contextProvider;

    private final Provider<IColorHelper> colorHelperProvider;

    public CartIconProvider_Factory(Provider<Context> contextProvider,
                                    Provider<IColorHelper> colorHelperProvider) {
        this.contextProvider = contextProvider;
        this.colorHelperProvider = colorHelperProvider;
    }

    public static CartIconProvider_Factory create(Provider<Context> contextProvider,
                                                  Provider<IColorHelper> colorHelperProvider) {
        return new CartIconProvider_Factory(contextProvider, colorHelperProvider);
    }

    public static CartIconProvider newInstance(Context context, IColorHelper colorHelper) {
        return new CartIconProvider(context, colorHelper);
    }

    @Override
    public CartIconProvider get() {
        // Both providers are queried on each call, so a new CartIconProvider is constructed every
        // time and none is cached here.
        return newInstance(contextProvider.get(), colorHelperProvider.get());
    }
}
