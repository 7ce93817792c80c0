/*
 * Produces AlroroCreationService objects by resolving a PsoGson and a Context from their providers
 * and handing both to NetworkModule.provideAlroroCreationService, with a non-null check on what
 * comes back.
 */
package com.alroro.android.photoworld.infrastructure.di.modules;

import android.content.Context;

import com.alroro.android.photoworld.persistance.remote.pixumapi.AlroroCreationService;
import com.alroro.android.photoworld.persistance.remote.pixumapi.PsoGson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * The module is asked again on each get(), so AlroroCreationService is shared only if a wrapper
 * around this factory caches it.
 */
public final class NetworkModule_ProvidesAlroroCreationServiceFactory implements Factory<AlroroCreationService> {
    private final NetworkModule module;

    /**
     * Both providers here are consulted on each get() call, never in the constructor or in create.
     */
    private final Provider<PsoGson> gsonProvider;

    private final Provider<Context> contextProvider;

    public NetworkModule_ProvidesAlroroCreationServiceFactory(NetworkModule module, Provider<PsoGson> gsonProvider, Provider<Context> contextProvider) {
        this.module = module;
        this.gsonProvider = gsonProvider;
        this.contextProvider = contextProvider;
    }

    /**
     * Builds the factory from the module and providers only; no service is created until get() is
     * called.
     */
    public static NetworkModule_ProvidesAlroroCreationServiceFactory create(NetworkModule module, Provider<PsoGson> gsonProvider, Provider<Context> contextProvider) {
        return new NetworkModule_ProvidesAlroroCreationServiceFactory(module, gsonProvider, contextProvider);
    }

    /**
     * Shared path for get() and for callers that already have the dependencies; if the module
     * yields null, the check throws a NullPointerException with the message below so null never
     * propagates.
     */
    public static AlroroCreationService providesAlroroCreationService(NetworkModule module, PsoGson gson, Context context) {
        AlroroCreationService instance = module.provideAlroroCreationService(gson, context);
        Preconditions.checkNotNull(instance, "Cannot return null from a non-@Nullable @Provides method");
        return instance;
    }

    @Override
    public AlroroCreationService get() {
        // Left-to-right argument evaluation means PsoGson is resolved before Context on every
        // call.
        return providesAlroroCreationService(module, gsonProvider.get(), contextProvider.get());
    }
}
