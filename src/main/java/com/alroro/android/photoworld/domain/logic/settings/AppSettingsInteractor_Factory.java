/*
 * Assembles AppSettingsInteractor from six dependencies: preferences utilities, an upload manager,
 * a utilities provider, a store-country config repository, a store-country provider and a device
 * repository. PreferencesUtil, UtilsProvider and DeviceRepo are requested as concrete classes,
 * while the other three are requested by interface, so the graph must supply exactly those types.
 * The factory stores providers only. get resolves all six on each call and passes them
 * positionally to newInstance, which calls the interactor constructor.
 */
package com.alroro.android.photoworld.domain.logic.settings;

import com.alroro.android.photoworld.UtilsProvider;
import com.alroro.android.photoworld.datamanager.IUploadManager;
import com.alroro.android.photoworld.domain.interfaces.IStoreCountryConfigRepository;
import com.alroro.android.photoworld.domain.localization.IStoreCountryProvider;
import com.alroro.android.photoworld.persistance.local.DeviceRepo;
import com.alroro.android.photoworld.utils.PreferencesUtil;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppSettingsInteractor_Factory implements Factory<AppSettingsInteractor> {
  private final Provider<PreferencesUtil> preferencesUtilProvider;

  private final Provider<IUploadManager> uploadManagerProvider;

  /**
   * Named utilsProvider, but like every other field it is a javax Provider wrapping a
   * UtilsProvider object. Call get on it to reach the UtilsProvider itself.
   */
  private final Provider<UtilsProvider> utilsProvider;

  private final Provider<IStoreCountryConfigRepository> storeCountryConfigRepositoryProvider;

  /**
   * The doubled name reflects a Provider of IStoreCountryProvider. It is distinct from the config
   * repository provider above, though both concern the store country.
   */
  private final Provider<IStoreCountryProvider> storeCountryProviderProvider;

  private final Provider<DeviceRepo> deviceRepoProvider;

  public AppSettingsInteractor_Factory(Provider<PreferencesUtil> preferencesUtilProvider,
      Provider<IUploadManager> uploadManagerProvider, Provider<UtilsProvider> utilsProvider,
      Provider<IStoreCountryConfigRepository> storeCountryConfigRepositoryProvider,
      Provider<IStoreCountryProvider> storeCountryProviderProvider,
      Provider<DeviceRepo> deviceRepoProvider) {
    this.preferencesUtilProvider = preferencesUtilProvider;
    this.uploadManagerProvider = uploadManagerProvider;
    this.utilsProvider = utilsProvider;
    this.storeCountryConfigRepositoryProvider = storeCountryConfigRepositoryProvider;
    this.storeCountryProviderProvider = storeCountryProviderProvider;
    this.deviceRepoProvider = deviceRepoProvider;
  }

  @Override
  public AppSettingsInteractor get() {
    // Resolution runs in field order. The fourth value is the country config repository and the
    // fifth the country provider, matching newInstance's parameters.
    return newInstance(preferencesUtilProvider.get(), uploadManagerProvider.get(), utilsProvider.get(), storeCountryConfigRepositoryProvider.get(), storeCountryProviderProvider.get(), deviceRepoProvider.get());
  }

  /**
   * Static equivalent of the constructor. Passing the two store-country providers in swapped order
   * would not compile, because their generic types differ.
   */
  public static AppSettingsInteractor_Factory create(Provider<PreferencesUtil> preferencesUtilProvider, Provider<IUploadManager> uploadManagerProvider, Provider<UtilsProvider> utilsProvider, Provider<IStoreCountryConfigRepository> storeCountryConfigRepositoryProvider, Provider<IStoreCountryProvider> storeCountryProviderProvider, Provider<DeviceRepo> deviceRepoProvider) {
    return new AppSettingsInteractor_Factory(preferencesUtilProvider, uploadManagerProvider, utilsProvider, storeCountryConfigRepositoryProvider, storeCountryProviderProvider, deviceRepoProvider);
  }

  /**
   * The repository parameter is named storeConfigCountryRepository, unlike the field. Only its
   * position matters, because arguments are passed to the AppSettingsInteractor constructor in
   * this exact order.
   */
  public static AppSettingsInteractor newInstance(PreferencesUtil preferencesUtil, IUploadManager uploadManager, UtilsProvider utilsProvider, IStoreCountryConfigRepository storeConfigCountryRepository, IStoreCountryProvider countryProvider, DeviceRepo deviceRepo) {
    return new AppSettingsInteractor(preferencesUtil, uploadManager, utilsProvider, storeConfigCountryRepository, countryProvider, deviceRepo);
  }
}
