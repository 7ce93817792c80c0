/*
 * Turns the EventLogger binding into the EventTracker binding. get() fetches the logger and the
 * static method hands it back under the tracker type, so the injected tracker and the logger are
 * the same object.
 */
package com.alroro.android.photoworld.infrastructure.di.modules;

import android.aleks.com.eventtracker.EventTracker;

import com.alroro.android.photoworld.utils.tracker.EventLogger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvidesGoogleAnalyticsTracker$Pixum_6_7_1_564_productionReleaseFactory
        implements Factory<EventTracker> {
    private final ActivityModule module;

    /**
     * A new EventLogger is requested from this provider on every get(), since nothing is kept
     * here.
     */
    private final Provider<EventLogger> eventLoggerProvider;

    public ActivityModule_ProvidesGoogleAnalyticsTracker$Pixum_6_7_1_564_productionReleaseFactory(
            ActivityModule module, Provider<EventLogger> eventLoggerProvider) {
        this.module = module;
        this.eventLoggerProvider = eventLoggerProvider;
    }

    public static ActivityModule_ProvidesGoogleAnalyticsTracker$Pixum_6_7_1_564_productionReleaseFactory create(
            ActivityModule module, Provider<EventLogger> eventLoggerProvider) {
        return new ActivityModule_ProvidesGoogleAnalyticsTracker$Pixum_6_7_1_564_productionReleaseFactory(
                module,
                eventLoggerProvider);
    }

    /**
     * Passes the logger to module.provideEventTracker, then returns that same EventLogger as the
     * EventTracker. This type-checks only because EventLogger is an EventTracker. A null logger
     * throws NullPointerException from checkNotNull.
     */
    public static EventTracker provideGoogleAnalyticsTracker(
            ActivityModule module, EventLogger eventLogger) {
        module.provideEventTracker(eventLogger);
        return Preconditions.checkNotNull(
                eventLogger,
                "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public EventTracker get() {
        return provideGoogleAnalyticsTracker(module, eventLoggerProvider.get());
    }
}
