/*
 * Binds ICartInteractor to a CartInteractor from the injected provider: get fetches it, and
 * provideCartInteractor passes it to ApplicationModule.bindCartInteractor and returns it after a
 * null check.
 */
package com.alroro.android.photoworld.infrastructure.di.modules;

import com.alroro.android.photoworld.presentation.ui.shopping.cart.CartInteractor;
import com.alroro.android.photoworld.presentation.ui.shopping.cart.ICartInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvidesICartInteractorFactory implements Factory<ICartInteractor> {
    /**
     * Both fields are written only by the constructor.
     */
    private ApplicationModule module;
    private Provider<CartInteractor> cartInteractorProvider;

    public ApplicationModule_ProvidesICartInteractorFactory(ApplicationModule module, Provider<CartInteractor> cartInteractorProvider) {
        this.module = module;
        this.cartInteractorProvider = cartInteractorProvider;
    }

    public static ApplicationModule_ProvidesICartInteractorFactory create(ApplicationModule module, Provider<CartInteractor> cartInteractorProvider) {
        return new ApplicationModule_ProvidesICartInteractorFactory(module, cartInteractorProvider);
    }

    public static ICartInteractor provideCartInteractor(ApplicationModule instance, CartInteractor cartInteractor) {
        // Happens before the null test, so a null interactor is passed to the module first.
        instance.bindCartInteractor(cartInteractor);
        // The interactor itself is returned, cast to ICartInteractor; null throws
        // NullPointerException.
        return (ICartInteractor) Preconditions.checkNotNull(cartInteractor, "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override // javax.inject.Provider
    public ICartInteractor get() {
        // A fresh provider lookup on every call.
        return provideCartInteractor(this.module, this.cartInteractorProvider.get());
    }
}
