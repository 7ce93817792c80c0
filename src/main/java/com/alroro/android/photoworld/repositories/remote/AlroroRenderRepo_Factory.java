package com.alroro.android.photoworld.repositories.remote;

import com.alroro.android.photoworld.persistance.remote.pixumapi.AlroroRenderService;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for AlroroRenderRepo. It keeps a provider of AlroroRenderService, and every get
 * asks it for a service and builds a new repo around that service through newInstance.
 */
public final class AlroroRenderRepo_Factory implements Factory<AlroroRenderRepo> {
    private final Provider<AlroroRenderService> serviceProvider;

    public AlroroRenderRepo_Factory(Provider<AlroroRenderService> serviceProvider) {
        this.serviceProvider = serviceProvider;
    }

    @Override
    public AlroroRenderRepo get() {
        return newInstance(serviceProvider.get());
    }

    public static AlroroRenderRepo_Factory create(Provider<AlroroRenderService> serviceProvider) {
        return new AlroroRenderRepo_Factory(serviceProvider);
    }

    public static AlroroRenderRepo newInstance(AlroroRenderService service) {
        return new AlroroRenderRepo(service);
    }
}
