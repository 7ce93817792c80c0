/*
 * Exposes a PlacementHelper as the IPlacementHelper binding. get draws a helper from
 * helperProvider and passes it, with the module, to proxyProvidePlacementHelper, which calls
 * providePlacementHelper, fails on null and returns the helper unchanged under the interface type.
 */
package com.alroro.android.photoworld.domain.di;

import com.alroro.android.photoworld.domain.helpers.IPlacementHelper;
import com.alroro.android.photoworld.domain.helpers.PlacementHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LogicModule_ProvidesIPlacementHelper$Pixum_6_7_1_564_productionReleaseFactory implements Factory<IPlacementHelper> {
    private final LogicModule logicModule;
    /**
     * Queried on every get call; this factory holds no helper of its own.
     */
    private final Provider<PlacementHelper> helperProvider;

    public LogicModule_ProvidesIPlacementHelper$Pixum_6_7_1_564_productionReleaseFactory(LogicModule logicModule,
            Provider<PlacementHelper> helperProvider) {
        this.logicModule = logicModule;
        this.helperProvider = helperProvider;
    }

    public static LogicModule_ProvidesIPlacementHelper$Pixum_6_7_1_564_productionReleaseFactory create(LogicModule logicModule, Provider<PlacementHelper> helperProvider) {
        return new LogicModule_ProvidesIPlacementHelper$Pixum_6_7_1_564_productionReleaseFactory(logicModule,
                helperProvider);
    }

    public static IPlacementHelper proxyProvidePlacementHelper(LogicModule logicModule, PlacementHelper instance) {
        logicModule.providePlacementHelper(instance);
        // A null from the provider surfaces here as a NullPointerException with this message,
        // after the module hook has already been called with null.
        Preconditions.checkNotNull(instance, "Cannot return null from a non-@Nullable @Provides method");
        return (IPlacementHelper) instance;
    }

    @Override
    public IPlacementHelper get() {
        return proxyProvidePlacementHelper(this.logicModule, this.helperProvider.get());
    }
}
