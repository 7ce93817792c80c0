/*
 * Dagger factory for TellMeMoreLogic that passes seven dependencies through the constructor: the
 * tell-me-more repository, app info repository, authentication logic, config repository, app
 * disposable handler, scheduler provider and store country provider. No field injection follows,
 * so construction alone completes the object. Each dependency has its own final provider field,
 * and the factory keeps no other state.
 */
package com.alroro.android.photoworld.domain.logic;

import com.alroro.android.photoworld.domain.IAppInfoRepo;
import com.alroro.android.photoworld.domain.auth.IAuthenticateLogic;
import com.alroro.android.photoworld.domain.config.IConfigRepo;
import com.alroro.android.photoworld.domain.interfaces.IAppDisposableHandler;
import com.alroro.android.photoworld.domain.interfaces.ITellMeMoreRepository;
import com.alroro.android.photoworld.domain.localization.IStoreCountryProvider;
import com.alroro.android.photoworld.provider.ISchedulerProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TellMeMoreLogic_Factory implements Factory<TellMeMoreLogic> {
  private final Provider<ITellMeMoreRepository> tellMeMoreRepoProvider;

  private final Provider<IAppInfoRepo> appInfoRepoProvider;

  private final Provider<IAuthenticateLogic> authenticateLogicProvider;

  private final Provider<IConfigRepo> configRepoProvider;

  private final Provider<IAppDisposableHandler> appDisposableHandlerProvider;

  private final Provider<ISchedulerProvider> schedulerProviderProvider;

  private final Provider<IStoreCountryProvider> storeCountryProviderProvider;

  /**
   * Providers are only stored here; none is invoked, so creating the factory fetches no
   * dependency.
   */
  public TellMeMoreLogic_Factory(Provider<ITellMeMoreRepository> tellMeMoreRepoProvider, Provider<IAppInfoRepo> appInfoRepoProvider, Provider<IAuthenticateLogic> authenticateLogicProvider, Provider<IConfigRepo> configRepoProvider, Provider<IAppDisposableHandler> appDisposableHandlerProvider, Provider<ISchedulerProvider> schedulerProviderProvider, Provider<IStoreCountryProvider> storeCountryProviderProvider) {
    this.tellMeMoreRepoProvider = tellMeMoreRepoProvider;
    this.appInfoRepoProvider = appInfoRepoProvider;
    this.authenticateLogicProvider = authenticateLogicProvider;
    this.configRepoProvider = configRepoProvider;
    this.appDisposableHandlerProvider = appDisposableHandlerProvider;
    this.schedulerProviderProvider = schedulerProviderProvider;
    this.storeCountryProviderProvider = storeCountryProviderProvider;
  }

  /**
   * Each call fetches all seven values again and builds a new logic; any sharing across calls
   * comes only from how the providers are scoped.
   */
  @Override public TellMeMoreLogic get() {
    return newTellMeMoreLogic(tellMeMoreRepoProvider.get(), appInfoRepoProvider.get(), authenticateLogicProvider.get(), configRepoProvider.get(), appDisposableHandlerProvider.get(), schedulerProviderProvider.get(), storeCountryProviderProvider.get());
  }

  /**
   * Static counterpart of the constructor, used by component code.
   */
  public static TellMeMoreLogic_Factory create(Provider<ITellMeMoreRepository> tellMeMoreRepoProvider, Provider<IAppInfoRepo> appInfoRepoProvider, Provider<IAuthenticateLogic> authenticateLogicProvider, Provider<IConfigRepo> configRepoProvider, Provider<IAppDisposableHandler> appDisposableHandlerProvider, Provider<ISchedulerProvider> schedulerProviderProvider, Provider<IStoreCountryProvider> storeCountryProviderProvider) {
    return new TellMeMoreLogic_Factory(tellMeMoreRepoProvider, appInfoRepoProvider, authenticateLogicProvider, configRepoProvider, appDisposableHandlerProvider, schedulerProviderProvider, storeCountryProviderProvider);
  }

  /**
   * Direct construction path that skips the providers. Because the seven parameter types differ,
   * swapping two arguments is a compile error rather than a silent misassignment.
   */
  public static TellMeMoreLogic newTellMeMoreLogic(ITellMeMoreRepository tellMeMoreRepo, IAppInfoRepo appInfoRepo, IAuthenticateLogic authenticateLogic, IConfigRepo configRepo, IAppDisposableHandler appDisposableHandler, ISchedulerProvider schedulerProvider, IStoreCountryProvider storeCountryProvider) {
    return new TellMeMoreLogic(tellMeMoreRepo, appInfoRepo, authenticateLogic, configRepo, appDisposableHandler, schedulerProvider, storeCountryProvider);
  }
}
