/*
 * Dagger factory for AlroroApiRepo. It holds a provider for AlroroApiService, and on each get it
 * obtains a service and passes it to newInstance, which builds a new repo around it.
 */
package com.alroro.android.photoworld.repositories.remote;

import com.alroro.android.photoworld.persistance.remote.pixumapi.AlroroApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AlroroApiRepo_Factory implements Factory<AlroroApiRepo> {
    private final Provider<AlroroApiService> serviceProvider;

    public AlroroApiRepo_Factory(Provider<AlroroApiService> serviceProvider) {
        this.serviceProvider = serviceProvider;
    }

    @Override
    public AlroroApiRepo get() {
        return newInstance(serviceProvider.get());
    }

    public static AlroroApiRepo_Factory create(Provider<AlroroApiService> serviceProvider) {
        return new AlroroApiRepo_Factory(serviceProvider);
    }

    public static AlroroApiRepo newInstance(AlroroApiService service) {
        return new AlroroApiRepo(service);
    }
}
