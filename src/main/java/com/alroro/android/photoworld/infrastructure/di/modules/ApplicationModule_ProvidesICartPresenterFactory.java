/*
 * Supplies ICartPresenter by fetching a CartPresenter from its provider, handing it to
 * ApplicationModule.bindCartPresenter, and returning the same presenter after a null check.
 */
package com.alroro.android.photoworld.infrastructure.di.modules;

import com.alroro.android.photoworld.presentation.ui.shopping.cart.CartPresenter;
import com.alroro.android.photoworld.presentation.ui.shopping.cart.ICartPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvidesICartPresenterFactory implements Factory<ICartPresenter> {
    private ApplicationModule module;
    /**
     * Source of the presenter, queried on every get, so this factory never reuses a presenter on
     * its own.
     */
    private Provider<CartPresenter> cartPresenterProvider;

    public ApplicationModule_ProvidesICartPresenterFactory(ApplicationModule module, Provider<CartPresenter> cartPresenterProvider) {
        this.module = module;
        this.cartPresenterProvider = cartPresenterProvider;
    }

    /**
     * Static creation point mirroring the constructor.
     */
    public static ApplicationModule_ProvidesICartPresenterFactory create(ApplicationModule module, Provider<CartPresenter> cartPresenterProvider) {
        return new ApplicationModule_ProvidesICartPresenterFactory(module, cartPresenterProvider);
    }

    public static ICartPresenter provideCartPresenter(ApplicationModule instance, CartPresenter cartPresenter) {
        // Runs ahead of the null check, and its result is dropped.
        instance.bindCartPresenter(cartPresenter);
        // NullPointerException for a null presenter; otherwise the argument is returned.
        return (ICartPresenter) Preconditions.checkNotNull(cartPresenter, "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override // javax.inject.Provider
    public ICartPresenter get() {
        return provideCartPresenter(this.module, this.cartPresenterProvider.get());
    }
}
