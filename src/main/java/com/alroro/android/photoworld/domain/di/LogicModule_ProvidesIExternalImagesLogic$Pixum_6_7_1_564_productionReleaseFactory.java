/*
 * Supplies IExternalImagesLogic by asking the provider for an ExternalImagesLogic, passing it to
 * the module's provideExternalImagesLogic, and returning that instance once it is shown to be
 * non-null.
 */
package com.alroro.android.photoworld.domain.di;

import com.alroro.android.photoworld.domain.logic.external.images.ExternalImagesLogic;
import com.alroro.android.photoworld.domain.logic.external.images.IExternalImagesLogic;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LogicModule_ProvidesIExternalImagesLogic$Pixum_6_7_1_564_productionReleaseFactory implements Factory<IExternalImagesLogic> {
    private final LogicModule module;
    private final Provider<ExternalImagesLogic> provider;

    public LogicModule_ProvidesIExternalImagesLogic$Pixum_6_7_1_564_productionReleaseFactory(LogicModule module, Provider<ExternalImagesLogic> provider) {
        this.module = module;
        this.provider = provider;
    }

    /**
     * A new provider lookup happens for every request; the factory holds no cached result.
     */
    @Override
    public IExternalImagesLogic get() {
        return proxyProvidesIExternalImagesLogic(this.module, (ExternalImagesLogic) this.provider.get());
    }

    /**
     * Static counterpart of the constructor that only wraps the two arguments in a new factory.
     */
    public static LogicModule_ProvidesIExternalImagesLogic$Pixum_6_7_1_564_productionReleaseFactory create(LogicModule module, Provider<ExternalImagesLogic> provider) {
        return new LogicModule_ProvidesIExternalImagesLogic$Pixum_6_7_1_564_productionReleaseFactory(module, provider);
    }

    public static IExternalImagesLogic proxyProvidesIExternalImagesLogic(LogicModule instance, ExternalImagesLogic iExternalImagesLogic) {
        // Gives the module the instance before the null check, so the module sees even a null; its
        // return value, if any, is unused.
        instance.provideExternalImagesLogic(iExternalImagesLogic);
        // Fails with a NullPointerException carrying this message when the argument is null, and
        // otherwise returns the argument cast to the interface.
        return (IExternalImagesLogic) Preconditions.checkNotNull(iExternalImagesLogic, "Cannot return null from a non-@Nullable @Provides method");
    }
}
