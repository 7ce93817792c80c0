/*
 * Makes a NotificationUILogic from a provider available as INotificationUILogic: each get fetches
 * it, lets ActivityModule receive it through its binding method, rejects null and returns that
 * same object.
 */
package com.alroro.android.photoworld.infrastructure.di.modules;

import com.alroro.android.photoworld.presentation.notification.INotificationUILogic;
import com.alroro.android.photoworld.presentation.notification.NotificationUILogic;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvidesINotificationUILogic$Pixum_6_7_1_564_productionReleaseFactory implements Factory<INotificationUILogic> {
    private final ActivityModule module;
    /**
     * Provider of the concrete UI logic, asked once per get.
     */
    private final Provider<NotificationUILogic> provider;

    public ActivityModule_ProvidesINotificationUILogic$Pixum_6_7_1_564_productionReleaseFactory(ActivityModule module, Provider<NotificationUILogic> provider) {
        this.module = module;
        this.provider = provider;
    }

    @Override // javax.inject.Provider
    public INotificationUILogic get() {
        // Forwards the stored module and a fresh provider lookup to the static method.
        return provideNotificationUILogic(this.module, this.provider.get());
    }

    public static ActivityModule_ProvidesINotificationUILogic$Pixum_6_7_1_564_productionReleaseFactory create(ActivityModule module, Provider<NotificationUILogic> provider) {
        // Constructor-equivalent static method; no argument validation.
        return new ActivityModule_ProvidesINotificationUILogic$Pixum_6_7_1_564_productionReleaseFactory(module, provider);
    }

    /**
     * The module call precedes the null check, so it may see a null delegate; the caller always
     * receives the delegate argument itself when it is non-null.
     */
    public static INotificationUILogic provideNotificationUILogic(ActivityModule instance, NotificationUILogic delegate) {
        instance.provideNotificationUILogic(delegate);
        Preconditions.checkNotNull(delegate, "Cannot return null from a non-@Nullable @Provides method");
        return delegate;
    }
}
