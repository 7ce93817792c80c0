/*
 * Supplies CreationsRepository instances to Dagger, whose only dependency is Gson; get() pulls a
 * Gson from the stored provider and passes it to newInstance.
 */
package com.alroro.android.photoworld.persistance.local.preferences;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreationsRepository_Factory implements Factory<CreationsRepository> {
    private final Provider<Gson> gsonProvider;

    public CreationsRepository_Factory(Provider<Gson> gsonProvider) {
        this.gsonProvider = gsonProvider;
    }

    public static CreationsRepository_Factory create(Provider<Gson> gsonProvider) {
        return new CreationsRepository_Factory(gsonProvider);
    }

    public static CreationsRepository newInstance(Gson gson) {
        return new CreationsRepository(gson);
    }

    @Override
    public CreationsRepository get() {
        // A new repository results from every call; whether the Gson is shared depends on how its
        // provider is bound.
        return newInstance(gsonProvider.get());
    }
}
