/*
 * Supplies IContentPlaceholderRepository straight from RepoModule.getContentPlaceholderRepository,
 * with no provider inputs. Each get() calls the module again, so the module method alone decides
 * whether every caller gets the same repository, and a null result is turned into
 * NullPointerException.
 */
package com.alroro.android.photoworld.infrastructure.di.modules;

import com.alroro.android.photoworld.domain.interfaces.IContentPlaceholderRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RepoModule_ProvidesIContentPlaceholderRepository$Pixum_6_7_1_564_productionReleaseFactory implements Factory<IContentPlaceholderRepository> {
    /**
     * Only dependency: the module whose getter supplies the repository.
     */
    private final RepoModule module;

    public RepoModule_ProvidesIContentPlaceholderRepository$Pixum_6_7_1_564_productionReleaseFactory(RepoModule module) {
        this.module = module;
    }

    public static RepoModule_ProvidesIContentPlaceholderRepository$Pixum_6_7_1_564_productionReleaseFactory create(RepoModule module) {
        return new RepoModule_ProvidesIContentPlaceholderRepository$Pixum_6_7_1_564_productionReleaseFactory(module);
    }

    /**
     * The check turns a null return into NullPointerException with this message.
     */
    public static IContentPlaceholderRepository provideContentPlaceholderRepository(RepoModule instance) {
        return Preconditions.checkNotNull(instance.getContentPlaceholderRepository(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public IContentPlaceholderRepository get() {
        // No caching here; the module getter runs on every call.
        return provideContentPlaceholderRepository(this.module);
    }
}
