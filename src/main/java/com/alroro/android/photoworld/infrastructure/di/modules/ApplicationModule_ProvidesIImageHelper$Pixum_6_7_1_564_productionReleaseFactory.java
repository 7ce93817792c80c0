/*
 * Exposes an ImageHelper as IImageHelper. get() obtains the ImageHelper from the held provider,
 * hands it to ApplicationModule.bindImageHelper, then returns that same object after a null check.
 * Nothing is stored between calls, so each get() repeats the provider lookup and the bind call.
 */
package com.alroro.android.photoworld.infrastructure.di.modules;

import com.alroro.android.photoworld.utils.IImageHelper;
import com.alroro.android.photoworld.utils.ImageHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvidesIImageHelper$Pixum_6_7_1_564_productionReleaseFactory
        implements Factory<IImageHelper> {
    private final ApplicationModule module;
    private final Provider<ImageHelper> provider;

    public ApplicationModule_ProvidesIImageHelper$Pixum_6_7_1_564_productionReleaseFactory(
            ApplicationModule module, Provider<ImageHelper> provider) {
        this.module = module;
        this.provider = provider;
    }

    public static ApplicationModule_ProvidesIImageHelper$Pixum_6_7_1_564_productionReleaseFactory create(
            ApplicationModule module, Provider<ImageHelper> provider) {
        return new ApplicationModule_ProvidesIImageHelper$Pixum_6_7_1_564_productionReleaseFactory(module, provider);
    }

    /**
     * Static, so it can be called with an explicit module and helper and no factory instance. The
     * module and helper it uses are exactly the ones passed in.
     */
    public static IImageHelper provideIImageHelper(ApplicationModule instance, ImageHelper imageHelper) {
        instance.bindImageHelper(imageHelper);
        return Preconditions.checkNotNull(imageHelper, "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public IImageHelper get() {
        return provideIImageHelper(this.module, provider.get());
    }
}
