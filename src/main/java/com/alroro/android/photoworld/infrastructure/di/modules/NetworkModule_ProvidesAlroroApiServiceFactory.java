/*
 * Supplies AlroroApiService objects by handing a Retrofit, taken from its provider, to
 * NetworkModule.provideAlroroApiService and rejecting a null result; the instance get() and the
 * static helper share that single path.
 */
package com.alroro.android.photoworld.infrastructure.di.modules;

import com.alroro.android.photoworld.persistance.remote.pixumapi.AlroroApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Each get() asks the module for a new AlroroApiService; any reuse must come from a wrapper around
 * this factory.
 */
public final class NetworkModule_ProvidesAlroroApiServiceFactory implements Factory<AlroroApiService> {
    private final NetworkModule module;

    /**
     * Queried on every get(), so each call uses whatever Retrofit this provider yields at that
     * moment.
     */
    private final Provider<Retrofit> retrofitProvider;

    public NetworkModule_ProvidesAlroroApiServiceFactory(NetworkModule module, Provider<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    public static NetworkModule_ProvidesAlroroApiServiceFactory create(NetworkModule module, Provider<Retrofit> retrofitProvider) {
        return new NetworkModule_ProvidesAlroroApiServiceFactory(module, retrofitProvider);
    }

    /**
     * Static entry point for callers that already hold the module and a Retrofit; a null from the
     * module fails here with a NullPointerException instead of reaching consumers.
     */
    public static AlroroApiService providesAlroroApiService(NetworkModule module, Retrofit retrofit) {
        AlroroApiService instance = module.provideAlroroApiService(retrofit);
        Preconditions.checkNotNull(instance, "Cannot return null from a non-@Nullable @Provides method");
        return instance;
    }

    @Override
    public AlroroApiService get() {
        return providesAlroroApiService(module, retrofitProvider.get());
    }
}
