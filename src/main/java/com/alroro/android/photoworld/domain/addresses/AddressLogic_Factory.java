/*
 * Dagger factory for AddressLogic that keeps one provider for the address repository and one for
 * the location repository. Each get() call pulls a value from both providers and passes them to
 * newInstance, which calls the AddressLogic constructor; create() only wraps the two providers in
 * a new factory.
 */
package com.alroro.android.photoworld.domain.addresses;

import com.alroro.android.photoworld.domain.interfaces.IAddressRepository;
import com.alroro.android.photoworld.domain.interfaces.ILocationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddressLogic_Factory implements Factory<AddressLogic> {
  private final Provider<IAddressRepository> repositoryProvider;
  private final Provider<ILocationRepository> locationRepositoryProvider;

  public AddressLogic_Factory(Provider<IAddressRepository> repositoryProvider, Provider<ILocationRepository> locationRepositoryProvider) {
    this.repositoryProvider = repositoryProvider;
    this.locationRepositoryProvider = locationRepositoryProvider;
  }

  public static AddressLogic_Factory create(Provider<IAddressRepository> repositoryProvider, Provider<ILocationRepository> locationRepositoryProvider) {
    return new AddressLogic_Factory(repositoryProvider, locationRepositoryProvider);
  }

  /**
   * Arguments go to the constructor in the same order, address repository first, so callers
   * outside Dagger can build the logic from ready instances.
   */
  public static AddressLogic newInstance(IAddressRepository repository, ILocationRepository locationRepository) {
    return new AddressLogic(repository, locationRepository);
  }

  @Override
  public AddressLogic get() {
    return newInstance(repositoryProvider.get(), locationRepositoryProvider.get());
  }
}
