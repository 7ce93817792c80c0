/*
 * Exposes the current MainActivity as an Android Context binding. get() fetches the activity from
 * its provider and routes it through provideActivityContext, whose result is that activity after a
 * null check.
 */
package com.alroro.android.photoworld.infrastructure.di.modules;

import android.content.Context;

import com.alroro.android.photoworld.MainActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvidesActivityContext$Pixum_6_7_1_564_productionReleaseFactory
        implements Factory<Context> {
    private final ActivityModule module;

    private final Provider<MainActivity> activityProvider;

    public ActivityModule_ProvidesActivityContext$Pixum_6_7_1_564_productionReleaseFactory(
            ActivityModule module, Provider<MainActivity> activityProvider) {
        this.module = module;
        this.activityProvider = activityProvider;
    }

    public static ActivityModule_ProvidesActivityContext$Pixum_6_7_1_564_productionReleaseFactory create(
            ActivityModule module, Provider<MainActivity> activityProvider) {
        return new ActivityModule_ProvidesActivityContext$Pixum_6_7_1_564_productionReleaseFactory(module, activityProvider);
    }

    /**
     * Calls the module's context method, then returns the activity itself as the Context, which is
     * valid since every Activity is a Context. A null activity throws NullPointerException from
     * checkNotNull. A null module fails earlier, at the module call.
     */
    public static Context provideActivityContext(
            ActivityModule module, MainActivity activity) {
        module.provideActivityContext(activity);
        return Preconditions.checkNotNull(
                activity, "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Context get() {
        // The factory holds no instance of its own, so each call reaches activityProvider afresh.
        return provideActivityContext(module, activityProvider.get());
    }
}
