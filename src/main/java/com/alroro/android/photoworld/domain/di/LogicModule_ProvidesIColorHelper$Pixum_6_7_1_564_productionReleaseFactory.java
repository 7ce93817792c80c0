/*
 * Supplies the IColorHelper binding: get() takes a ColorHelper from the injected provider, passes
 * it to the LogicModule, and returns that same ColorHelper once it is confirmed non-null.
 */
package com.alroro.android.photoworld.domain.di;

import com.alroro.android.photoworld.utils.ColorHelper;
import com.alroro.android.photoworld.utils.IColorHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LogicModule_ProvidesIColorHelper$Pixum_6_7_1_564_productionReleaseFactory implements Factory<IColorHelper> {
    private final LogicModule module;
    private final Provider<ColorHelper> provider;

    public LogicModule_ProvidesIColorHelper$Pixum_6_7_1_564_productionReleaseFactory(LogicModule module, Provider<ColorHelper> provider) {
        this.module = module;
        this.provider = provider;
    }

    /**
     * Asks the provider again on every call, so whether callers share one ColorHelper depends on
     * how that provider is bound.
     */
    @Override
    public IColorHelper get() {
        return proxyProvidesIColorHelper(this.module, (ColorHelper) this.provider.get());
    }

    public static LogicModule_ProvidesIColorHelper$Pixum_6_7_1_564_productionReleaseFactory create(LogicModule module, Provider<ColorHelper> provider) {
        return new LogicModule_ProvidesIColorHelper$Pixum_6_7_1_564_productionReleaseFactory(module, provider);
    }

    public static IColorHelper proxyProvidesIColorHelper(LogicModule instance, ColorHelper iColorHelper) {
        // Runs before the null check, so a null from the provider still reaches the module before
        // the exception is thrown; anything this call returns is discarded.
        instance.provideColorHelper(iColorHelper);
        return (IColorHelper) Preconditions.checkNotNull(iColorHelper, "Cannot return null from a non-@Nullable @Provides method");
    }
}
