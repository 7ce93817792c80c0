/*
 * Decides whether the app treats the user as being in Germany, using the saved country preference,
 * the app locale and the store country.
 */
package com.alroro.android.photoworld.domain.logic

import com.alroro.android.photoworld.domain.IAppInfoRepo
import com.alroro.android.photoworld.domain.interfaces.IPreferencesRepository
import com.alroro.android.photoworld.domain.localization.IStoreCountryProvider

import javax.inject.Inject

class CountryResolver @Inject constructor(
  private val appInfoRepo: IAppInfoRepo,
  private val storeCountryProvider: IStoreCountryProvider,
  private val preferencesRepo: IPreferencesRepository
) : ICountryResolver {

  override fun isGermany(): Boolean {
    val userLocaleCountry = preferencesRepo.currentCountryIso
    val sharedLocale = appInfoRepo.getLocaleOrDefault("de-DE")
    val storeCountryCode = storeCountryProvider.getStoreCountry()

    // Preference DE suffices on its own. Otherwise the locale must be de-DE and the store DE, e.g.
    // preference NL, locale de-DE, store DE gives true.
    return userLocaleCountry == "DE" || (sharedLocale == "de-DE" && storeCountryCode == "DE")
  }
}
