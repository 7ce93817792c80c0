/*
 * Dagger factory that builds StoreCountryConfigLogic purely by constructor injection. It passes
 * five dependencies: the config repository, authentication logic, store-country config repository,
 * app info repository and store country provider. No members injector is called, so the object is
 * complete once its constructor returns. The factory keeps one provider per dependency and holds
 * no other state.
 */
package com.alroro.android.photoworld.domain.logic;

import com.alroro.android.photoworld.domain.IAppInfoRepo;
import com.alroro.android.photoworld.domain.auth.IAuthenticateLogic;
import com.alroro.android.photoworld.domain.config.IConfigRepo;
import com.alroro.android.photoworld.domain.interfaces.IStoreCountryConfigRepository;
import com.alroro.android.photoworld.domain.localization.IStoreCountryProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StoreCountryConfigLogic_Factory implements Factory<StoreCountryConfigLogic> {
  private final Provider<IConfigRepo> configRepoProvider;

  private final Provider<IAuthenticateLogic> authenticateLogicProvider;

  private final Provider<IStoreCountryConfigRepository> storeCountryConfigRepoProvider;

  private final Provider<IAppInfoRepo> appInfoRepoProvider;

  private final Provider<IStoreCountryProvider> storeCountryProviderProvider;

  /**
   * Each provider is stored as given; nothing is fetched until get runs.
   */
  public StoreCountryConfigLogic_Factory(Provider<IConfigRepo> configRepoProvider, Provider<IAuthenticateLogic> authenticateLogicProvider, Provider<IStoreCountryConfigRepository> storeCountryConfigRepoProvider, Provider<IAppInfoRepo> appInfoRepoProvider, Provider<IStoreCountryProvider> storeCountryProviderProvider) {
    this.configRepoProvider = configRepoProvider;
    this.authenticateLogicProvider = authenticateLogicProvider;
    this.storeCountryConfigRepoProvider = storeCountryConfigRepoProvider;
    this.appInfoRepoProvider = appInfoRepoProvider;
    this.storeCountryProviderProvider = storeCountryProviderProvider;
  }

  /**
   * Reads the providers in constructor-parameter order on every call. Each call therefore yields a
   * new logic object, with new provider values unless those providers are scoped.
   */
  @Override public StoreCountryConfigLogic get() {
    return newStoreCountryConfigLogic(configRepoProvider.get(), authenticateLogicProvider.get(), storeCountryConfigRepoProvider.get(), appInfoRepoProvider.get(), storeCountryProviderProvider.get());
  }

  public static StoreCountryConfigLogic_Factory create(Provider<IConfigRepo> configRepoProvider, Provider<IAuthenticateLogic> authenticateLogicProvider, Provider<IStoreCountryConfigRepository> storeCountryConfigRepoProvider, Provider<IAppInfoRepo> appInfoRepoProvider, Provider<IStoreCountryProvider> storeCountryProviderProvider) {
    return new StoreCountryConfigLogic_Factory(configRepoProvider, authenticateLogicProvider, storeCountryConfigRepoProvider, appInfoRepoProvider, storeCountryProviderProvider);
  }

  /**
   * The argument order must match the StoreCountryConfigLogic constructor. All five parameter
   * types differ, so a swapped argument fails at compile time instead of silently exchanging
   * values.
   */
  public static StoreCountryConfigLogic newStoreCountryConfigLogic(IConfigRepo configRepo, IAuthenticateLogic authenticateLogic, IStoreCountryConfigRepository storeCountryConfigRepo, IAppInfoRepo appInfoRepo, IStoreCountryProvider storeCountryProvider) {
    return new StoreCountryConfigLogic(configRepo, authenticateLogic, storeCountryConfigRepo, appInfoRepo, storeCountryProvider);
  }
}
