/*
 * Supplies ITextContentRepository by delegating each get() to
 * RepoModule.getTextContentRepository(), with no caching in between.
 */
package com.alroro.android.photoworld.infrastructure.di.modules;

import com.alroro.android.photoworld.domain.interfaces.ITextContentRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RepoModule_ProvidesITextContentRepository$Pixum_6_7_1_564_productionReleaseFactory implements Factory<ITextContentRepository> {
    private final RepoModule module;

    public RepoModule_ProvidesITextContentRepository$Pixum_6_7_1_564_productionReleaseFactory(RepoModule repoModule) {
        this.module = repoModule;
    }

    @Override
    public ITextContentRepository get() {
        // Uses only the module captured at construction. The static method below contains the
        // whole lookup.
        return provideITextContentRepository(this.module);
    }

    public static RepoModule_ProvidesITextContentRepository$Pixum_6_7_1_564_productionReleaseFactory create(RepoModule repoModule) {
        return new RepoModule_ProvidesITextContentRepository$Pixum_6_7_1_564_productionReleaseFactory(repoModule);
    }

    public static ITextContentRepository provideITextContentRepository(RepoModule instance) {
        // A null from the getter makes checkNotNull throw a NullPointerException with this
        // message.
        return (ITextContentRepository) Preconditions.checkNotNull(instance.getTextContentRepository(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
