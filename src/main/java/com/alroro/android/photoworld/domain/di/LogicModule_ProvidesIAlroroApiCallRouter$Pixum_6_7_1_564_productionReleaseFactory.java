/*
 * Turns an AlroroApiCallRouter from the injected provider into the IAlroroApiCallRouter binding.
 * get fetches a router, and proxyProvideAlroroApiCallRouter runs the module hook on it, rejects
 * null and returns that same object under the interface type.
 */
package com.alroro.android.photoworld.domain.di;

import com.alroro.android.photoworld.domain.pixumapi.IAlroroApiCallRouter;
import com.alroro.android.photoworld.domain.pixumapi.AlroroApiCallRouter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory that supplies IAlroroApiCallRouter from the AlroroApiCallRouter its provider
 * yields. It keeps no instance of its own.
 */
public final class LogicModule_ProvidesIAlroroApiCallRouter$Pixum_6_7_1_564_productionReleaseFactory implements Factory<IAlroroApiCallRouter> {
    private final LogicModule logicModule;
    private final Provider<AlroroApiCallRouter> routerProvider;

    public LogicModule_ProvidesIAlroroApiCallRouter$Pixum_6_7_1_564_productionReleaseFactory(LogicModule logicModule,
            Provider<AlroroApiCallRouter> routerProvider) {
        this.logicModule = logicModule;
        this.routerProvider = routerProvider;
    }

    public static LogicModule_ProvidesIAlroroApiCallRouter$Pixum_6_7_1_564_productionReleaseFactory create(LogicModule logicModule, Provider<AlroroApiCallRouter> routerProvider) {
        return new LogicModule_ProvidesIAlroroApiCallRouter$Pixum_6_7_1_564_productionReleaseFactory(logicModule,
                routerProvider);
    }

    public static IAlroroApiCallRouter proxyProvideAlroroApiCallRouter(LogicModule logicModule, AlroroApiCallRouter instance) {
        // The hook runs before the null check and its return value is dropped, so the result is
        // always the argument itself.
        logicModule.provideAlroroApiCallRouter(instance);
        Preconditions.checkNotNull(instance, "Cannot return null from a non-@Nullable @Provides method");
        return (IAlroroApiCallRouter) instance;
    }

    @Override
    public IAlroroApiCallRouter get() {
        // The provider is called again each time and nothing is cached here, so whether callers
        // share one router depends on routerProvider's own scoping.
        return proxyProvideAlroroApiCallRouter(this.logicModule, this.routerProvider.get());
    }
}
