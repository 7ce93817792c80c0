/*
 * Creates ImageExifDataReader objects from a Context, an image repository and a cache image
 * converter. Each get call fetches all three from their providers and builds a new reader through
 * newInstance.
 */
package com.alroro.android.photoworld.domain.logic.magicbook.clustering;

import android.content.Context;

import com.alroro.android.photoworld.domain.interfaces.IImageBaseRepo;
import com.alroro.android.photoworld.domain.logic.magicbook.ICacheImageConverter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ImageExifDataReader_Factory implements Factory<ImageExifDataReader> {
    private final Provider<Context> contextProvider;

    private final Provider<IImageBaseRepo> repoProvider;

    /**
     * Bound to the ICacheImageConverter interface. CacheImageConverter_Factory in the shown code
     * builds a CacheImageConverter with no dependencies.
     */
    private final Provider<ICacheImageConverter> converterProvider;

    public ImageExifDataReader_Factory(Provider<Context> contextProvider, Provider<IImageBaseRepo> repoProvider, Provider<ICacheImageConverter> converterProvider) {
        this.contextProvider = contextProvider;
        this.repoProvider = repoProvider;
        this.converterProvider = converterProvider;
    }

    @Override
    public ImageExifDataReader get() {
        // No caching: every call yields a distinct reader, though its collaborators may be shared
        // if their providers are scoped.
        return newInstance(contextProvider.get(), repoProvider.get(), converterProvider.get());
    }

    public static ImageExifDataReader_Factory create(Provider<Context> contextProvider, Provider<IImageBaseRepo> repoProvider, Provider<ICacheImageConverter> converterProvider) {
        return new ImageExifDataReader_Factory(contextProvider, repoProvider, converterProvider);
    }

    public static ImageExifDataReader newInstance(Context context, IImageBaseRepo repo, ICacheImageConverter converter) {
        return new ImageExifDataReader(context, repo, converter);
    }
}
