/*
 * Supplies the EventBus by calling the module's provideBridge on every get(), with no inputs
 * besides the module.
 */
package com.alroro.android.photoworld.infrastructure.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import org.greenrobot.eventbus.EventBus;

public final class ApplicationModule_EventBus$Pixum_6_7_1_564_productionReleaseFactory implements Factory<EventBus> {
    private final ApplicationModule module;

    public ApplicationModule_EventBus$Pixum_6_7_1_564_productionReleaseFactory(ApplicationModule module) {
        this.module = module;
    }

    public static ApplicationModule_EventBus$Pixum_6_7_1_564_productionReleaseFactory create(ApplicationModule module) {
        return new ApplicationModule_EventBus$Pixum_6_7_1_564_productionReleaseFactory(module);
    }

    /**
     * Returns provideBridge()'s result unchanged and throws NullPointerException with the message
     * if it is null; each call reaches the module again, so whether callers share a bus depends on
     * what provideBridge returns.
     */
    public static EventBus provideEventBus(ApplicationModule instance) {
        return (EventBus) Preconditions.checkNotNull(instance.provideBridge(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public EventBus get() {
        return provideEventBus(this.module);
    }
}
