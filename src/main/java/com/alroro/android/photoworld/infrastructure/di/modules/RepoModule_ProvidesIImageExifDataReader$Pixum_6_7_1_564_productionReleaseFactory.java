/*
 * Exposes an ImageExifDataReader as IImageExifDataReader. get() takes a reader from readerProvider
 * and calls the module's bindImageExifDataReader with it. The same reader comes back once it
 * passes a null check. No reader is held between calls, so each get() asks the provider again.
 */
package com.alroro.android.photoworld.infrastructure.di.modules;

import com.alroro.android.photoworld.domain.logic.magicbook.clustering.IImageExifDataReader;
import com.alroro.android.photoworld.domain.logic.magicbook.clustering.ImageExifDataReader;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepoModule_ProvidesIImageExifDataReader$Pixum_6_7_1_564_productionReleaseFactory implements Factory<IImageExifDataReader> {
    private final RepoModule module;
    /**
     * The only source of reader objects; one instance or many across get() calls is decided by
     * this provider.
     */
    private final Provider<ImageExifDataReader> readerProvider;

    public RepoModule_ProvidesIImageExifDataReader$Pixum_6_7_1_564_productionReleaseFactory(RepoModule module, Provider<ImageExifDataReader> readerProvider) {
        this.module = module;
        this.readerProvider = readerProvider;
    }

    @Override
    public IImageExifDataReader get() {
        // The provider runs first, then the static method, so the module is reached only if
        // obtaining the reader succeeded.
        return provideImageExifDataReader(this.module, this.readerProvider.get());
    }

    public static RepoModule_ProvidesIImageExifDataReader$Pixum_6_7_1_564_productionReleaseFactory create(RepoModule module, Provider<ImageExifDataReader> readerProvider) {
        return new RepoModule_ProvidesIImageExifDataReader$Pixum_6_7_1_564_productionReleaseFactory(module, readerProvider);
    }

    public static IImageExifDataReader provideImageExifDataReader(RepoModule instance, ImageExifDataReader reader) {
        // The module receives the reader before the null check; what this call returns plays no
        // part in the result.
        instance.bindImageExifDataReader(reader);
        // A null reader throws NullPointerException with this message.
        return  Preconditions.checkNotNull(reader, "Cannot return null from a non-@Nullable @Provides method");
    }
}
