/*
 * Provides IDeepLinkSaleItemHandler from a concrete DeepLinkSaleItemHandler. get() obtains the
 * handler from the provider and passes it, with the module, to the static method. That method
 * returns the handler itself under the interface type once it is confirmed non-null.
 */
package com.alroro.android.photoworld.infrastructure.di.modules;

import com.alroro.android.photoworld.presentation.link.DeepLinkSaleItemHandler;
import com.alroro.android.photoworld.presentation.link.IDeepLinkSaleItemHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvidesIDeepLinkSaleItemHandler$Pixum_6_7_1_564_productionReleaseFactory
        implements Factory<IDeepLinkSaleItemHandler> {
    private final ActivityModule module;

    /**
     * This is the concrete handler source. It is read on every get(), since the factory stores no
     * instance.
     */
    private final Provider<DeepLinkSaleItemHandler> handlerProvider;

    public ActivityModule_ProvidesIDeepLinkSaleItemHandler$Pixum_6_7_1_564_productionReleaseFactory(
            ActivityModule module,
            Provider<DeepLinkSaleItemHandler> handlerProvider) {
        this.module = module;
        this.handlerProvider = handlerProvider;
    }

    public static ActivityModule_ProvidesIDeepLinkSaleItemHandler$Pixum_6_7_1_564_productionReleaseFactory create(
            ActivityModule module,
            Provider<DeepLinkSaleItemHandler> handlerProvider) {
        return new ActivityModule_ProvidesIDeepLinkSaleItemHandler$Pixum_6_7_1_564_productionReleaseFactory(
                module, handlerProvider);
    }

    /**
     * The module method is called with the handler, then the same handler is returned. The
     * cast-free return works because DeepLinkSaleItemHandler implements the interface. A null
     * handler throws NullPointerException with the message below.
     */
    public static IDeepLinkSaleItemHandler provideDeepLinkSaleItemHandler(
            ActivityModule module, DeepLinkSaleItemHandler handler) {
        module.provideDeepLinkSaleItemHandler(handler);
        return Preconditions.checkNotNull(
                handler,
                "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public IDeepLinkSaleItemHandler get() {
        return provideDeepLinkSaleItemHandler(module, handlerProvider.get());
    }
}
