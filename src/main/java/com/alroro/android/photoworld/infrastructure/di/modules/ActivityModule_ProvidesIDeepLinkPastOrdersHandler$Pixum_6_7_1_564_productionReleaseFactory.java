/*
 * Provides IDeepLinkPastOrdersHandler by taking a DeepLinkPastOrdersHandler from its injected
 * provider. The static method calls the module with it, then returns the same handler typed as the
 * interface, so injection sites receive the concrete handler object.
 */
package com.alroro.android.photoworld.infrastructure.di.modules;

import com.alroro.android.photoworld.presentation.link.DeepLinkPastOrdersHandler;
import com.alroro.android.photoworld.presentation.link.IDeepLinkPastOrdersHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvidesIDeepLinkPastOrdersHandler$Pixum_6_7_1_564_productionReleaseFactory
        implements Factory<IDeepLinkPastOrdersHandler> {
    private final ActivityModule module;

    /**
     * Source of the concrete handler, queried on each get(); this class holds no earlier handler.
     */
    private final Provider<DeepLinkPastOrdersHandler> handlerProvider;

    public ActivityModule_ProvidesIDeepLinkPastOrdersHandler$Pixum_6_7_1_564_productionReleaseFactory(
            ActivityModule module,
            Provider<DeepLinkPastOrdersHandler> handlerProvider) {
        this.module = module;
        this.handlerProvider = handlerProvider;
    }

    public static ActivityModule_ProvidesIDeepLinkPastOrdersHandler$Pixum_6_7_1_564_productionReleaseFactory create(
            ActivityModule module,
            Provider<DeepLinkPastOrdersHandler> handlerProvider) {
        return new ActivityModule_ProvidesIDeepLinkPastOrdersHandler$Pixum_6_7_1_564_productionReleaseFactory(
                module, handlerProvider);
    }

    /**
     * Returns the handler argument after the module call, not anything the module builds. A null
     * handler makes checkNotNull throw NullPointerException with the message below. A null module
     * throws before that, at the module call.
     */
    public static IDeepLinkPastOrdersHandler provideDeepLinkPastOrdersHandler(
            ActivityModule module, DeepLinkPastOrdersHandler handler) {
        module.provideDeepLinkPastOrdersHandler(handler);
        return Preconditions.checkNotNull(
                handler,
                "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public IDeepLinkPastOrdersHandler get() {
        return provideDeepLinkPastOrdersHandler(module, handlerProvider.get());
    }
}
