/*
 * Builds an IMPImageLoader from a Context. get() obtains the Context from the held provider and
 * passes it, with the module, to the static method, which calls
 * ApplicationModule.provideMPImageLoader(context) and null-checks the result. Unlike the
 * bind-style factories, the returned object is whatever the module creates, not the injected
 * argument.
 */
package com.alroro.android.photoworld.infrastructure.di.modules;

import android.content.Context;

import com.alroro.android.photoworld.domain.logic.magicbook.IMPImageLoader;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvidesIMPImageLoader$Pixum_6_7_1_564_productionReleaseFactory
        implements Factory<IMPImageLoader> {
    private final ApplicationModule module;
    private final Provider<Context> provider;

    public ApplicationModule_ProvidesIMPImageLoader$Pixum_6_7_1_564_productionReleaseFactory(
            ApplicationModule module, Provider<Context> provider) {
        this.module = module;
        this.provider = provider;
    }

    public static ApplicationModule_ProvidesIMPImageLoader$Pixum_6_7_1_564_productionReleaseFactory create(
            ApplicationModule module, Provider<Context> provider) {
        return new ApplicationModule_ProvidesIMPImageLoader$Pixum_6_7_1_564_productionReleaseFactory(module, provider);
    }

    public static IMPImageLoader provideIMPImageLoader(ApplicationModule instance, Context context) {
        // A null loader from the module raises NullPointerException with this message.
        return Preconditions.checkNotNull(instance.provideMPImageLoader(context), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public IMPImageLoader get() {
        return provideIMPImageLoader(this.module, provider.get());
    }
}
