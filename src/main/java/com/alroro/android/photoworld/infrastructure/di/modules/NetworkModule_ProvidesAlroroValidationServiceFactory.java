/*
 * Supplies an AlroroValidationService to the Dagger graph by passing a PsoGson and an Android
 * Context, each taken from its own Provider, into NetworkModule.provideAlroroValidationService.
 * get() and the static provideValidationService share one path, so a caller that already holds the
 * arguments sees the same non-null rule as the injector.
 */
package com.alroro.android.photoworld.infrastructure.di.modules;

import android.content.Context;

import com.alroro.android.photoworld.persistance.remote.pixumapi.AlroroValidationService;
import com.alroro.android.photoworld.persistance.remote.pixumapi.PsoGson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory that builds a AlroroValidationService from NetworkModule using a PsoGson and a
 * Context. It keeps no instance, so every get() calls the module method again.
 */
public final class NetworkModule_ProvidesAlroroValidationServiceFactory implements Factory<AlroroValidationService> {
    /**
     * Module whose provideAlroroValidationService builds the service; it is fixed at construction.
     */
    private final NetworkModule module;

    private final Provider<PsoGson> gsonProvider;

    private final Provider<Context> contextProvider;

    public NetworkModule_ProvidesAlroroValidationServiceFactory(NetworkModule module, Provider<PsoGson> gsonProvider, Provider<Context> contextProvider) {
        this.module = module;
        this.gsonProvider = gsonProvider;
        this.contextProvider = contextProvider;
    }

    public static NetworkModule_ProvidesAlroroValidationServiceFactory create(NetworkModule module, Provider<PsoGson> gsonProvider, Provider<Context> contextProvider) {
        return new NetworkModule_ProvidesAlroroValidationServiceFactory(module, gsonProvider, contextProvider);
    }

    /**
     * A null from the module becomes a NullPointerException carrying the message below, so no null
     * service reaches an injection site.
     */
    public static AlroroValidationService provideValidationService(NetworkModule instance, PsoGson gson, Context context) {
        return Preconditions.checkNotNull(instance.provideAlroroValidationService(gson, context), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public AlroroValidationService get() {
        // Both providers are read on every call, the gson one first and then the context one,
        // before the module method runs.
        return provideValidationService(this.module, this.gsonProvider.get(), this.contextProvider.get());
    }
}
