/*
 * Builds TrackingConfigRepository instances by constructor injection. Each get() asks the provider
 * for a mapper and passes it to the constructor, so every call produces a new instance.
 */
package com.alroro.android.photoworld.persistance.local.db;

import com.alroro.android.photoworld.persistance.mappers.interfaces.IMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TrackingConfigRepository_Factory implements Factory<TrackingConfigRepository> {
    private final Provider<IMapper> mapperProvider;

    public TrackingConfigRepository_Factory(Provider<IMapper> mapperProvider) {
        this.mapperProvider = mapperProvider;
    }

    public static TrackingConfigRepository_Factory create(Provider<IMapper> mapperProvider) {
        return new TrackingConfigRepository_Factory(mapperProvider);
    }

    /**
     * Passes the given mapper straight to the constructor, with no provider involved.
     */
    public static TrackingConfigRepository newInstance(IMapper mapper) {
        return new TrackingConfigRepository(mapper);
    }

    @Override public TrackingConfigRepository get() {
        return newInstance(mapperProvider.get());
    }
}
