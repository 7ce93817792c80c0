/*
 * Builds LocationLogic objects for Dagger. The factory keeps providers for a repository factory
 * and a mapper, and each get() call makes a fresh instance with newInstance, then fills the two
 * fields it inherits from DomainBaseLogic. create and the constructor build identical factories.
 */
package com.alroro.android.photoworld.domain.logic;

import com.alroro.android.photoworld.domain.interfaces.IRepoFactory;
import com.alroro.android.photoworld.persistance.mappers.interfaces.IMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocationLogic_Factory implements Factory<LocationLogic> {
  private Provider<IRepoFactory> repoFactoryProvider;

  private Provider<IMapper> mapperProvider;

  public LocationLogic_Factory(Provider<IRepoFactory> repoFactoryProvider, Provider<IMapper> mapperProvider) {
    this.repoFactoryProvider = repoFactoryProvider;
    this.mapperProvider = mapperProvider;
  }

  public static LocationLogic_Factory create(Provider<IRepoFactory> repoFactoryProvider, Provider<IMapper> mapperProvider) {
    return new LocationLogic_Factory(repoFactoryProvider, mapperProvider);
  }

  @Override
  public LocationLogic get() {
    // The constructor runs inside newInstance before these injector calls, so it cannot see the
    // values they supply.
    LocationLogic instance = newInstance();
    DomainBaseLogic_MembersInjector.injectRepoFactory(instance, repoFactoryProvider.get());
    DomainBaseLogic_MembersInjector.injectMapper(instance, mapperProvider.get());
    return instance;
  }

  public static LocationLogic newInstance() {
    return new LocationLogic();
  }
}
