/*
 * Creates CartRouter objects from a main-screen router provider and an EventBus provider. get()
 * resolves both, in that order, and passes them to newInstance, which calls the CartRouter
 * constructor, so each call yields a new router.
 */
package com.alroro.android.photoworld.presentation.ui.shopping.cart;

import com.alroro.android.photoworld.presentation.main.IMainScreenRouter;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class CartRouter_Factory implements Factory<CartRouter> {
    private Provider<IMainScreenRouter> mainScreenRouterProvider;
    private Provider<EventBus> eventBusProvider;

    public CartRouter_Factory(Provider<IMainScreenRouter> mainScreenRouterProvider, Provider<EventBus> eventBusProvider) {
        this.mainScreenRouterProvider = mainScreenRouterProvider;
        this.eventBusProvider = eventBusProvider;
    }

    public static CartRouter_Factory create(Provider<IMainScreenRouter> mainScreenRouterProvider, Provider<EventBus> eventBusProvider) {
        return new CartRouter_Factory(mainScreenRouterProvider, eventBusProvider);
    }

    /**
     * The parameter named mainScreenRouterProvider is a plain IMainScreenRouter instance, not a
     * Provider, and it is passed through unchanged.
     */
    public static CartRouter newInstance(IMainScreenRouter mainScreenRouterProvider, EventBus eventBus) {
        return new CartRouter(mainScreenRouterProvider, eventBus);
    }

    @Override
    public CartRouter get() {
        return newInstance(mainScreenRouterProvider.get(), eventBusProvider.get());
    }
}
