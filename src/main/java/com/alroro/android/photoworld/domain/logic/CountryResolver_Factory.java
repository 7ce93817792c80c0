/*
 * Builds CountryResolver objects through Dagger's Factory contract from three providers: app info,
 * store country and preferences. get() pulls one instance from each provider and passes them to
 * the CountryResolver constructor in the same order they were given to create(). Each call
 * therefore produces a new resolver. newInstance() lets a caller that already holds the three
 * dependencies build one without providers.
 */
package com.alroro.android.photoworld.domain.logic;

import com.alroro.android.photoworld.domain.IAppInfoRepo;
import com.alroro.android.photoworld.domain.interfaces.IPreferencesRepository;
import com.alroro.android.photoworld.domain.localization.IStoreCountryProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CountryResolver_Factory implements Factory<CountryResolver> {
  private final Provider<IAppInfoRepo> appInfoRepo;

  private final Provider<IStoreCountryProvider> storeCountryProvider;

  private final Provider<IPreferencesRepository> preferencesRepository;

  public CountryResolver_Factory(Provider<IAppInfoRepo> appInfoRepo,
      Provider<IStoreCountryProvider> storeCountryProvider,
      Provider<IPreferencesRepository> preferencesRepository) {
    this.appInfoRepo = appInfoRepo;
    this.storeCountryProvider = storeCountryProvider;
    this.preferencesRepository = preferencesRepository;
  }

  public static CountryResolver_Factory create(Provider<IAppInfoRepo> appInfoRepo,
      Provider<IStoreCountryProvider> storeCountryProvider,
      Provider<IPreferencesRepository> preferencesRepository) {
    return new CountryResolver_Factory(appInfoRepo, storeCountryProvider, preferencesRepository);
  }

  /**
   * Arguments go to the CountryResolver constructor in this exact order, so reordering the
   * parameters here changes which dependency lands where.
   */
  public static CountryResolver newInstance(IAppInfoRepo appInfoRepo,
      IStoreCountryProvider storeCountryProvider, IPreferencesRepository preferencesRepository) {
    return new CountryResolver(appInfoRepo, storeCountryProvider, preferencesRepository);
  }

  @Override
  public CountryResolver get() {
    // Each provider is queried on every call, so a provider that returns new objects gives each
    // resolver its own copies.
    return newInstance(appInfoRepo.get(), storeCountryProvider.get(), preferencesRepository.get());
  }
}
