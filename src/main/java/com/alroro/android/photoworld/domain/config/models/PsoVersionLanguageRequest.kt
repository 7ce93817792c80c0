/*
 * getProductBuilderConfig fills version with its currentVersion argument.
 */
package com.alroro.android.photoworld.domain.config.models

data class PsoVersionLanguageRequest(
    val version: Int,
    val acceptLanguage: String,
    val storeCountryIso: String)
