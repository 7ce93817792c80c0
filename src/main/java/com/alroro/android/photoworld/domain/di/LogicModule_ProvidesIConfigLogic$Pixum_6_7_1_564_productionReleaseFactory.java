/*
 * Binds IConfigLogic to the ConfigLogic obtained from the provider. get() fetches that object,
 * runs it through the module's provideConfigLogic, and returns the same object typed as the
 * interface.
 */
package com.alroro.android.photoworld.domain.di;

import com.alroro.android.photoworld.domain.config.ConfigLogic;
import com.alroro.android.photoworld.domain.config.IConfigLogic;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LogicModule_ProvidesIConfigLogic$Pixum_6_7_1_564_productionReleaseFactory
        implements Factory<IConfigLogic> {
    /**
     * The LogicModule whose provideConfigLogic is invoked on every get().
     */
    private final LogicModule module;
    private final Provider<ConfigLogic> provider;

    public LogicModule_ProvidesIConfigLogic$Pixum_6_7_1_564_productionReleaseFactory(
            LogicModule module, Provider<ConfigLogic> provider) {
        this.module = module;
        this.provider = provider;
    }

    @Override
    public IConfigLogic get() {
        return proxyProvidesIConfigLogic(this.module, (ConfigLogic) this.provider.get());
    }

    public static LogicModule_ProvidesIConfigLogic$Pixum_6_7_1_564_productionReleaseFactory create(
            LogicModule module, Provider<ConfigLogic> provider) {
        return new LogicModule_ProvidesIConfigLogic$Pixum_6_7_1_564_productionReleaseFactory(
                module, provider);
    }

    public static IConfigLogic proxyProvidesIConfigLogic(LogicModule instance,
            ConfigLogic iConfigLogic) {
        // Called only for its effect on the module; its return value is ignored, and the object
        // returned below is the provider's ConfigLogic itself.
        instance.provideConfigLogic(iConfigLogic);
        // checkNotNull throws a NullPointerException with this message when the provider handed
        // back null, so callers never receive a null IConfigLogic.
        return (IConfigLogic) Preconditions.checkNotNull(iConfigLogic,
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
