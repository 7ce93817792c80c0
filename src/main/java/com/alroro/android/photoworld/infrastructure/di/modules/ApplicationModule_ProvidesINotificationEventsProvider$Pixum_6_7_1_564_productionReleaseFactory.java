/*
 * Wraps ApplicationModule.provideNotificationEventsProvider() as a Factory for
 * INotificationEventsProvider. get() passes the held module to the static method, which calls the
 * module and null-checks what it returns.
 */
package com.alroro.android.photoworld.infrastructure.di.modules;

import com.alroro.android.photoworld.infrastructure.notifications.events.INotificationEventsProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvidesINotificationEventsProvider$Pixum_6_7_1_564_productionReleaseFactory
        implements Factory<INotificationEventsProvider> {
    private final ApplicationModule module;

    public ApplicationModule_ProvidesINotificationEventsProvider$Pixum_6_7_1_564_productionReleaseFactory(
            ApplicationModule module) {
        // The module is stored without validation. A null module is only noticed when get() calls
        // through it, which results in a NullPointerException.
        this.module = module;
    }

    public static ApplicationModule_ProvidesINotificationEventsProvider$Pixum_6_7_1_564_productionReleaseFactory create(
            ApplicationModule module) {
        return new ApplicationModule_ProvidesINotificationEventsProvider$Pixum_6_7_1_564_productionReleaseFactory(module);
    }

    public static INotificationEventsProvider provideINotificationEventsProvider(ApplicationModule instance) {
        // Rejects a null result from the module with a NullPointerException carrying this message.
        return Preconditions.checkNotNull(instance.provideNotificationEventsProvider(),
                 "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public INotificationEventsProvider get() {
        return provideINotificationEventsProvider(this.module);
    }
}
