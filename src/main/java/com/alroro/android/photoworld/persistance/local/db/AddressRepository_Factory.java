/*
 * Dagger factory for AddressRepository: get resolves the injected IMapper and passes it to the
 * constructor through newInstance, so every call returns a new repository.
 */
package com.alroro.android.photoworld.persistance.local.db;

import com.alroro.android.photoworld.persistance.mappers.interfaces.IMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddressRepository_Factory implements Factory<AddressRepository> {
  private final Provider<IMapper> mapperProvider;

  public AddressRepository_Factory(Provider<IMapper> mapperProvider) {
    this.mapperProvider = mapperProvider;
  }

  public static AddressRepository_Factory create(Provider<IMapper> mapperProvider) {
    return new AddressRepository_Factory(mapperProvider);
  }

  public static AddressRepository newInstance(IMapper mapper) {
    return new AddressRepository(mapper);
  }

  @Override
  public AddressRepository get() {
    // The mapper provider is queried on every call to get.
    return newInstance(mapperProvider.get());
  }
}
