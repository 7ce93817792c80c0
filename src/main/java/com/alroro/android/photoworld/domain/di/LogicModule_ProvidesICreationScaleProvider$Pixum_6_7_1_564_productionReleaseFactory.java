/*
 * Provides ICreationScaleProvider by fetching a CreationScaleProvider from the injected provider,
 * passing it to the LogicModule's provideCreationScaleProvider, and returning that same object
 * once it is known to be non-null.
 */
package com.alroro.android.photoworld.domain.di;

import com.alroro.android.photoworld.domain.creation.CreationScaleProvider;
import com.alroro.android.photoworld.domain.creation.ICreationScaleProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LogicModule_ProvidesICreationScaleProvider$Pixum_6_7_1_564_productionReleaseFactory implements Factory<ICreationScaleProvider> {
    private final LogicModule module;
    /**
     * Holds the source of the concrete CreationScaleProvider rather than an instance, so each
     * get() resolves it at that moment.
     */
    private final Provider<CreationScaleProvider> provider;

    public LogicModule_ProvidesICreationScaleProvider$Pixum_6_7_1_564_productionReleaseFactory(LogicModule module, Provider<CreationScaleProvider> provider) {
        this.module = module;
        this.provider = provider;
    }

    /**
     * Delegates to the static helper so the same wiring can also be driven without a factory
     * instance.
     */
    @Override
    public ICreationScaleProvider get() {
        return proxyProvidesICreationScaleProvider(this.module, (CreationScaleProvider) this.provider.get());
    }

    public static LogicModule_ProvidesICreationScaleProvider$Pixum_6_7_1_564_productionReleaseFactory create(LogicModule module, Provider<CreationScaleProvider> provider) {
        return new LogicModule_ProvidesICreationScaleProvider$Pixum_6_7_1_564_productionReleaseFactory(module, provider);
    }

    public static ICreationScaleProvider proxyProvidesICreationScaleProvider(LogicModule instance, CreationScaleProvider iCreationScaleProvider) {
        // The module receives the instance first, and its return value is not used.
        instance.provideCreationScaleProvider(iCreationScaleProvider);
        // Throws a NullPointerException with this message if the provider gave null; otherwise it
        // returns the argument unchanged, only cast to the interface.
        return (ICreationScaleProvider) Preconditions.checkNotNull(iCreationScaleProvider, "Cannot return null from a non-@Nullable @Provides method");
    }
}
