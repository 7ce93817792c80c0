/*
 * Pairs an ISO code with a name as a value type.
 */
package com.alroro.android.photoworld.domain.models

data class CountryModel(val isoCode: String, val name: String)
