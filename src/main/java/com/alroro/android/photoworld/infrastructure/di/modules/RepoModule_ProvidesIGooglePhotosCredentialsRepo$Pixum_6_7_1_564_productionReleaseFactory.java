/*
 * Builds an IGooglePhotosCredentialsRepo from a Context. Each get() fetches a Context from
 * contextProvider and calls the module's provideGooglePhotosCredentialsRepo with it. The module's
 * return value is null-checked and handed back. The module creates the object itself, rather than
 * a provider supplying a ready instance.
 */
package com.alroro.android.photoworld.infrastructure.di.modules;

import android.content.Context;

import com.alroro.android.photoworld.login.google.photos.IGooglePhotosCredentialsRepo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepoModule_ProvidesIGooglePhotosCredentialsRepo$Pixum_6_7_1_564_productionReleaseFactory implements Factory<IGooglePhotosCredentialsRepo> {
    private Provider<Context> contextProvider;
    private RepoModule module;

    /**
     * The context provider comes first and the module second, and create keeps the same order, so
     * callers must not swap the two.
     */
    public RepoModule_ProvidesIGooglePhotosCredentialsRepo$Pixum_6_7_1_564_productionReleaseFactory(Provider<Context> contextProvider, RepoModule module) {
        this.contextProvider = contextProvider;
        this.module = module;
    }

    public static RepoModule_ProvidesIGooglePhotosCredentialsRepo$Pixum_6_7_1_564_productionReleaseFactory create(Provider<Context> contextProvider, RepoModule module) {
        return new RepoModule_ProvidesIGooglePhotosCredentialsRepo$Pixum_6_7_1_564_productionReleaseFactory(contextProvider, module);
    }

    @Override
    public IGooglePhotosCredentialsRepo get() {
        // A new call into the module happens on every get(), so whether callers share one repo
        // depends on the module's method.
        return provideGooglePhotosCredentialsRepo(this.module, this.contextProvider.get());
    }

    public static IGooglePhotosCredentialsRepo provideGooglePhotosCredentialsRepo(RepoModule instance, Context context) {
        // If the module returns null, this throws NullPointerException with the given message.
        return  Preconditions.checkNotNull(instance.provideGooglePhotosCredentialsRepo(context), "Cannot return null from a non-@Nullable @Provides method");
    }
}
