/*
 * Supplies ICartIconProvider by taking a CartIconProvider from its provider, passing it to
 * ApplicationModule.bindCartIconProvider, and returning that object once it is shown to be
 * non-null.
 */
package com.alroro.android.photoworld.infrastructure.di.modules;

import com.alroro.android.photoworld.presentation.ui.CartIconProvider;
import com.alroro.android.photoworld.presentation.ui.ICartIconProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvidesICartIconProviderFactory implements Factory<ICartIconProvider> {
    private final ApplicationModule module;
    /**
     * Read on every get; how many CartIconProvider objects exist depends on this provider.
     */
    private final Provider<CartIconProvider> cartIconProviderProvider;

    public ApplicationModule_ProvidesICartIconProviderFactory(ApplicationModule module, Provider<CartIconProvider> cartIconProviderProvider) {
        this.module = module;
        this.cartIconProviderProvider = cartIconProviderProvider;
    }

    /**
     * Same effect as the constructor, offered as a static method.
     */
    public static ApplicationModule_ProvidesICartIconProviderFactory create(ApplicationModule module, Provider<CartIconProvider> cartIconProviderProvider) {
        return new ApplicationModule_ProvidesICartIconProviderFactory(module, cartIconProviderProvider);
    }

    public static ICartIconProvider provideCartIconProvider(ApplicationModule instance, CartIconProvider cartIconProvider) {
        // Receives the argument before validation; its return value plays no part in the result.
        instance.bindCartIconProvider(cartIconProvider);
        // A null icon provider stops here with NullPointerException.
        return (ICartIconProvider) Preconditions.checkNotNull(cartIconProvider, "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override // javax.inject.Provider
    public ICartIconProvider get() {
        return provideCartIconProvider(this.module, this.cartIconProviderProvider.get());
    }
}
