/*
 * Dagger factory for TransformInteractor. get() fetches a Gson from the provider on every call and
 * builds a new interactor. create wraps a provider, and newInstance builds one directly from a
 * given Gson.
 */
package com.alroro.android.photoworld.utils;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TransformInteractor_Factory implements Factory<TransformInteractor> {
    private final Provider<Gson> gsonProvider;

    public TransformInteractor_Factory(Provider<Gson> gsonProvider) {
        this.gsonProvider = gsonProvider;
    }

    @Override
    public TransformInteractor get() {
        return newInstance(gsonProvider.get());
    }

    public static TransformInteractor_Factory create(Provider<Gson> gsonProvider) {
        return new TransformInteractor_Factory(gsonProvider);
    }

    public static TransformInteractor newInstance(Gson gson) {
        return new TransformInteractor(gson);
    }
}
