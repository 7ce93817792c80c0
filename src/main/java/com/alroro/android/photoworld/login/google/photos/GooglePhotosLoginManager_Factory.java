/*
 * Builds GooglePhotosLoginManager instances for Dagger. The constructor and create only store
 * providers for the application context, the Google Photos credentials repository and the
 * scheduler provider. Each get() call reads all three providers and passes their values to
 * newInstance, which calls the manager's constructor, so every call yields a new manager unless a
 * scope caches it. newInstance can also be called directly with ready-made dependencies, skipping
 * the providers.
 */
package com.alroro.android.photoworld.login.google.photos;

import com.alroro.android.photoworld.ApplicationContext;
import com.alroro.android.photoworld.provider.SchedulerProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GooglePhotosLoginManager_Factory implements Factory<GooglePhotosLoginManager> {
    private Provider<ApplicationContext> contextProvider;
    private Provider<IGooglePhotosCredentialsRepo> credentialsRepoProvider;
    private Provider<SchedulerProvider> schedulerProvider;

    public GooglePhotosLoginManager_Factory(Provider<ApplicationContext> contextProvider, Provider<IGooglePhotosCredentialsRepo> credentialsRepoProvider, Provider<SchedulerProvider> schedulerProvider) {
        this.contextProvider = contextProvider;
        this.credentialsRepoProvider = credentialsRepoProvider;
        this.schedulerProvider = schedulerProvider;
    }

    public static GooglePhotosLoginManager_Factory create(Provider<ApplicationContext> contextProvider, Provider<IGooglePhotosCredentialsRepo> credentialsRepoProvider, Provider<SchedulerProvider> schedulerProvider) {
        return new GooglePhotosLoginManager_Factory(contextProvider, credentialsRepoProvider, schedulerProvider);
    }

    @Override
    public GooglePhotosLoginManager get() {
        // The providers are read in constructor-argument order: context, credentials repository,
        // then scheduler provider.
        return newInstance(contextProvider.get(), credentialsRepoProvider.get(), schedulerProvider.get());
    }

    public static GooglePhotosLoginManager newInstance(ApplicationContext applicationContext,
            IGooglePhotosCredentialsRepo credentialsRepo, SchedulerProvider schedulerProvider) {
        return new GooglePhotosLoginManager(applicationContext, credentialsRepo, schedulerProvider);
    }
}
