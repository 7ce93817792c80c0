/*
 * Dagger factory for AlroroCreationRepo. The stored provider supplies an AlroroCreationService on
 * each get, and newInstance wraps that service in a new repo, so a new repo is built on every
 * call.
 */
package com.alroro.android.photoworld.repositories.remote;

import com.alroro.android.photoworld.persistance.remote.pixumapi.AlroroCreationService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AlroroCreationRepo_Factory implements Factory<AlroroCreationRepo> {
    private final Provider<AlroroCreationService> serviceProvider;

    public AlroroCreationRepo_Factory(Provider<AlroroCreationService> serviceProvider) {
        this.serviceProvider = serviceProvider;
    }

    @Override
    public AlroroCreationRepo get() {
        return newInstance(serviceProvider.get());
    }

    public static AlroroCreationRepo_Factory create(Provider<AlroroCreationService> serviceProvider) {
        return new AlroroCreationRepo_Factory(serviceProvider);
    }

    public static AlroroCreationRepo newInstance(AlroroCreationService service) {
        return new AlroroCreationRepo(service);
    }
}
