/*
 * Builds CalvinProvider objects from a Context and an IMPImageLoader. Both are fetched from their
 * providers each time get runs, not when the factory is created.
 */
package com.alroro.android.photoworld.domain.logic.magicbook.analyzer;

import android.content.Context;

import com.alroro.android.photoworld.domain.logic.magicbook.IMPImageLoader;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CalvinProvider_Factory implements Factory<CalvinProvider> {
    private final Provider<Context> contextProvider;

    private final Provider<IMPImageLoader> loaderProvider;


    public CalvinProvider_Factory(Provider<Context> contextProvider,
                                  Provider<IMPImageLoader> loaderProvider) {
        this.contextProvider = contextProvider;
        this.loaderProvider = loaderProvider;

    }

    @Override
    public CalvinProvider get() {
        // Both providers are asked again on every call, and the factory caches nothing. Whether
        // successive results share one Context or loader depends only on how those providers are
        // scoped.
        return newInstance(contextProvider.get(), loaderProvider.get());
    }

    public static CalvinProvider_Factory create(Provider<Context> contextProvider,
                                                Provider<IMPImageLoader> loaderProvider) {
        return new CalvinProvider_Factory(contextProvider, loaderProvider);
    }

    /**
     * Static path for callers that already hold both dependencies; it bypasses the providers
     * entirely.
     */
    public static CalvinProvider newInstance(Context context, IMPImageLoader mpImageLoader) {
        return new CalvinProvider(context, mpImageLoader);
    }
}
