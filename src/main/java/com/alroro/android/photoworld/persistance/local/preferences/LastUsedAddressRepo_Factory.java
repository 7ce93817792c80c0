/*
 * Supplies LastUsedAddressRepo instances to Dagger from a Context provider and a Gson provider.
 * The providers are captured at construction or through create, and get() resolves both and
 * forwards them to newInstance in that order, matching the repository constructor's parameter
 * order.
 */
package com.alroro.android.photoworld.persistance.local.preferences;

import android.content.Context;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LastUsedAddressRepo_Factory implements Factory<LastUsedAddressRepo> {
    private Provider<Context> contextProvider;
    private Provider<Gson> gsonProvider;

    public LastUsedAddressRepo_Factory(Provider<Context> contextProvider, Provider<Gson> gsonProvider) {
        this.contextProvider = contextProvider;
        this.gsonProvider = gsonProvider;
    }

    public static LastUsedAddressRepo_Factory create(Provider<Context> contextProvider, Provider<Gson> gsonProvider) {
        return new LastUsedAddressRepo_Factory(contextProvider, gsonProvider);
    }

    public static LastUsedAddressRepo newInstance(Context context, Gson gson) {
        return new LastUsedAddressRepo(context, gson);
    }

    @Override
    public LastUsedAddressRepo get() {
        // Each call builds a separate repository.
        return newInstance(contextProvider.get(), gsonProvider.get());
    }
}
