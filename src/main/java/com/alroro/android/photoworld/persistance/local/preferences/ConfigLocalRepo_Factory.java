/*
 * Supplies ConfigLocalRepo instances to Dagger by combining a Context provider and a Gson
 * provider. The constructor and create only keep both providers; get() resolves them and hands the
 * pair to newInstance, which callers holding both values can also use directly.
 */
package com.alroro.android.photoworld.persistance.local.preferences;

import android.content.Context;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConfigLocalRepo_Factory implements Factory<ConfigLocalRepo> {
    private final Provider<Context> contextProvider;

    private final Provider<Gson> gsonProvider;

    public ConfigLocalRepo_Factory(Provider<Context> contextProvider, Provider<Gson> gsonProvider) {
        this.contextProvider = contextProvider;
        this.gsonProvider = gsonProvider;
    }

    public static ConfigLocalRepo_Factory create(Provider<Context> contextProvider,
            Provider<Gson> gsonProvider) {
        return new ConfigLocalRepo_Factory(contextProvider, gsonProvider);
    }

    public static ConfigLocalRepo newInstance(Context context, Gson gson) {
        return new ConfigLocalRepo(context, gson);
    }

    @Override
    public ConfigLocalRepo get() {
        // Both providers are queried per call, so no repository is reused.
        return newInstance(contextProvider.get(), gsonProvider.get());
    }
}
