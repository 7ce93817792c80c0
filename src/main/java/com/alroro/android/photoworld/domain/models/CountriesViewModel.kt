/*
 * Wraps a list of country models in a single value object.
 */
package com.alroro.android.photoworld.domain.models

data class CountriesViewModel(val countries: List<CountryModel>)
