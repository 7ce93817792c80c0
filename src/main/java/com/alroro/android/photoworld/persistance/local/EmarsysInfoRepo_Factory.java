/*
 * Dagger factory that builds an EmarsysInfoRepo from a store-country provider and an app info
 * repository. Both dependencies sit behind Provider fields. get resolves them on each call, so
 * each call yields a new repository. newInstance lets callers pass the two values directly.
 */
package com.alroro.android.photoworld.persistance.local;

import com.alroro.android.photoworld.domain.IAppInfoRepo;
import com.alroro.android.photoworld.domain.localization.IStoreCountryProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EmarsysInfoRepo_Factory implements Factory<EmarsysInfoRepo> {
  /**
   * Holds a Dagger Provider that itself yields an IStoreCountryProvider, so there are two levels
   * of providing.
   */
  private final Provider<IStoreCountryProvider> storeCountryProvider;

  private final Provider<IAppInfoRepo> appInfoRepoProvider;

  public EmarsysInfoRepo_Factory(Provider<IStoreCountryProvider> storeCountryProvider,
      Provider<IAppInfoRepo> appInfoRepoProvider) {
    this.storeCountryProvider = storeCountryProvider;
    this.appInfoRepoProvider = appInfoRepoProvider;
  }

  public static EmarsysInfoRepo_Factory create(
      Provider<IStoreCountryProvider> storeCountryProvider,
      Provider<IAppInfoRepo> appInfoRepoProvider) {
    return new EmarsysInfoRepo_Factory(storeCountryProvider, appInfoRepoProvider);
  }

  public static EmarsysInfoRepo newInstance(IStoreCountryProvider storeCountryProvider,
      IAppInfoRepo appInfoRepo) {
    return new EmarsysInfoRepo(storeCountryProvider, appInfoRepo);
  }

  @Override
  public EmarsysInfoRepo get() {
    // The store-country provider is resolved first and the app info repository second, the same
    // order the constructor takes.
    return newInstance(storeCountryProvider.get(), appInfoRepoProvider.get());
  }
}
