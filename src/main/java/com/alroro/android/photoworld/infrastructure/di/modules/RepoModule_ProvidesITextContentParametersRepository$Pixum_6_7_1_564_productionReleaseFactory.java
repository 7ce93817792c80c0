/*
 * Supplies ITextContentParametersRepository by asking the module's
 * getTextContentParametersRepository() on every get(). This class keeps nothing but the module it
 * was built with.
 */
package com.alroro.android.photoworld.infrastructure.di.modules;

import com.alroro.android.photoworld.domain.interfaces.ITextContentParametersRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RepoModule_ProvidesITextContentParametersRepository$Pixum_6_7_1_564_productionReleaseFactory implements Factory<ITextContentParametersRepository> {
    private RepoModule module;

    public RepoModule_ProvidesITextContentParametersRepository$Pixum_6_7_1_564_productionReleaseFactory(RepoModule module) {
        this.module = module;
    }

    public static RepoModule_ProvidesITextContentParametersRepository$Pixum_6_7_1_564_productionReleaseFactory create(RepoModule module) {
        return new RepoModule_ProvidesITextContentParametersRepository$Pixum_6_7_1_564_productionReleaseFactory(module);
    }

    @Override
    public ITextContentParametersRepository get() {
        // Delegates to the static method with the stored module. No instance is remembered between
        // calls.
        return provideITextContentParametersRepository(this.module);
    }

    public static ITextContentParametersRepository provideITextContentParametersRepository(RepoModule instance) {
        // checkNotNull stops a null from the module getter with a NullPointerException, so callers
        // can rely on a non-null result.
        return (ITextContentParametersRepository) Preconditions.checkNotNull(instance.getTextContentParametersRepository(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
