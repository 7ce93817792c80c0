/*
 * Produces MediaAnalyzer instances from six provided collaborators: Context, an item converter, a
 * logger, an image loader, an ICalvinProvider and a main-thread poster. get resolves each provider
 * in turn and forwards the results to newInstance, which calls the MediaAnalyzer constructor in
 * the same order. The factory holds only providers, so it carries no state between calls.
 */
package com.alroro.android.photoworld.domain.logic.magicbook.analyzer;

import android.content.Context;

import com.alroro.android.photoworld.domain.logic.magicbook.IMPImageLoader;
import com.alroro.android.photoworld.domain.logic.magicbook.IMediaItemConverter;
import com.alroro.android.photoworld.infrastructure.IMainThreadPoster;
import com.alroro.android.photoworld.logger.ILogger;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MediaAnalyzer_Factory implements Factory<MediaAnalyzer> {
    private final Provider<Context> contextProvider;

    private final Provider<IMediaItemConverter> converterProvider;

    private final Provider<ILogger> loggerProvider;

    private final Provider<IMPImageLoader> loaderProvider;

    /**
     * This is a provider of ICalvinProvider. In the shown code, CalvinProvider_Factory builds a
     * CalvinProvider from a Context and an image loader.
     */
    private final Provider<ICalvinProvider> calvinProviderProvider;

    private final Provider<IMainThreadPoster> posterProvider;

    public MediaAnalyzer_Factory(Provider<Context> contextProvider, Provider<IMediaItemConverter> converterProvider, Provider<ILogger> loggerProvider, Provider<IMPImageLoader> loaderProvider, Provider<ICalvinProvider> calvinProviderProvider, Provider<IMainThreadPoster> posterProvider) {
        this.contextProvider = contextProvider;
        this.converterProvider = converterProvider;
        this.loggerProvider = loggerProvider;
        this.loaderProvider = loaderProvider;
        this.calvinProviderProvider = calvinProviderProvider;
        this.posterProvider = posterProvider;
    }

    @Override
    public MediaAnalyzer get() {
        // Resolution order is context, converter, logger, loader, calvin provider, poster. A
        // failure in any provider aborts construction before the remaining ones are asked.
        return newInstance(contextProvider.get(), converterProvider.get(), loggerProvider.get(), loaderProvider.get(), calvinProviderProvider.get(), posterProvider.get());
    }

    public static MediaAnalyzer_Factory create(Provider<Context> contextProvider, Provider<IMediaItemConverter> converterProvider, Provider<ILogger> loggerProvider, Provider<IMPImageLoader> loaderProvider, Provider<ICalvinProvider> calvinProviderProvider, Provider<IMainThreadPoster> posterProvider) {
        return new MediaAnalyzer_Factory(contextProvider, converterProvider, loggerProvider, loaderProvider, calvinProviderProvider, posterProvider);
    }

    /**
     * Direct construction path without providers. The parameter order mirrors the MediaAnalyzer
     * constructor and must stay aligned with get.
     */
    public static MediaAnalyzer newInstance(Context context, IMediaItemConverter converter, ILogger logger, IMPImageLoader loader, ICalvinProvider calvinProvider, IMainThreadPoster poster) {
        return new MediaAnalyzer(context, converter, logger, loader, calvinProvider, poster);
    }
}
