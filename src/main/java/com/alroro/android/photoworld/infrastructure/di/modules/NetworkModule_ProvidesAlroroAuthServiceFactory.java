/*
 * Builds AlroroAuthService objects by passing a PsoGson and an Android Context, each fetched from
 * its own provider, to NetworkModule.provideAlroroAuthService, and refuses a null result.
 */
package com.alroro.android.photoworld.infrastructure.di.modules;

import android.content.Context;

import com.alroro.android.photoworld.persistance.remote.pixumapi.AlroroAuthService;
import com.alroro.android.photoworld.persistance.remote.pixumapi.PsoGson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Every get() calls the module again, so AlroroAuthService instances are only shared if something
 * wrapping this factory caches them.
 */
public final class NetworkModule_ProvidesAlroroAuthServiceFactory implements Factory<AlroroAuthService> {
    private final NetworkModule module;

    private final Provider<PsoGson> gsonProvider;

    private final Provider<Context> contextProvider;

    /**
     * Only stores the module and providers; neither provider is called until get() runs, so
     * construction has no side effects.
     */
    public NetworkModule_ProvidesAlroroAuthServiceFactory(NetworkModule module, Provider<PsoGson> gsonProvider, Provider<Context> contextProvider) {
        this.module = module;
        this.gsonProvider = gsonProvider;
        this.contextProvider = contextProvider;
    }

    public static NetworkModule_ProvidesAlroroAuthServiceFactory create(NetworkModule module, Provider<PsoGson> gsonProvider, Provider<Context> contextProvider) {
        return new NetworkModule_ProvidesAlroroAuthServiceFactory(module, gsonProvider, contextProvider);
    }

    /**
     * Used by get() and by callers that already hold the dependencies; the null check throws a
     * NullPointerException carrying the message below when the module returns null.
     */
    public static AlroroAuthService providesAlroroAuthService(NetworkModule module, PsoGson gson, Context context) {
        AlroroAuthService instance = module.provideAlroroAuthService(gson, context);
        Preconditions.checkNotNull(instance, "Cannot return null from a non-@Nullable @Provides method");
        return instance;
    }

    @Override
    public AlroroAuthService get() {
        // Java evaluates arguments left to right, so on each call the PsoGson provider is queried
        // before the Context provider.
        return providesAlroroAuthService(module, gsonProvider.get(), contextProvider.get());
    }
}
