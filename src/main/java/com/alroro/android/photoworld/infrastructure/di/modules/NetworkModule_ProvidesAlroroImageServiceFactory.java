/*
 * Yields AlroroImageService objects: each get() pulls a PsoGson and a Context from their providers
 * and passes them to NetworkModule.provideAlroroImageService, refusing a null return.
 */
package com.alroro.android.photoworld.infrastructure.di.modules;

import android.content.Context;

import com.alroro.android.photoworld.persistance.remote.pixumapi.AlroroImageService;
import com.alroro.android.photoworld.persistance.remote.pixumapi.PsoGson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Every get() calls the module anew; reuse of a AlroroImageService depends on a wrapper around this
 * factory caching it.
 */
public final class NetworkModule_ProvidesAlroroImageServiceFactory implements Factory<AlroroImageService> {
    private final NetworkModule module;

    /**
     * Consulted per get(), so how often a new PsoGson is made is decided by this provider, not by
     * this factory.
     */
    private final Provider<PsoGson> gsonProvider;

    private final Provider<Context> contextProvider;

    public NetworkModule_ProvidesAlroroImageServiceFactory(NetworkModule module, Provider<PsoGson> gsonProvider, Provider<Context> contextProvider) {
        this.module = module;
        this.gsonProvider = gsonProvider;
        this.contextProvider = contextProvider;
    }

    /**
     * Same as the constructor; it keeps every dependency unresolved until get() runs.
     */
    public static NetworkModule_ProvidesAlroroImageServiceFactory create(NetworkModule module, Provider<PsoGson> gsonProvider, Provider<Context> contextProvider) {
        return new NetworkModule_ProvidesAlroroImageServiceFactory(module, gsonProvider, contextProvider);
    }

    /**
     * Callable without a factory instance when the module, PsoGson and Context are at hand; a null
     * from the module throws a NullPointerException with the message below instead of returning.
     */
    public static AlroroImageService providesAlroroImageService(NetworkModule module, PsoGson gson, Context context) {
        AlroroImageService instance = module.provideAlroroImageService(gson, context);
        Preconditions.checkNotNull(instance, "Cannot return null from a non-@Nullable @Provides method");
        return instance;
    }

    @Override
    public AlroroImageService get() {
        // The PsoGson provider runs before the Context provider, since Java evaluates these
        // arguments left to right.
        return providesAlroroImageService(module, gsonProvider.get(), contextProvider.get());
    }
}
