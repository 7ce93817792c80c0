/*
 * Supplies the activity to the injection graph as an AppCompatActivity. get() pulls a MainActivity
 * from its provider and passes it, with the module, to the static provide method. That method
 * hands back the same object once it is confirmed non-null.
 */
package com.alroro.android.photoworld.infrastructure.di.modules;

import androidx.appcompat.app.AppCompatActivity;

import com.alroro.android.photoworld.MainActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvidesAbstractActivity$Pixum_6_7_1_564_productionReleaseFactory
        implements Factory<AppCompatActivity> {
    private ActivityModule module;

    private Provider<MainActivity> activityProvider;

    public ActivityModule_ProvidesAbstractActivity$Pixum_6_7_1_564_productionReleaseFactory(ActivityModule module, Provider<MainActivity> activityProvider) {
        this.module = module;
        this.activityProvider = activityProvider;
    }

    public static ActivityModule_ProvidesAbstractActivity$Pixum_6_7_1_564_productionReleaseFactory create(ActivityModule module, Provider<MainActivity> activityProvider) {
        return new ActivityModule_ProvidesAbstractActivity$Pixum_6_7_1_564_productionReleaseFactory(module, activityProvider);
    }

    /**
     * The module method runs first. The value returned is the activity argument itself, which
     * type-checks because MainActivity is an AppCompatActivity. A null activity makes checkNotNull
     * throw a NullPointerException carrying the message below.
     */
    public static AppCompatActivity provideAbstractActivity(
            ActivityModule module, MainActivity activity) {
        module.provideAppCompatActivity(activity);
        return Preconditions.checkNotNull(activity, "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public AppCompatActivity get() {
        // Nothing is cached in this factory, so every call goes back to activityProvider.
        return provideAbstractActivity(module, activityProvider.get());
    }
}
