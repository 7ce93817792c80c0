/*
 * Supplies StoreCountryConfigRepository instances to Dagger by combining a Gson provider with an
 * IPreferencesRepository provider. Which implementation arrives depends on the binding;
 * PreferencesRepository in this package is one type that satisfies it. get() resolves both
 * providers on every call and passes them, Gson first, to newInstance.
 */
package com.alroro.android.photoworld.persistance.local.preferences;

import com.google.gson.Gson;
import com.alroro.android.photoworld.domain.interfaces.IPreferencesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StoreCountryConfigRepository_Factory implements Factory<StoreCountryConfigRepository> {
    private final Provider<Gson> gsonProvider;

    private final Provider<IPreferencesRepository> repositoryProvider;

    public StoreCountryConfigRepository_Factory(Provider<Gson> gsonProvider,
            Provider<IPreferencesRepository> repositoryProvider) {
        this.gsonProvider = gsonProvider;
        this.repositoryProvider = repositoryProvider;
    }

    public static StoreCountryConfigRepository_Factory create(Provider<Gson> gsonProvider,
            Provider<IPreferencesRepository> repositoryProvider) {
        return new StoreCountryConfigRepository_Factory(gsonProvider, repositoryProvider);
    }

    public static StoreCountryConfigRepository newInstance(Gson gson,
            IPreferencesRepository repository) {
        return new StoreCountryConfigRepository(gson, repository);
    }

    @Override
    public StoreCountryConfigRepository get() {
        // Each call yields a new repository, and the preferences repository it receives is
        // whatever the provider hands back at that moment.
        return newInstance(gsonProvider.get(), repositoryProvider.get());
    }
}
