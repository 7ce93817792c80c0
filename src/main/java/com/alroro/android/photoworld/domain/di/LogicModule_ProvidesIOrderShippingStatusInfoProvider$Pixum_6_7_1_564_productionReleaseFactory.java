/*
 * Resolves IOrderShippingStatusInfoProvider to the OrderShippingStatusInfoProvider from the
 * provider. get() fetches that object, passes it to the module's
 * provideOrderShippingStatusInfoProvider, and returns the same instance after confirming it is not
 * null.
 */
package com.alroro.android.photoworld.domain.di;

import com.alroro.android.photoworld.domain.order.IOrderShippingStatusInfoProvider;
import com.alroro.android.photoworld.domain.order.OrderShippingStatusInfoProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LogicModule_ProvidesIOrderShippingStatusInfoProvider$Pixum_6_7_1_564_productionReleaseFactory implements Factory<IOrderShippingStatusInfoProvider> {
    private LogicModule module;
    /**
     * Source of the concrete status provider, asked once per get() instead of being held as a
     * ready instance.
     */
    private Provider<OrderShippingStatusInfoProvider> provider;

    public LogicModule_ProvidesIOrderShippingStatusInfoProvider$Pixum_6_7_1_564_productionReleaseFactory(LogicModule module, Provider<OrderShippingStatusInfoProvider> provider) {
        this.module = module;
        this.provider = provider;
    }

    /**
     * Static equivalent of the constructor; it returns a new factory on each call and stores
     * nothing beyond the two arguments.
     */
    public static LogicModule_ProvidesIOrderShippingStatusInfoProvider$Pixum_6_7_1_564_productionReleaseFactory create(LogicModule module, Provider<OrderShippingStatusInfoProvider> provider) {
        return new LogicModule_ProvidesIOrderShippingStatusInfoProvider$Pixum_6_7_1_564_productionReleaseFactory(module, provider);
    }

    /**
     * Provider lookup repeats on every call; this factory caches nothing between calls.
     */
    @Override
    public IOrderShippingStatusInfoProvider get() {
        return proxyProvidesIOrderShippingStatusInfoProvider(this.module, (OrderShippingStatusInfoProvider) this.provider.get());
    }

    public static IOrderShippingStatusInfoProvider proxyProvidesIOrderShippingStatusInfoProvider(LogicModule instance, OrderShippingStatusInfoProvider iOrderShippingStatusInfoProvider) {
        // Runs before the null check, so a null value still reaches the module; anything it
        // returns is discarded.
        instance.provideOrderShippingStatusInfoProvider(iOrderShippingStatusInfoProvider);
        // Throws a NullPointerException with this message if the argument is null; otherwise it
        // returns the argument unchanged, cast to the interface.
        return (IOrderShippingStatusInfoProvider) Preconditions.checkNotNull(iOrderShippingStatusInfoProvider, "Cannot return null from a non-@Nullable @Provides method");
    }
}
