/*
 * Builds PackagesManager instances as a Dagger factory: get() resolves the order and print
 * repositories from their providers and hands them to the constructor through newInstance, with no
 * field injection afterwards.
 */
package com.alroro.android.photoworld.presentation.ui.packages;

import com.alroro.android.photoworld.domain.interfaces.IOrderRepository;
import com.alroro.android.photoworld.domain.interfaces.IPrintRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PackagesManager_Factory implements Factory<PackagesManager> {
  private Provider<IOrderRepository> orderRepositoryProvider;

  private Provider<IPrintRepository> printRepositoryProvider;

  public PackagesManager_Factory(Provider<IOrderRepository> orderRepositoryProvider, Provider<IPrintRepository> printRepositoryProvider) {
    this.orderRepositoryProvider = orderRepositoryProvider;
    this.printRepositoryProvider = printRepositoryProvider;
  }

  public static PackagesManager_Factory create(Provider<IOrderRepository> orderRepositoryProvider, Provider<IPrintRepository> printRepositoryProvider) {
    return new PackagesManager_Factory(orderRepositoryProvider, printRepositoryProvider);
  }

  @Override
  public PackagesManager get() {
    // Each call asks both providers again and returns a new manager; any sharing comes from the
    // providers' own scope.
    return newInstance(orderRepositoryProvider.get(), printRepositoryProvider.get());
  }

  public static PackagesManager newInstance(IOrderRepository orderRepository,
      IPrintRepository printRepository) {
    return new PackagesManager(orderRepository, printRepository);
  }
}
