/*
 * Builds PriceFormatter objects through Dagger's Factory contract. get() pulls an ILocaleProvider
 * from the stored provider on each call and constructs a new PriceFormatter with it. newInstance()
 * does the same construction for a caller that already has the locale provider.
 */
package com.alroro.android.photoworld.domain.localization;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PriceFormatter_Factory implements Factory<PriceFormatter> {
  private final Provider<ILocaleProvider> localeProvider;

  public PriceFormatter_Factory(Provider<ILocaleProvider> localeProvider) {
    this.localeProvider = localeProvider;
  }

  public static PriceFormatter_Factory create(Provider<ILocaleProvider> localeProvider) {
    return new PriceFormatter_Factory(localeProvider);
  }

  public static PriceFormatter newInstance(ILocaleProvider localeProvider) {
    return new PriceFormatter(localeProvider);
  }

  @Override
  public PriceFormatter get() {
    return newInstance(localeProvider.get());
  }
}
