/*
 * Maps IMediaItemConverter to MediaItemConverter. get() obtains a MediaItemConverter from the held
 * provider, hands it to ApplicationModule.bindMediaItemConverter and returns that same converter
 * after a null check. The factory stores only the module and the provider, so nothing is cached
 * between calls.
 */
package com.alroro.android.photoworld.infrastructure.di.modules;

import com.alroro.android.photoworld.domain.logic.magicbook.IMediaItemConverter;
import com.alroro.android.photoworld.domain.logic.magicbook.MediaItemConverter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvidesIMediaItemConverter$Pixum_6_7_1_564_productionReleaseFactory
        implements Factory<IMediaItemConverter> {
    private final ApplicationModule module;
    private final Provider<MediaItemConverter> provider;

    public ApplicationModule_ProvidesIMediaItemConverter$Pixum_6_7_1_564_productionReleaseFactory(
            ApplicationModule module, Provider<MediaItemConverter> provider) {
        this.module = module;
        this.provider = provider;
    }

    public static ApplicationModule_ProvidesIMediaItemConverter$Pixum_6_7_1_564_productionReleaseFactory create(
            ApplicationModule module, Provider<MediaItemConverter> provider) {
        return new ApplicationModule_ProvidesIMediaItemConverter$Pixum_6_7_1_564_productionReleaseFactory(
                module, provider);
    }

    /**
     * Static entry point that takes the module and converter directly. On success it returns the
     * converter argument, never a value produced by the module. A null converter is still passed
     * to bindMediaItemConverter before the NullPointerException is thrown.
     */
    public static IMediaItemConverter provideIMediaItemConverter(
            ApplicationModule instance, MediaItemConverter mediaItemConverter) {
        instance.bindMediaItemConverter(mediaItemConverter);
        return Preconditions.checkNotNull(mediaItemConverter, "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public IMediaItemConverter get() {
        return provideIMediaItemConverter(this.module, provider.get());
    }
}
