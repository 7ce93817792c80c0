/*
 * Provides ICartRouter: get takes a CartRouter from its provider, and provideCartRouter passes it
 * to ApplicationModule.bindCartRouter and then returns it once it is known to be non-null.
 */
package com.alroro.android.photoworld.infrastructure.di.modules;

import com.alroro.android.photoworld.presentation.ui.shopping.cart.CartRouter;
import com.alroro.android.photoworld.presentation.ui.shopping.cart.ICartRouter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvidesICartRouterFactory implements Factory<ICartRouter> {
    private ApplicationModule module;
    /**
     * Asked for a router on every get; no instance is kept here.
     */
    private Provider<CartRouter> cartRouterProvider;

    public ApplicationModule_ProvidesICartRouterFactory(ApplicationModule module, Provider<CartRouter> cartRouterProvider) {
        this.module = module;
        this.cartRouterProvider = cartRouterProvider;
    }

    public static ApplicationModule_ProvidesICartRouterFactory create(ApplicationModule module, Provider<CartRouter> cartRouterProvider) {
        return new ApplicationModule_ProvidesICartRouterFactory(module, cartRouterProvider);
    }

    public static ICartRouter provideCartRouter(ApplicationModule instance, CartRouter cartRouter) {
        // Gets the router before it is validated; the value it returns is unused.
        instance.bindCartRouter(cartRouter);
        // A null router raises NullPointerException with this message.
        return (ICartRouter) Preconditions.checkNotNull(cartRouter, "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override // javax.inject.Provider
    public ICartRouter get() {
        // Provider lookup and binding happen anew on each call.
        return provideCartRouter(this.module, this.cartRouterProvider.get());
    }
}
