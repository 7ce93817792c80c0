/*
 * Dagger factory for AlroroImageUploadValidateRepo. It stores a provider of AlroroImageService,
 * and each get draws a service from it and builds a new repo through newInstance. create just
 * wraps a given provider in a new factory.
 */
package com.alroro.android.photoworld.repositories.remote;

import com.alroro.android.photoworld.persistance.remote.pixumapi.AlroroImageService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AlroroImageUploadValidateRepo_Factory implements Factory<AlroroImageUploadValidateRepo> {
    private final Provider<AlroroImageService> serviceProvider;

    public AlroroImageUploadValidateRepo_Factory(Provider<AlroroImageService> serviceProvider) {
        this.serviceProvider = serviceProvider;
    }

    @Override
    public AlroroImageUploadValidateRepo get() {
        return newInstance(serviceProvider.get());
    }

    public static AlroroImageUploadValidateRepo_Factory create(
            Provider<AlroroImageService> serviceProvider) {
        return new AlroroImageUploadValidateRepo_Factory(serviceProvider);
    }

    /**
     * The argument here is a AlroroImageService instance, passed straight to the constructor.
     */
    public static AlroroImageUploadValidateRepo newInstance(AlroroImageService serviceProvider) {
        return new AlroroImageUploadValidateRepo(serviceProvider);
    }
}
