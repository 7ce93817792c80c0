/*
 * Supplies IGooglePhotosLoginManager by taking a GooglePhotosLoginManager from an upstream
 * Provider, passing it to the module's bind method and returning that same object. get() asks the
 * provider for a value on every call and caches nothing itself, so whether callers share one
 * instance depends on that provider.
 */
package com.alroro.android.photoworld.infrastructure.di.modules;

import com.alroro.android.photoworld.login.google.photos.GooglePhotosLoginManager;
import com.alroro.android.photoworld.login.google.photos.IGooglePhotosLoginManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvidesIGooglePhotosLoginManager$Pixum_6_7_1_564_productionReleaseFactory
        implements Factory<IGooglePhotosLoginManager> {
    private ApplicationModule module;
    private Provider<GooglePhotosLoginManager> provider;

    public ApplicationModule_ProvidesIGooglePhotosLoginManager$Pixum_6_7_1_564_productionReleaseFactory(ApplicationModule module, Provider<GooglePhotosLoginManager> provider) {
        this.module = module;
        this.provider = provider;
    }

    public static ApplicationModule_ProvidesIGooglePhotosLoginManager$Pixum_6_7_1_564_productionReleaseFactory create(ApplicationModule module, Provider<GooglePhotosLoginManager> provider) {
        return new ApplicationModule_ProvidesIGooglePhotosLoginManager$Pixum_6_7_1_564_productionReleaseFactory(module, provider);
    }

    public static IGooglePhotosLoginManager provideIGooglePhotosLoginManager(ApplicationModule instance,
            GooglePhotosLoginManager photosLoginManager) {
        // Any return value of the bind call is discarded, and the object returned is the argument
        // itself. The bind runs before the null check, so a null argument still reaches
        // bindGooglePhotosLoginManager before the NullPointerException is thrown.
        instance.bindGooglePhotosLoginManager(photosLoginManager);
        return Preconditions.checkNotNull(photosLoginManager, "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public IGooglePhotosLoginManager get() {
        return provideIGooglePhotosLoginManager(module, provider.get());
    }
}
