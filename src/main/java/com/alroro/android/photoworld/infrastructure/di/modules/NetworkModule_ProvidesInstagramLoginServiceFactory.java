/*
 * Supplies InstagramLoginService objects: get() resolves a PsoGson and a Context from their
 * providers, hands them to NetworkModule.provideInstagramLoginService and rejects a null result.
 * Every get() calls the module again, so sharing an instance relies on a caching wrapper.
 */
package com.alroro.android.photoworld.infrastructure.di.modules;

import android.content.Context;

import com.alroro.android.photoworld.persistance.instagram.api.InstagramLoginService;
import com.alroro.android.photoworld.persistance.remote.pixumapi.PsoGson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_ProvidesInstagramLoginServiceFactory implements Factory<InstagramLoginService> {
    private final NetworkModule module;

    /**
     * Neither provider is called at construction; both are queried once per get().
     */
    private final Provider<PsoGson> gsonProvider;

    private final Provider<Context> contextProvider;

    public NetworkModule_ProvidesInstagramLoginServiceFactory(NetworkModule module, Provider<PsoGson> gsonProvider, Provider<Context> contextProvider) {
        this.module = module;
        this.gsonProvider = gsonProvider;
        this.contextProvider = contextProvider;
    }

    /**
     * Same as the constructor; no dependency is resolved until get() runs.
     */
    public static NetworkModule_ProvidesInstagramLoginServiceFactory create(NetworkModule module, Provider<PsoGson> gsonProvider, Provider<Context> contextProvider) {
        return new NetworkModule_ProvidesInstagramLoginServiceFactory(module, gsonProvider, contextProvider);
    }

    /**
     * Static path usable without a factory instance; a null from the module raises a
     * NullPointerException with the message below instead of returning.
     */
    public static InstagramLoginService providesInstagramLoginService(NetworkModule module, PsoGson gson, Context context) {
        InstagramLoginService instance = module.provideInstagramLoginService(gson, context);
        Preconditions.checkNotNull(instance, "Cannot return null from a non-@Nullable @Provides method");
        return instance;
    }

    @Override
    public InstagramLoginService get() {
        // PsoGson is resolved before Context here, following Java's left-to-right argument order.
        return providesInstagramLoginService(module, gsonProvider.get(), contextProvider.get());
    }
}
