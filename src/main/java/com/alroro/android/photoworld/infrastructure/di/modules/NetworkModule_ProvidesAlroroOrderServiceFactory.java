/*
 * Makes AlroroOrderService objects by feeding a PsoGson and a Context, both taken from providers,
 * into NetworkModule.provideAlroroOrderService and checking that the result is not null.
 */
package com.alroro.android.photoworld.infrastructure.di.modules;

import android.content.Context;

import com.alroro.android.photoworld.persistance.remote.pixumapi.AlroroOrderService;
import com.alroro.android.photoworld.persistance.remote.pixumapi.PsoGson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Each get() delegates to the module again, so AlroroOrderService instances are shared only through
 * a caching wrapper around this factory.
 */
public final class NetworkModule_ProvidesAlroroOrderServiceFactory implements Factory<AlroroOrderService> {
    private final NetworkModule module;

    /**
     * Queried on every get() call; nothing from this provider is held between calls.
     */
    private final Provider<PsoGson> gsonProvider;

    private final Provider<Context> contextProvider;

    public NetworkModule_ProvidesAlroroOrderServiceFactory(NetworkModule module, Provider<PsoGson> gsonProvider, Provider<Context> contextProvider) {
        this.module = module;
        this.gsonProvider = gsonProvider;
        this.contextProvider = contextProvider;
    }

    /**
     * Wraps the constructor; the providers stay uncalled until get() is invoked.
     */
    public static NetworkModule_ProvidesAlroroOrderServiceFactory create(NetworkModule module, Provider<PsoGson> gsonProvider, Provider<Context> contextProvider) {
        return new NetworkModule_ProvidesAlroroOrderServiceFactory(module, gsonProvider, contextProvider);
    }

    /**
     * Common step for get() and for direct callers holding the dependencies; a null service from
     * the module triggers a NullPointerException with the message below, so callers never see
     * null.
     */
    public static AlroroOrderService providesAlroroOrderService(NetworkModule module, PsoGson gson, Context context) {
        AlroroOrderService instance = module.provideAlroroOrderService(gson, context);
        Preconditions.checkNotNull(instance, "Cannot return null from a non-@Nullable @Provides method");
        return instance;
    }

    @Override
    public AlroroOrderService get() {
        // Each call resolves PsoGson, then Context, then asks the module, with no caching between
        // calls.
        return providesAlroroOrderService(module, gsonProvider.get(), contextProvider.get());
    }
}
