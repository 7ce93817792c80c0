/*
 * Provides INotificationIntentHandler by taking a NotificationIntentHandler from an injected
 * provider, passing it to ActivityModule.provideNotificationIntentHandler and returning the same
 * handler after a non-null check.
 */
package com.alroro.android.photoworld.infrastructure.di.modules;

import com.alroro.android.photoworld.messaging.push.INotificationIntentHandler;
import com.alroro.android.photoworld.messaging.push.NotificationIntentHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvidesINotificationIntentHandler$Pixum_6_7_1_564_productionReleaseFactory implements Factory<INotificationIntentHandler> {
    private final ActivityModule module;
    /**
     * Source of the concrete handler; get calls it exactly once.
     */
    private final Provider<NotificationIntentHandler> provider;

    public ActivityModule_ProvidesINotificationIntentHandler$Pixum_6_7_1_564_productionReleaseFactory(ActivityModule module, Provider<NotificationIntentHandler> provider) {
        this.module = module;
        this.provider = provider;
    }

    @Override // javax.inject.Provider
    public INotificationIntentHandler get() {
        // Holds no state between calls, so every get repeats the provider lookup and the module
        // call.
        return provideNotificationIntentHandler(this.module, this.provider.get());
    }

    public static ActivityModule_ProvidesINotificationIntentHandler$Pixum_6_7_1_564_productionReleaseFactory create(ActivityModule module, Provider<NotificationIntentHandler> provider) {
        // Stores the given module and provider as they are; errors from null arguments appear only
        // when get runs.
        return new ActivityModule_ProvidesINotificationIntentHandler$Pixum_6_7_1_564_productionReleaseFactory(module, provider);
    }

    /**
     * Invokes the module with the handler before checking it; on null input a NullPointerException
     * follows that call, otherwise the handler is returned unchanged.
     */
    public static INotificationIntentHandler provideNotificationIntentHandler(ActivityModule instance, NotificationIntentHandler delegate) {
        instance.provideNotificationIntentHandler(delegate);
        Preconditions.checkNotNull(delegate, "Cannot return null from a non-@Nullable @Provides method");
        return delegate;
    }
}
