/*
 * Dagger factory that creates StorefrontLogic through its eight-argument constructor. The
 * arguments are the storefront repository, scheduler provider, config and app info repositories,
 * authentication logic, store country provider, main-thread poster and device repository.
 * Construction is the only injection step, so the object is fully wired when get returns. The
 * providers are stored once in final fields and read again on each get.
 */
package com.alroro.android.photoworld.domain.logic;

import com.alroro.android.photoworld.domain.IAppInfoRepo;
import com.alroro.android.photoworld.domain.IDeviceRepo;
import com.alroro.android.photoworld.domain.auth.IAuthenticateLogic;
import com.alroro.android.photoworld.domain.config.IConfigRepo;
import com.alroro.android.photoworld.domain.interfaces.IStorefrontRepository;
import com.alroro.android.photoworld.domain.localization.IStoreCountryProvider;
import com.alroro.android.photoworld.infrastructure.IMainThreadPoster;
import com.alroro.android.photoworld.provider.ISchedulerProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StorefrontLogic_Factory implements Factory<StorefrontLogic> {
  private final Provider<IStorefrontRepository> storefrontRepoProvider;

  private final Provider<ISchedulerProvider> schedulerProviderProvider;

  private final Provider<IConfigRepo> configRepoProvider;

  private final Provider<IAppInfoRepo> appInfoRepoProvider;

  private final Provider<IAuthenticateLogic> authenticateLogicProvider;

  private final Provider<IStoreCountryProvider> storeCountryProviderProvider;

  private final Provider<IMainThreadPoster> mainThreadPosterProvider;

  private final Provider<IDeviceRepo> deviceRepoProvider;

  /**
   * Stores each provider without reading it; a null provider is only noticed, as a
   * NullPointerException, when get calls it.
   */
  public StorefrontLogic_Factory(Provider<IStorefrontRepository> storefrontRepoProvider, Provider<ISchedulerProvider> schedulerProviderProvider, Provider<IConfigRepo> configRepoProvider, Provider<IAppInfoRepo> appInfoRepoProvider, Provider<IAuthenticateLogic> authenticateLogicProvider, Provider<IStoreCountryProvider> storeCountryProviderProvider, Provider<IMainThreadPoster> mainThreadPosterProvider, Provider<IDeviceRepo> deviceRepoProvider) {
    this.storefrontRepoProvider = storefrontRepoProvider;
    this.schedulerProviderProvider = schedulerProviderProvider;
    this.configRepoProvider = configRepoProvider;
    this.appInfoRepoProvider = appInfoRepoProvider;
    this.authenticateLogicProvider = authenticateLogicProvider;
    this.storeCountryProviderProvider = storeCountryProviderProvider;
    this.mainThreadPosterProvider = mainThreadPosterProvider;
    this.deviceRepoProvider = deviceRepoProvider;
  }

  /**
   * Calls every provider each time, in argument order. If one throws, no StorefrontLogic is built
   * and the exception reaches the caller.
   */
  @Override public StorefrontLogic get() {
    return newStorefrontLogic(storefrontRepoProvider.get(), schedulerProviderProvider.get(), configRepoProvider.get(), appInfoRepoProvider.get(), authenticateLogicProvider.get(), storeCountryProviderProvider.get(), mainThreadPosterProvider.get(), deviceRepoProvider.get());
  }

  /**
   * Static entry for component code; it does the same as calling the constructor.
   */
  public static StorefrontLogic_Factory create(Provider<IStorefrontRepository> storefrontRepoProvider, Provider<ISchedulerProvider> schedulerProviderProvider, Provider<IConfigRepo> configRepoProvider, Provider<IAppInfoRepo> appInfoRepoProvider, Provider<IAuthenticateLogic> authenticateLogicProvider, Provider<IStoreCountryProvider> storeCountryProviderProvider, Provider<IMainThreadPoster> mainThreadPosterProvider, Provider<IDeviceRepo> deviceRepoProvider) {
    return new StorefrontLogic_Factory(storefrontRepoProvider, schedulerProviderProvider, configRepoProvider, appInfoRepoProvider, authenticateLogicProvider, storeCountryProviderProvider, mainThreadPosterProvider, deviceRepoProvider);
  }

  /**
   * Builds the logic directly from ready-made dependencies, without providers. All eight parameter
   * types differ, so a swapped argument fails to compile.
   */
  public static StorefrontLogic newStorefrontLogic(IStorefrontRepository storefrontRepo, ISchedulerProvider schedulerProvider, IConfigRepo configRepo, IAppInfoRepo appInfoRepo, IAuthenticateLogic authenticateLogic, IStoreCountryProvider storeCountryProvider, IMainThreadPoster mainThreadPoster, IDeviceRepo deviceRepo) {
    return new StorefrontLogic(storefrontRepo, schedulerProvider, configRepo, appInfoRepo, authenticateLogic, storeCountryProvider, mainThreadPoster, deviceRepo);
  }
}
