/*
 * Presenter contract for a countries screen bound to CountriesView: it loads the countries and
 * takes the user's choice of one.
 */
package com.alroro.android.photoworld.presentation.ui.settings.countries

import com.alroro.android.photoworld.domain.models.CountryModel
import com.alroro.android.photoworld.presentation.mvp.IBasePresenter

interface ICountriesPresenter: IBasePresenter<CountriesView> {

    fun loadCountries()

    fun selectCountry(country: CountryModel)
}
