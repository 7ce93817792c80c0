/*
 * Exposes the module's sticker content repository as IStickerContentRepository. Each get() calls
 * getStickerContentRepository() afresh, so whether instances are shared is up to the module, not
 * this factory.
 */
package com.alroro.android.photoworld.infrastructure.di.modules;

import com.alroro.android.photoworld.domain.interfaces.IStickerContentRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RepoModule_ProvidesIStickerContentRepository$Pixum_6_7_1_564_productionReleaseFactory implements Factory<IStickerContentRepository> {
    private final RepoModule module;

    /**
     * The module is stored without a check. A null module only shows up as a NullPointerException
     * on the first get().
     */
    public RepoModule_ProvidesIStickerContentRepository$Pixum_6_7_1_564_productionReleaseFactory(RepoModule repoModule) {
        this.module = repoModule;
    }

    @Override
    public IStickerContentRepository get() {
        return provideIStickerContentRepository(this.module);
    }

    public static RepoModule_ProvidesIStickerContentRepository$Pixum_6_7_1_564_productionReleaseFactory create(RepoModule repoModule) {
        return new RepoModule_ProvidesIStickerContentRepository$Pixum_6_7_1_564_productionReleaseFactory(repoModule);
    }

    public static IStickerContentRepository provideIStickerContentRepository(RepoModule instance) {
        // A null result from the module fails here with a NullPointerException carrying this
        // message.
        return (IStickerContentRepository) Preconditions.checkNotNull(instance.getStickerContentRepository(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
