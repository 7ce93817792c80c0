/*
 * Builds LocaleProvider objects through Dagger's Factory contract. get() asks the stored
 * IStoreCountryProvider provider for a dependency on each call and passes it to the LocaleProvider
 * constructor, so every call returns a new LocaleProvider. create() wraps a provider, and
 * newInstance() skips providers when the caller already holds the dependency.
 */
package com.alroro.android.photoworld.domain.localization;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocaleProvider_Factory implements Factory<LocaleProvider> {
  private final Provider<IStoreCountryProvider> storeCountryProvider;

  public LocaleProvider_Factory(Provider<IStoreCountryProvider> storeCountryProvider) {
    this.storeCountryProvider = storeCountryProvider;
  }

  public static LocaleProvider_Factory create(
      Provider<IStoreCountryProvider> storeCountryProvider) {
    return new LocaleProvider_Factory(storeCountryProvider);
  }

  public static LocaleProvider newInstance(IStoreCountryProvider storeCountryProvider) {
    return new LocaleProvider(storeCountryProvider);
  }

  @Override
  public LocaleProvider get() {
    // The provider is queried on each call, so any scoping of the country provider is decided by
    // that provider.
    return newInstance(storeCountryProvider.get());
  }
}
