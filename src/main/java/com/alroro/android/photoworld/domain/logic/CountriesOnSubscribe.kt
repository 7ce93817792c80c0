/*
 * Builds the country list for a Single when it is subscribed, mapping each configured store
 * country to a CountryModel of ISO code and name.
 */
package com.alroro.android.photoworld.domain.logic

import com.alroro.android.photoworld.domain.config.models.AlroroStoreCountryConfigT
import com.alroro.android.photoworld.domain.models.CountriesViewModel
import com.alroro.android.photoworld.domain.models.CountryModel

import io.reactivex.rxjava3.core.SingleEmitter
import io.reactivex.rxjava3.core.SingleOnSubscribe

class CountriesOnSubscribe(private val config: AlroroStoreCountryConfigT?) : SingleOnSubscribe<CountriesViewModel> {

  @Throws(Throwable::class)
  override fun subscribe(emitter: SingleEmitter<CountriesViewModel>) {
    val list = ArrayList<CountryModel>()
    // A null config or null storeCountries is treated as an empty list.
    for (country in config?.storeCountries.orEmpty()) {
      list.add(CountryModel(country.countryISO, country.name))
    }
    // Nothing is emitted after disposal. An empty list is signalled as an error instead of an
    // empty model.
    if (!emitter.isDisposed) {
      if (list.size <= 0) {
        emitter.onError(RuntimeException("No Countries Found"))
      } else {
        emitter.onSuccess(CountriesViewModel(list))
      }
    }
  }
}
