/*
 * Dagger factory for HomeInteractor: get() pulls an ICartIconProvider from the injected Provider
 * on every call and builds a new HomeInteractor, so nothing is cached here. newInstance lets
 * callers build one directly from an already resolved dependency.
 */
package com.alroro.android.photoworld.presentation.ui.home;

import com.alroro.android.photoworld.presentation.ui.ICartIconProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeInteractor_Factory implements Factory<HomeInteractor> {
  private Provider<ICartIconProvider> cartIconProvider;

  public HomeInteractor_Factory(Provider<ICartIconProvider> cartIconProvider) {
    this.cartIconProvider = cartIconProvider;
  }

  public static HomeInteractor_Factory create(Provider<ICartIconProvider> cartIconProvider) {
    return new HomeInteractor_Factory(cartIconProvider);
  }

  public static HomeInteractor newInstance(ICartIconProvider cartIconProvider) {
    return new HomeInteractor(cartIconProvider);
  }

  @Override
  public HomeInteractor get() {
    return newInstance(cartIconProvider.get());
  }
}
