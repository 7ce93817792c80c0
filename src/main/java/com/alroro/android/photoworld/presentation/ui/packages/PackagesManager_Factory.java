package com.alroro.android.photoworld.presentation.ui.packages;

import com.alroro.android.photoworld.domain.interfaces.IOrderRepository;
import com.alroro.android.photoworld.domain.interfaces.IPrintRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Each get() creates a new PackagesManager from whatever repositories the providers return at that
 * moment.
 */
public final class PackagesManager_Factory implements Factory<PackagesManager> {
  private Provider<IOrderRepository> orderRepositoryProvider;

  private Provider<IPrintRepository> printRepositoryProvider;

  @Override
  public PackagesManager get() {
    return newInstance(orderRepositoryProvider.get(), printRepositoryProvider.get());
  }

  public static PackagesManager newInstance(IOrderRepository orderRepository,
      IPrintRepository printRepository) {
    return new PackagesManager(orderRepository, printRepository);
  }
}
