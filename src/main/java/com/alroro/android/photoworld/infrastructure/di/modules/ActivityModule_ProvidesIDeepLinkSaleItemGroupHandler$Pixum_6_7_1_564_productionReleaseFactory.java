/*
 * Binds IDeepLinkSaleItemGroupHandler to DeepLinkSaleItemGroupHandler. get() fetches a concrete
 * handler and hands it to the static method, which invokes the module and then returns that
 * handler under the interface type after a null check.
 */
package com.alroro.android.photoworld.infrastructure.di.modules;

import com.alroro.android.photoworld.presentation.link.DeepLinkSaleItemGroupHandler;
import com.alroro.android.photoworld.presentation.link.IDeepLinkSaleItemGroupHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvidesIDeepLinkSaleItemGroupHandler$Pixum_6_7_1_564_productionReleaseFactory
        implements Factory<IDeepLinkSaleItemGroupHandler> {
    private final ActivityModule module;

    /**
     * Every get() asks this provider for a handler; how often a new one appears depends on the
     * provider's own scoping.
     */
    private final Provider<DeepLinkSaleItemGroupHandler> handlerProvider;

    public ActivityModule_ProvidesIDeepLinkSaleItemGroupHandler$Pixum_6_7_1_564_productionReleaseFactory(
            ActivityModule module,
            Provider<DeepLinkSaleItemGroupHandler> handlerProvider) {
        this.module = module;
        this.handlerProvider = handlerProvider;
    }

    public static ActivityModule_ProvidesIDeepLinkSaleItemGroupHandler$Pixum_6_7_1_564_productionReleaseFactory create(
            ActivityModule module,
            Provider<DeepLinkSaleItemGroupHandler> handlerProvider) {
        return new ActivityModule_ProvidesIDeepLinkSaleItemGroupHandler$Pixum_6_7_1_564_productionReleaseFactory(
                module, handlerProvider);
    }

    /**
     * After calling the module with the handler, the method returns that same handler. This
     * requires DeepLinkSaleItemGroupHandler to implement the interface. A null handler is turned
     * into a NullPointerException by checkNotNull, with the message below.
     */
    public static IDeepLinkSaleItemGroupHandler provideDeepLinkSaleItemGroupHandler(
            ActivityModule module, DeepLinkSaleItemGroupHandler handler) {
        module.provideDeepLinkSaleItemGroupHandler(handler);
        return Preconditions.checkNotNull(
                handler,
                "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public IDeepLinkSaleItemGroupHandler get() {
        // No caching happens here; the provider is consulted each time.
        return provideDeepLinkSaleItemGroupHandler(module, handlerProvider.get());
    }
}
