/*
 * Resolves IOrderProcessingAppLinkIntentHandler to an OrderProcessingAppLinkIntentHandler supplied
 * by a provider. On each get the handler is fetched, handed to the matching ActivityModule binding
 * method, confirmed non-null and returned as the same object, so the interface binding adds no
 * wrapper around the concrete handler.
 */
package com.alroro.android.photoworld.infrastructure.di.modules;

import com.alroro.android.photoworld.applinks.IOrderProcessingAppLinkIntentHandler;
import com.alroro.android.photoworld.applinks.OrderProcessingAppLinkIntentHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvidesIOrderProcessingAppLinkIntentHandler$Pixum_6_7_1_564_productionReleaseFactory implements Factory<IOrderProcessingAppLinkIntentHandler> {
    private final ActivityModule module;
    /**
     * Provider of the concrete app-link handler; queried once per get, and its scoping decides
     * whether handlers are shared.
     */
    private final Provider<OrderProcessingAppLinkIntentHandler> provider;

    public ActivityModule_ProvidesIOrderProcessingAppLinkIntentHandler$Pixum_6_7_1_564_productionReleaseFactory(ActivityModule module, Provider<OrderProcessingAppLinkIntentHandler> provider) {
        this.module = module;
        this.provider = provider;
    }

    @Override // javax.inject.Provider
    public IOrderProcessingAppLinkIntentHandler get() {
        // Both fields are dereferenced here, so null constructor arguments fail at this call.
        return provideOrderProcessingAppLinkIntentHandler(this.module, this.provider.get());
    }

    public static ActivityModule_ProvidesIOrderProcessingAppLinkIntentHandler$Pixum_6_7_1_564_productionReleaseFactory create(ActivityModule module, Provider<OrderProcessingAppLinkIntentHandler> provider) {
        // Static creation path matching the constructor, with no checks on either argument.
        return new ActivityModule_ProvidesIOrderProcessingAppLinkIntentHandler$Pixum_6_7_1_564_productionReleaseFactory(module, provider);
    }

    /**
     * The module receives the handler first and the null check runs after; the value returned is
     * the handler passed in, narrowed to IOrderProcessingAppLinkIntentHandler.
     */
    public static IOrderProcessingAppLinkIntentHandler provideOrderProcessingAppLinkIntentHandler(ActivityModule instance, OrderProcessingAppLinkIntentHandler delegate) {
        instance.provideOrderProcessingAppLinkIntentHandler(delegate);
        Preconditions.checkNotNull(delegate, "Cannot return null from a non-@Nullable @Provides method");
        return delegate;
    }
}
