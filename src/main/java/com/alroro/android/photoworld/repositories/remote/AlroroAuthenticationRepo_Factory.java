/*
 * Dagger factory for AlroroAuthenticationRepo. It keeps a provider for AlroroAuthService, and on
 * each get it takes a service from that provider and builds a new repo from it through
 * newInstance.
 */
package com.alroro.android.photoworld.repositories.remote;

import com.alroro.android.photoworld.persistance.remote.pixumapi.AlroroAuthService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AlroroAuthenticationRepo_Factory implements Factory<AlroroAuthenticationRepo> {
    private final Provider<AlroroAuthService> serviceProvider;

    public AlroroAuthenticationRepo_Factory(Provider<AlroroAuthService> serviceProvider) {
        this.serviceProvider = serviceProvider;
    }

    @Override
    public AlroroAuthenticationRepo get() {
        return newInstance(serviceProvider.get());
    }

    public static AlroroAuthenticationRepo_Factory create(Provider<AlroroAuthService> serviceProvider) {
        return new AlroroAuthenticationRepo_Factory(serviceProvider);
    }

    public static AlroroAuthenticationRepo newInstance(AlroroAuthService service) {
        return new AlroroAuthenticationRepo(service);
    }
}
