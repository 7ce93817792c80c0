/*
 * ConfigLogic fills these from the app locale and the current store country.
 */
package com.alroro.android.photoworld.domain.config.models

data class PsoLanguageCountryRequest(
    val acceptLanguage: String,
    val storeCountryIso: String)
