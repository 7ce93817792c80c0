/*
 * Supplies ITrackingConfigLogic from a TrackingConfigLogic delivered by trackingConfigProvider.
 * get fetches an instance, and proxyProvideTrackingConfigLogic passes it through the module's
 * provideTrackingConfigLogic hook, fails on null and returns it unchanged under the interface
 * type.
 */
package com.alroro.android.photoworld.domain.di;

import com.alroro.android.photoworld.domain.interfaces.ITrackingConfigLogic;
import com.alroro.android.photoworld.domain.logic.TrackingConfigLogic;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LogicModule_ProvidesITrackingConfigLogic$Pixum_6_7_1_564_productionReleaseFactory implements Factory<ITrackingConfigLogic> {
    private final LogicModule logicModule;
    /**
     * Queried once per get call; its result is not stored here.
     */
    private final Provider<TrackingConfigLogic> trackingConfigProvider;

    public LogicModule_ProvidesITrackingConfigLogic$Pixum_6_7_1_564_productionReleaseFactory(LogicModule logicModule,
            Provider<TrackingConfigLogic> trackingConfigProvider) {
        this.logicModule = logicModule;
        this.trackingConfigProvider = trackingConfigProvider;
    }

    public static LogicModule_ProvidesITrackingConfigLogic$Pixum_6_7_1_564_productionReleaseFactory create(LogicModule logicModule, Provider<TrackingConfigLogic> trackingConfigProvider) {
        return new LogicModule_ProvidesITrackingConfigLogic$Pixum_6_7_1_564_productionReleaseFactory(logicModule,
                trackingConfigProvider);
    }

    public static ITrackingConfigLogic proxyProvideTrackingConfigLogic(LogicModule logicModule, TrackingConfigLogic instance) {
        // The result is discarded, so the returned object is the argument; a null logicModule
        // throws NullPointerException at this call.
        logicModule.provideTrackingConfigLogic(instance);
        Preconditions.checkNotNull(instance, "Cannot return null from a non-@Nullable @Provides method");
        // The cast only changes the static type; the object is the one the provider gave.
        return (ITrackingConfigLogic) instance;
    }

    @Override
    public ITrackingConfigLogic get() {
        return proxyProvideTrackingConfigLogic(this.logicModule, this.trackingConfigProvider.get());
    }
}
