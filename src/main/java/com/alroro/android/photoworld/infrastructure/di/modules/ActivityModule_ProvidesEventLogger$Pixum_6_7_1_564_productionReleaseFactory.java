/*
 * Builds the EventLogger binding from two inputs. get() resolves the MainActivity and the
 * store-country provider, then provideEventLogger asks the module to construct the logger from
 * them. Here the object handed back is whatever the module method returns, not one of the
 * arguments, so the module alone decides how the logger is made.
 */
package com.alroro.android.photoworld.infrastructure.di.modules;

import com.alroro.android.photoworld.MainActivity;
import com.alroro.android.photoworld.domain.localization.IStoreCountryProvider;
import com.alroro.android.photoworld.utils.tracker.EventLogger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvidesEventLogger$Pixum_6_7_1_564_productionReleaseFactory
        implements Factory<EventLogger> {
    private final ActivityModule module;

    private final Provider<MainActivity> activityProvider;

    /**
     * Supplies the store-country dependency passed into the module on each call.
     */
    private final Provider<IStoreCountryProvider> storeCountryProvider;

    public ActivityModule_ProvidesEventLogger$Pixum_6_7_1_564_productionReleaseFactory(
            ActivityModule module,
            Provider<MainActivity> activityProvider,
            Provider<IStoreCountryProvider> storeCountryProvider) {
        this.module = module;
        this.activityProvider = activityProvider;
        this.storeCountryProvider = storeCountryProvider;
    }

    public static ActivityModule_ProvidesEventLogger$Pixum_6_7_1_564_productionReleaseFactory create(
            ActivityModule module,
            Provider<MainActivity> activityProvider,
            Provider<IStoreCountryProvider> storeCountryProvider) {
        return new ActivityModule_ProvidesEventLogger$Pixum_6_7_1_564_productionReleaseFactory(
                module, activityProvider, storeCountryProvider);
    }

    /**
     * The module's return value is checked rather than an argument. If module.provideEventLogger
     * returns null, checkNotNull throws NullPointerException with the message below, so that
     * method must always produce a logger.
     */
    public static EventLogger provideEventLogger(
            ActivityModule module,
            MainActivity activity,
            IStoreCountryProvider storeCountryProvider) {
        return Preconditions.checkNotNull(
                module.provideEventLogger(activity, storeCountryProvider),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public EventLogger get() {
        // Both upstream providers are queried on every call, in Java's left-to-right argument
        // order: the activity first, then the store country.
        return provideEventLogger(
                module, activityProvider.get(), storeCountryProvider.get());
    }
}
