/*
 * Yields an IBitmapTransformer by taking a BitmapTransformer from an injected provider, passing it
 * to ApplicationModule.bindBitmapTransformer, and returning it unchanged once it passes a null
 * check.
 */
package com.alroro.android.photoworld.infrastructure.di.modules;

import com.alroro.android.photoworld.utils.BitmapTransformer;
import com.alroro.android.photoworld.utils.IBitmapTransformer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvidesIBitmapTransformer$Pixum_6_7_1_564_productionReleaseFactory implements Factory<IBitmapTransformer> {
    private final ApplicationModule module;
    /**
     * No caching sits in front of this provider, so every get call reaches it.
     */
    private final Provider<BitmapTransformer> bitmapTransformerProvider;

    public ApplicationModule_ProvidesIBitmapTransformer$Pixum_6_7_1_564_productionReleaseFactory(ApplicationModule module, Provider<BitmapTransformer> bitmapTransformerProvider) {
        this.module = module;
        this.bitmapTransformerProvider = bitmapTransformerProvider;
    }

    /**
     * Static counterpart of the constructor with identical arguments; neither validates them.
     */
    public static ApplicationModule_ProvidesIBitmapTransformer$Pixum_6_7_1_564_productionReleaseFactory create(ApplicationModule module, Provider<BitmapTransformer> bitmapTransformerProvider) {
        return new ApplicationModule_ProvidesIBitmapTransformer$Pixum_6_7_1_564_productionReleaseFactory(module, bitmapTransformerProvider);
    }

    public static IBitmapTransformer provideBitmapTransformer(ApplicationModule instance, BitmapTransformer bitmapTransformer) {
        // Sees the transformer before validation, so null can reach the module here.
        instance.bindBitmapTransformer(bitmapTransformer);
        return (IBitmapTransformer) Preconditions.checkNotNull(bitmapTransformer, "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override // javax.inject.Provider
    public IBitmapTransformer get() {
        // A null from the provider ends in NullPointerException inside provideBitmapTransformer.
        return provideBitmapTransformer(this.module, this.bitmapTransformerProvider.get());
    }
}
