/*
 * Builds EventClustererWrapper instances from five providers: Context, an IMediaItemsLoader, a
 * media item converter, an ICalvinProvider and a main-thread poster. create wraps the constructor,
 * and get resolves every provider on each call before passing the values to newInstance. The
 * factory keeps only the providers and does no caching.
 */
package com.alroro.android.photoworld.domain.logic.magicbook.clustering;

import android.content.Context;

import com.alroro.android.photoworld.domain.logic.magicbook.IMediaItemConverter;
import com.alroro.android.photoworld.domain.logic.magicbook.analyzer.ICalvinProvider;
import com.alroro.android.photoworld.infrastructure.IMainThreadPoster;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EventClustererWrapper_Factory implements Factory<EventClustererWrapper> {
    private Provider<Context> contextProvider;

    /**
     * Supplies the loader interface. In the shown code, MediaItemsLoader objects are built from an
     * EXIF data reader and an image repository.
     */
    private Provider<IMediaItemsLoader> mediaItemsLoaderProvider;

    private Provider<IMediaItemConverter> converterProvider;

    /**
     * Despite its name, this field holds a Provider of ICalvinProvider, not an ICalvinProvider, so
     * get must call get on it to obtain the real object.
     */
    private Provider<ICalvinProvider> calvinProvider;

    private Provider<IMainThreadPoster> posterProvider;

    public EventClustererWrapper_Factory(Provider<Context> contextProvider, Provider<IMediaItemsLoader> mediaItemsLoaderProvider, Provider<IMediaItemConverter> converterProvider, Provider<ICalvinProvider> calvinProvider, Provider<IMainThreadPoster> posterProvider) {
        this.contextProvider = contextProvider;
        this.mediaItemsLoaderProvider = mediaItemsLoaderProvider;
        this.converterProvider = converterProvider;
        this.calvinProvider = calvinProvider;
        this.posterProvider = posterProvider;
    }

    public static EventClustererWrapper_Factory create(Provider<Context> contextProvider, Provider<IMediaItemsLoader> mediaItemsLoaderProvider, Provider<IMediaItemConverter> converterProvider, Provider<ICalvinProvider> calvinProvider, Provider<IMainThreadPoster> posterProvider) {
        return new EventClustererWrapper_Factory(contextProvider, mediaItemsLoaderProvider, converterProvider, calvinProvider, posterProvider);
    }

    @Override
    public EventClustererWrapper get() {
        // Providers are resolved in constructor order. The loader provider may itself build a
        // fresh loader with its own reader and repository each time, depending on its scoping.
        return newInstance(contextProvider.get(), mediaItemsLoaderProvider.get(), converterProvider.get(), calvinProvider.get(), posterProvider.get());
    }

    /**
     * Static constructor path for callers that already hold all five dependencies. The argument
     * order matches EventClustererWrapper's constructor.
     */
    public static EventClustererWrapper newInstance(Context context, IMediaItemsLoader mediaItemsLoader, IMediaItemConverter converter, ICalvinProvider calvinProvider, IMainThreadPoster poster) {
        return new EventClustererWrapper(context, mediaItemsLoader, converter, calvinProvider, poster);
    }
}
