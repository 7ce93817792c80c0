/*
 * Supplies IOrderChannelInfoProvider from an OrderChannelInfoProvider obtained through the
 * provider: get() resolves it, passes it to the module's provideOrderChannelInfoProvider, then
 * null-checks it and returns that same object.
 */
package com.alroro.android.photoworld.domain.di;

import com.alroro.android.photoworld.domain.order.IOrderChannelInfoProvider;
import com.alroro.android.photoworld.domain.order.OrderChannelInfoProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LogicModule_ProvidesIOrderChannelInfoProvider$Pixum_6_7_1_564_productionReleaseFactory implements Factory<IOrderChannelInfoProvider> {
    /**
     * Module whose provideOrderChannelInfoProvider receives every resolved instance.
     */
    private LogicModule module;
    private Provider<OrderChannelInfoProvider> provider;

    public LogicModule_ProvidesIOrderChannelInfoProvider$Pixum_6_7_1_564_productionReleaseFactory(LogicModule module, Provider<OrderChannelInfoProvider> provider) {
        this.module = module;
        this.provider = provider;
    }

    /**
     * Resolves the provider on each request and forwards the result to the static helper.
     */
    @Override
    public IOrderChannelInfoProvider get() {
        return proxyProvidesIOrderChannelInfoProvider(this.module, (OrderChannelInfoProvider) this.provider.get());
    }

    /**
     * Static equivalent of the constructor; it returns a new factory on each call.
     */
    public static LogicModule_ProvidesIOrderChannelInfoProvider$Pixum_6_7_1_564_productionReleaseFactory create(LogicModule module, Provider<OrderChannelInfoProvider> provider) {
        return new LogicModule_ProvidesIOrderChannelInfoProvider$Pixum_6_7_1_564_productionReleaseFactory(module, provider);
    }

    public static IOrderChannelInfoProvider proxyProvidesIOrderChannelInfoProvider(LogicModule instance, OrderChannelInfoProvider iOrderChannelInfoProvider) {
        // Executed before the null check, so the module also receives a null; its return value is
        // not used.
        instance.provideOrderChannelInfoProvider(iOrderChannelInfoProvider);
        // A null argument ends in a NullPointerException with this message; otherwise the argument
        // itself is returned as the interface type.
        return (IOrderChannelInfoProvider) Preconditions.checkNotNull(iOrderChannelInfoProvider, "Cannot return null from a non-@Nullable @Provides method");
    }
}
