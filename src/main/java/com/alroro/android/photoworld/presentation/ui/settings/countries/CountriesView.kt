/*
 * Contract the countries presenter drives: render states and show errors.
 */
package com.alroro.android.photoworld.presentation.ui.settings.countries

import app.limits.ViewContract

interface CountriesView : ViewContract {

    fun render(countries: CountriesState)
    fun showErrorDialog()

}
