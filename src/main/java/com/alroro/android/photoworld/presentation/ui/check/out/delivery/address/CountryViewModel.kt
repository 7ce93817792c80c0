/*
 * Holds a country's ISO code and display name as an immutable value pair.
 */
package com.alroro.android.photoworld.presentation.ui.check.out.delivery.address

data class CountryViewModel(
        val countryIso: String,
        val countryName: String
)
