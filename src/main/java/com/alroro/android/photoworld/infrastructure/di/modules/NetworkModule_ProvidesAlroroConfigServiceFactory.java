/*
 * Creates AlroroConfigService objects: get() resolves a PsoGson and a Context from their
 * providers, passes both to NetworkModule.provideAlroroConfigService, and lets the static helper
 * reject a null result.
 */
package com.alroro.android.photoworld.infrastructure.di.modules;

import android.content.Context;

import com.alroro.android.photoworld.persistance.remote.pixumapi.AlroroConfigService;
import com.alroro.android.photoworld.persistance.remote.pixumapi.PsoGson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Each get() delegates to the module again; sharing one AlroroConfigService depends on a caching
 * wrapper around this factory.
 */
public final class NetworkModule_ProvidesAlroroConfigServiceFactory implements Factory<AlroroConfigService> {
    private final NetworkModule module;

    /**
     * Resolved again on each get(), so a fresh PsoGson reaches the module unless this provider
     * caches one itself.
     */
    private final Provider<PsoGson> gsonProvider;

    private final Provider<Context> contextProvider;

    public NetworkModule_ProvidesAlroroConfigServiceFactory(NetworkModule module, Provider<PsoGson> gsonProvider, Provider<Context> contextProvider) {
        this.module = module;
        this.gsonProvider = gsonProvider;
        this.contextProvider = contextProvider;
    }

    /**
     * Equivalent to calling the constructor; callers use it to obtain this factory without
     * resolving any dependency yet.
     */
    public static NetworkModule_ProvidesAlroroConfigServiceFactory create(NetworkModule module, Provider<PsoGson> gsonProvider, Provider<Context> contextProvider) {
        return new NetworkModule_ProvidesAlroroConfigServiceFactory(module, gsonProvider, contextProvider);
    }

    /**
     * Lets code holding a PsoGson and Context get a service without the factory; a null result
     * from the module raises a NullPointerException with the message below rather than being
     * returned.
     */
    public static AlroroConfigService providesAlroroConfigService(NetworkModule module, PsoGson gson, Context context) {
        AlroroConfigService instance = module.provideAlroroConfigService(gson, context);
        Preconditions.checkNotNull(instance, "Cannot return null from a non-@Nullable @Provides method");
        return instance;
    }

    @Override
    public AlroroConfigService get() {
        // PsoGson is fetched first, then Context, then the module is called, all within one get().
        return providesAlroroConfigService(module, gsonProvider.get(), contextProvider.get());
    }
}
