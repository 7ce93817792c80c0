package com.alroro.android.photoworld.repositories.remote;

import com.alroro.android.photoworld.persistance.remote.pixumapi.AlroroOrderService;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for AlroroOrderRepo. It holds an AlroroOrderService provider, and each get
 * fetches a service from it and passes it to newInstance to construct a new repo.
 */
public final class AlroroOrderRepo_Factory implements Factory<AlroroOrderRepo> {
    private final Provider<AlroroOrderService> serviceProvider;

    public AlroroOrderRepo_Factory(Provider<AlroroOrderService> serviceProvider) {
        this.serviceProvider = serviceProvider;
    }

    @Override
    public AlroroOrderRepo get() {
        return newInstance(serviceProvider.get());
    }

    public static AlroroOrderRepo_Factory create(Provider<AlroroOrderService> serviceProvider) {
        return new AlroroOrderRepo_Factory(serviceProvider);
    }

    public static AlroroOrderRepo newInstance(AlroroOrderService service) {
        return new AlroroOrderRepo(service);
    }
}
