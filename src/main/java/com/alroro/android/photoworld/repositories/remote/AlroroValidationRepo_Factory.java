package com.alroro.android.photoworld.repositories.remote;

import com.alroro.android.photoworld.persistance.remote.pixumapi.AlroroValidationService;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for AlroroValidationRepo. It stores a provider of AlroroValidationService, and
 * each get obtains a service from it and returns a new repo built by newInstance. create is the
 * static entry point that wraps a provider in a new factory.
 */
public final class AlroroValidationRepo_Factory implements Factory<AlroroValidationRepo> {
    private final Provider<AlroroValidationService> serviceProvider;

    public AlroroValidationRepo_Factory(Provider<AlroroValidationService> serviceProvider) {
        this.serviceProvider = serviceProvider;
    }

    @Override
    public AlroroValidationRepo get() {
        return newInstance(serviceProvider.get());
    }

    public static AlroroValidationRepo_Factory create(
            Provider<AlroroValidationService> serviceProvider) {
        return new AlroroValidationRepo_Factory(serviceProvider);
    }

    public static AlroroValidationRepo newInstance(AlroroValidationService service) {
        return new AlroroValidationRepo(service);
    }
}
