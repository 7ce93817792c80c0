/*
 * Resolves IExternalImagesRemover to the ExternalImagesRemover from the provider: get() fetches
 * it, lets the LogicModule handle it through provideExternalImagesRemover, then returns that same
 * remover after a null check.
 */
package com.alroro.android.photoworld.domain.di;

import com.alroro.android.photoworld.domain.logic.external.images.ExternalImagesRemover;
import com.alroro.android.photoworld.domain.logic.external.images.IExternalImagesRemover;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LogicModule_ProvidesIExternalImagesRemover$Pixum_6_7_1_564_productionReleaseFactory implements Factory<IExternalImagesRemover> {
    /**
     * Module receiving each resolved remover; it is fixed at construction.
     */
    private final LogicModule module;
    private final Provider<ExternalImagesRemover> provider;

    public LogicModule_ProvidesIExternalImagesRemover$Pixum_6_7_1_564_productionReleaseFactory(LogicModule module, Provider<ExternalImagesRemover> provider) {
        this.module = module;
        this.provider = provider;
    }

    /**
     * Provider lookup runs on each call, so scoping of the remover is decided by the provider
     * rather than here.
     */
    @Override
    public IExternalImagesRemover get() {
        return proxyProvidesIExternalImagesRemover(this.module, (ExternalImagesRemover) this.provider.get());
    }

    public static LogicModule_ProvidesIExternalImagesRemover$Pixum_6_7_1_564_productionReleaseFactory create(LogicModule module, Provider<ExternalImagesRemover> provider) {
        return new LogicModule_ProvidesIExternalImagesRemover$Pixum_6_7_1_564_productionReleaseFactory(module, provider);
    }

    /**
     * Both the module call and the null check act on the same argument, which is also what the
     * caller gets back.
     */
    public static IExternalImagesRemover proxyProvidesIExternalImagesRemover(LogicModule instance, ExternalImagesRemover iExternalImagesRemover) {
        // Happens first, so a null remover reaches the module before the check below rejects it.
        instance.provideExternalImagesRemover(iExternalImagesRemover);
        // Throws a NullPointerException with this message for a null remover.
        return (IExternalImagesRemover) Preconditions.checkNotNull(iExternalImagesRemover, "Cannot return null from a non-@Nullable @Provides method");
    }
}
