/*
 * Declares one asynchronous lookup that delivers a CountriesViewModel as an RxJava Single.
 */
package com.alroro.android.photoworld.domain.interfaces

import com.alroro.android.photoworld.domain.models.CountriesViewModel
import io.reactivex.rxjava3.core.Single

interface ICountriesInteractor {
    fun getCountries(): Single<CountriesViewModel>
}
