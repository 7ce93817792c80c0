/*
 * Creates AlroroRenderService objects by resolving a PsoGson and a Context from their providers
 * and passing them to NetworkModule.provideAlroroRenderService, failing fast when the module
 * returns null.
 */
package com.alroro.android.photoworld.infrastructure.di.modules;

import android.content.Context;

import com.alroro.android.photoworld.persistance.remote.pixumapi.AlroroRenderService;
import com.alroro.android.photoworld.persistance.remote.pixumapi.PsoGson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * The module is called on every get(); sharing a AlroroRenderService depends on a wrapper around
 * this factory caching it.
 */
public final class NetworkModule_ProvidesAlroroRenderServiceFactory implements Factory<AlroroRenderService> {
    private final NetworkModule module;

    private final Provider<PsoGson> gsonProvider;

    /**
     * Resolved on each get(), so the Context passed in is whatever this provider yields at that
     * call.
     */
    private final Provider<Context> contextProvider;

    public NetworkModule_ProvidesAlroroRenderServiceFactory(NetworkModule module, Provider<PsoGson> gsonProvider, Provider<Context> contextProvider) {
        this.module = module;
        this.gsonProvider = gsonProvider;
        this.contextProvider = contextProvider;
    }

    /**
     * Factory method mirroring the constructor; it resolves nothing and only records the module
     * and providers.
     */
    public static NetworkModule_ProvidesAlroroRenderServiceFactory create(NetworkModule module, Provider<PsoGson> gsonProvider, Provider<Context> contextProvider) {
        return new NetworkModule_ProvidesAlroroRenderServiceFactory(module, gsonProvider, contextProvider);
    }

    /**
     * Used by get() and by callers that already hold the inputs; the null check throws a
     * NullPointerException with the message below when the module produces null.
     */
    public static AlroroRenderService providesAlroroRenderService(NetworkModule module, PsoGson gson, Context context) {
        AlroroRenderService instance = module.provideAlroroRenderService(gson, context);
        Preconditions.checkNotNull(instance, "Cannot return null from a non-@Nullable @Provides method");
        return instance;
    }

    @Override
    public AlroroRenderService get() {
        // Arguments are evaluated left to right, so PsoGson is fetched before Context on every
        // call.
        return providesAlroroRenderService(module, gsonProvider.get(), contextProvider.get());
    }
}
