/*
 * Binds IImageFaceTransformer to the ImageFaceTransformer held by the provider: get() resolves it,
 * passes it through the module's provideImageFaceTransformer, and returns the same transformer
 * once it is confirmed non-null.
 */
package com.alroro.android.photoworld.domain.di;

import com.alroro.android.photoworld.domain.logic.IImageFaceTransformer;
import com.alroro.android.photoworld.domain.logic.ImageFaceTransformer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LogicModule_ProvidesIImageFaceTransformer$Pixum_6_7_1_564_productionReleaseFactory implements Factory<IImageFaceTransformer> {
    private final LogicModule module;
    /**
     * Supplies the concrete transformer; asking it on each get() defers any construction until an
     * IImageFaceTransformer is requested.
     */
    private final Provider<ImageFaceTransformer> provider;

    public LogicModule_ProvidesIImageFaceTransformer$Pixum_6_7_1_564_productionReleaseFactory(LogicModule module, Provider<ImageFaceTransformer> provider) {
        this.module = module;
        this.provider = provider;
    }

    /**
     * Each call goes back to the provider; whether callers share a transformer depends on that
     * provider's binding.
     */
    @Override
    public IImageFaceTransformer get() {
        return proxyProvidesIImageFaceTransformer(this.module, (ImageFaceTransformer) this.provider.get());
    }

    public static LogicModule_ProvidesIImageFaceTransformer$Pixum_6_7_1_564_productionReleaseFactory create(LogicModule module, Provider<ImageFaceTransformer> provider) {
        return new LogicModule_ProvidesIImageFaceTransformer$Pixum_6_7_1_564_productionReleaseFactory(module, provider);
    }

    public static IImageFaceTransformer proxyProvidesIImageFaceTransformer(LogicModule instance, ImageFaceTransformer iImageFaceTransformer) {
        // The module sees the transformer first, and its return value plays no part in the result.
        instance.provideImageFaceTransformer(iImageFaceTransformer);
        // Throws a NullPointerException carrying this message if the provider yielded null;
        // otherwise it returns the argument cast to the interface.
        return (IImageFaceTransformer) Preconditions.checkNotNull(iImageFaceTransformer, "Cannot return null from a non-@Nullable @Provides method");
    }
}
