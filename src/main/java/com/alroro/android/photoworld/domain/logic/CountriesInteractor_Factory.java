/*
 * Builds CountriesInteractor objects through Dagger's Factory contract. get() fetches an
 * IStoreCountryConfigLogic from the stored provider on every call and wraps it in a new
 * CountriesInteractor.
 */
package com.alroro.android.photoworld.domain.logic;

import com.alroro.android.photoworld.domain.interfaces.IStoreCountryConfigLogic;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CountriesInteractor_Factory implements Factory<CountriesInteractor> {
  private final Provider<IStoreCountryConfigLogic> logic;

  public CountriesInteractor_Factory(Provider<IStoreCountryConfigLogic> logic) {
    this.logic = logic;
  }

  public static CountriesInteractor_Factory create(Provider<IStoreCountryConfigLogic> logic) {
    return new CountriesInteractor_Factory(logic);
  }

  public static CountriesInteractor newInstance(IStoreCountryConfigLogic logic) {
    return new CountriesInteractor(logic);
  }

  @Override
  public CountriesInteractor get() {
    // A new interactor is returned on each call.
    return newInstance(logic.get());
  }
}
