/*
 * Carries version as a String, unlike the Int version in PsoVersionLanguageRequest.
 */
package com.alroro.android.photoworld.domain.config.models

data class PsoLanguageVersionRequest(
    val acceptLanguage: String,
    val version: String,
    val storeCountryIso: String
)
