/*
 * Dagger factory for AlroroConfigRepo. It wraps a provider of AlroroConfigService, and each get
 * requests a service and hands it to newInstance, which creates a new repo instance.
 */
package com.alroro.android.photoworld.repositories.remote;

import com.alroro.android.photoworld.persistance.remote.pixumapi.AlroroConfigService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AlroroConfigRepo_Factory implements Factory<AlroroConfigRepo> {
    private final Provider<AlroroConfigService> serviceProvider;

    public AlroroConfigRepo_Factory(Provider<AlroroConfigService> serviceProvider) {
        this.serviceProvider = serviceProvider;
    }

    @Override
    public AlroroConfigRepo get() {
        return newInstance(serviceProvider.get());
    }

    public static AlroroConfigRepo_Factory create(Provider<AlroroConfigService> serviceProvider) {
        return new AlroroConfigRepo_Factory(serviceProvider);
    }

    public static AlroroConfigRepo newInstance(AlroroConfigService service) {
        return new AlroroConfigRepo(service);
    }
}
