/*
 * Declares asynchronous fetching of the store country config as RxJava Singles, either by country
 * ISO or with no argument.
 */
package com.alroro.android.photoworld.domain.interfaces

import com.alroro.android.photoworld.domain.config.models.AlroroStoreCountryConfigT
import io.reactivex.rxjava3.core.Single

interface IStoreCountryConfigLogic {
    fun getConfigForCountry(storeCountryIso: String?): Single<AlroroStoreCountryConfigT>
    fun get(): Single<AlroroStoreCountryConfigT>

    /**
     * The default reload just repeats getConfigForCountry and forces no refresh of its own.
     */
    fun reload(storeCountryIso: String?): Single<AlroroStoreCountryConfigT> = getConfigForCountry(storeCountryIso)
}
