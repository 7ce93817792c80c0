/*
 * Dagger factory for AlroroAuthCredentialsRepo that keeps providers for Gson and Context rather
 * than the objects themselves. Each get asks both providers for a value in that order and passes
 * them to newInstance, which builds a new repo. Whether repeated calls share a Gson or Context
 * depends on the providers given.
 */
package com.alroro.android.photoworld.repositories;

import android.content.Context;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AlroroAuthCredentialsRepo_Factory implements Factory<AlroroAuthCredentialsRepo> {
    private final Provider<Gson> gsonProvider;

    private final Provider<Context> contextProvider;

    public AlroroAuthCredentialsRepo_Factory(Provider<Gson> gsonProvider,
                                            Provider<Context> contextProvider) {
        this.gsonProvider = gsonProvider;
        this.contextProvider = contextProvider;
    }

    @Override
    public AlroroAuthCredentialsRepo get() {
        return newInstance(gsonProvider.get(), contextProvider.get());
    }

    public static AlroroAuthCredentialsRepo_Factory create(Provider<Gson> gsonProvider,
                                                          Provider<Context> contextProvider) {
        return new AlroroAuthCredentialsRepo_Factory(gsonProvider, contextProvider);
    }

    /**
     * Builds the repo directly from ready objects, bypassing the providers.
     */
    public static AlroroAuthCredentialsRepo newInstance(Gson gson, Context context) {
        return new AlroroAuthCredentialsRepo(gson, context);
    }
}
