/*
 * Dagger factory that builds PrintCreationsRepository by passing a mapper to its constructor.
 * get() asks the provider for a mapper and constructs a new repository on every call. newInstance
 * does the same construction with a mapper the caller supplies.
 */
package com.alroro.android.photoworld.persistance.local.db;

import com.alroro.android.photoworld.persistance.mappers.interfaces.IMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PrintCreationsRepository_Factory implements Factory<PrintCreationsRepository> {
  private final Provider<IMapper> mapperProvider;

  public PrintCreationsRepository_Factory(Provider<IMapper> mapperProvider) {
    this.mapperProvider = mapperProvider;
  }

  @Override
  public PrintCreationsRepository get() {
    return newInstance(mapperProvider.get());
  }

  public static PrintCreationsRepository_Factory create(Provider<IMapper> mapperProvider) {
    return new PrintCreationsRepository_Factory(mapperProvider);
  }

  public static PrintCreationsRepository newInstance(IMapper mapper) {
    return new PrintCreationsRepository(mapper);
  }
}
