/*
 * Supplies IRequestPermission by handing out the MainActivity obtained from its provider, cast to
 * that interface, after the activity has been passed to the module's provideRequestPermission.
 */
package com.alroro.android.photoworld.infrastructure.di.modules;

import android.mibedex.com.imagepicker.listeners.IRequestPermission;

import com.alroro.android.photoworld.MainActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvidesRequestPermission$Pixum_6_7_1_564_productionReleaseFactory implements Factory<IRequestPermission> {
    private ActivityModule module;
    /**
     * Yields the activity object itself, and this factory constructs nothing new.
     */
    private Provider<MainActivity> provider;

    public ActivityModule_ProvidesRequestPermission$Pixum_6_7_1_564_productionReleaseFactory(ActivityModule module, Provider<MainActivity> provider) {
        this.module = module;
        this.provider = provider;
    }

    public static ActivityModule_ProvidesRequestPermission$Pixum_6_7_1_564_productionReleaseFactory create(ActivityModule module, Provider<MainActivity> provider) {
        return new ActivityModule_ProvidesRequestPermission$Pixum_6_7_1_564_productionReleaseFactory(module, provider);
    }

    /**
     * Example: an activity a from the provider becomes the IRequestPermission result unchanged,
     * and the module call's value is not what is returned.
     */
    public static IRequestPermission provideRequestPermission(ActivityModule instance, MainActivity activity) {
        instance.provideRequestPermission(activity);
        // A null activity throws NullPointerException here, after the module call.
        return (IRequestPermission) Preconditions.checkNotNull(activity, "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public IRequestPermission get() {
        return provideRequestPermission(this.module, this.provider.get());
    }
}
