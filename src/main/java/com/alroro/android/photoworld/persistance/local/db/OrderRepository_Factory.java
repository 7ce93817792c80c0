/*
 * Dagger factory for OrderRepository, which is built from an IMapper and a preferences repository.
 * create wraps the two providers. get resolves both on every call and passes them to newInstance,
 * which calls the constructor directly, so each call to get returns a new repository.
 */
package com.alroro.android.photoworld.persistance.local.db;

import com.alroro.android.photoworld.domain.interfaces.IPreferencesRepository;
import com.alroro.android.photoworld.persistance.mappers.interfaces.IMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderRepository_Factory implements Factory<OrderRepository> {
  private final Provider<IMapper> mapperProvider;

  private final Provider<IPreferencesRepository> preferencesRepositoryProvider;

  public OrderRepository_Factory(Provider<IMapper> mapperProvider,
      Provider<IPreferencesRepository> preferencesRepositoryProvider) {
    this.mapperProvider = mapperProvider;
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
  }

  public static OrderRepository_Factory create(Provider<IMapper> mapperProvider,
      Provider<IPreferencesRepository> preferencesRepositoryProvider) {
    return new OrderRepository_Factory(mapperProvider, preferencesRepositoryProvider);
  }

  public static OrderRepository newInstance(IMapper mapper,
      IPreferencesRepository preferencesRepository) {
    // The mapper comes first and the preferences repository second, matching the constructor's
    // parameter order.
    return new OrderRepository(mapper, preferencesRepository);
  }

  @Override
  public OrderRepository get() {
    // Both providers are queried again on each call; this factory keeps no instance.
    return newInstance(mapperProvider.get(), preferencesRepositoryProvider.get());
  }
}
