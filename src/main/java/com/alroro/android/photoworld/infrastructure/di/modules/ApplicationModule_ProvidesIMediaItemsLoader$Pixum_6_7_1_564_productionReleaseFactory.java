/*
 * Supplies IMediaItemsLoader by pulling a MediaItemsLoader from the held provider, passing it to
 * ApplicationModule.bindMediaItemsLoader and returning the same loader once it is known to be
 * non-null. Each get() repeats the provider call and the bind, because this factory keeps no
 * instance of its own.
 */
package com.alroro.android.photoworld.infrastructure.di.modules;

import com.alroro.android.photoworld.domain.logic.magicbook.clustering.IMediaItemsLoader;
import com.alroro.android.photoworld.domain.logic.magicbook.clustering.MediaItemsLoader;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvidesIMediaItemsLoader$Pixum_6_7_1_564_productionReleaseFactory
        implements Factory<IMediaItemsLoader> {
    private ApplicationModule module;
    private Provider<MediaItemsLoader> provider;

    public ApplicationModule_ProvidesIMediaItemsLoader$Pixum_6_7_1_564_productionReleaseFactory(ApplicationModule module, Provider<MediaItemsLoader> provider) {
        this.module = module;
        this.provider = provider;
    }

    public static ApplicationModule_ProvidesIMediaItemsLoader$Pixum_6_7_1_564_productionReleaseFactory create(ApplicationModule module, Provider<MediaItemsLoader> provider) {
        return new ApplicationModule_ProvidesIMediaItemsLoader$Pixum_6_7_1_564_productionReleaseFactory(module, provider);
    }

    /**
     * Returns the loader argument itself, and any value from the bind call goes unused. A null
     * loader fails with NullPointerException after the bind has already run.
     */
    public static IMediaItemsLoader provideIMediaItemsLoader(ApplicationModule instance, MediaItemsLoader loader) {
        instance.bindMediaItemsLoader(loader);
        return Preconditions.checkNotNull(loader, "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public IMediaItemsLoader get() {
        return provideIMediaItemsLoader(module, provider.get());
    }
}
