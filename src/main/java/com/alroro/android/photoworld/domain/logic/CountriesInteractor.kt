/*
 * Fetches the store country config and turns it into a CountriesViewModel by chaining a second
 * Single built from CountriesOnSubscribe. An error from the config fetch passes through flatMap
 * unchanged. An empty country list becomes an error in the second stage.
 */
package com.alroro.android.photoworld.domain.logic

import com.alroro.android.photoworld.domain.config.models.AlroroStoreCountryConfigT
import com.alroro.android.photoworld.domain.interfaces.ICountriesInteractor
import com.alroro.android.photoworld.domain.interfaces.IStoreCountryConfigLogic
import com.alroro.android.photoworld.domain.models.CountriesViewModel

import io.reactivex.rxjava3.core.Single

import javax.inject.Inject

class CountriesInteractor @Inject constructor(
  private val storeCountryLogic: IStoreCountryConfigLogic
) : ICountriesInteractor {

  override fun getCountries(): Single<CountriesViewModel> {
    return storeCountryLogic.get().flatMap { createCountriesSingle(it) }
  }

  private fun createCountriesSingle(config: AlroroStoreCountryConfigT?): Single<CountriesViewModel> {
    return Single.create(CountriesOnSubscribe(config))
  }
}
