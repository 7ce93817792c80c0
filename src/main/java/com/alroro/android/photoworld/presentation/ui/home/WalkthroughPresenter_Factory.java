/*
 * Dagger factory for WalkthroughPresenter: each get() resolves an ICountryResolver from the
 * injected Provider and passes it to a new WalkthroughPresenter, so every call yields a separate
 * presenter. create wraps a Provider in a factory, and newInstance builds a presenter from an
 * already resolved resolver.
 */
package com.alroro.android.photoworld.presentation.ui.home;

import com.alroro.android.photoworld.domain.logic.ICountryResolver;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WalkthroughPresenter_Factory implements Factory<WalkthroughPresenter> {
  private final Provider<ICountryResolver> countryResolverProvider;

  public WalkthroughPresenter_Factory(Provider<ICountryResolver> countryResolverProvider) {
    this.countryResolverProvider = countryResolverProvider;
  }

  public static WalkthroughPresenter_Factory create(
      Provider<ICountryResolver> countryResolverProvider) {
    return new WalkthroughPresenter_Factory(countryResolverProvider);
  }

  public static WalkthroughPresenter newInstance(ICountryResolver countryResolver) {
    return new WalkthroughPresenter(countryResolver);
  }

  @Override
  public WalkthroughPresenter get() {
    return newInstance(countryResolverProvider.get());
  }
}
