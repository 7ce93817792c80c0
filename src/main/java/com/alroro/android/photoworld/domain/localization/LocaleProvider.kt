/*
 * Picks the Locale from the store country code: GB and CH, compared ignoring case, give English,
 * and every other code gives Germany.
 */
package com.alroro.android.photoworld.domain.localization

import java.util.Locale

import javax.inject.Inject

class LocaleProvider @Inject constructor(
  private val storeCountryProvider: IStoreCountryProvider
) : ILocaleProvider {

  override fun getLocale(): Locale {
    val storeCountryCode = storeCountryProvider.getStoreCountry()
    return when {
      storeCountryCode.equals("GB", ignoreCase = true) -> Locale.ENGLISH
      storeCountryCode.equals("CH", ignoreCase = true) -> Locale.ENGLISH
      else -> Locale.GERMANY
    }
  }
}
