/*
 * Supplies the store-country configuration as RxJava Singles. It prefers the stored copy and falls
 * back to an authenticated fetch. Each non-null fetch result is saved back to
 * storeCountryConfigRepository, so later get() calls can read it from storage. The work runs only
 * when a Single is subscribed.
 */
package com.alroro.android.photoworld.domain.logic

import com.alroro.android.photoworld.domain.IAppInfoRepo
import com.alroro.android.photoworld.domain.auth.IAuthenticateLogic
import com.alroro.android.photoworld.domain.config.IConfigRepo
import com.alroro.android.photoworld.domain.config.models.AlroroStoreCountryConfigT
import com.alroro.android.photoworld.domain.config.models.PsoLanguageCountryRequest
import com.alroro.android.photoworld.domain.interfaces.IStoreCountryConfigLogic
import com.alroro.android.photoworld.domain.interfaces.IStoreCountryConfigRepository
import com.alroro.android.photoworld.domain.localization.IStoreCountryProvider

import io.reactivex.rxjava3.core.Single

import javax.inject.Inject

class StoreCountryConfigLogic @Inject constructor(
    private val configRepo: IConfigRepo,
    private val authLogic: IAuthenticateLogic,
    private val storeCountryConfigRepository: IStoreCountryConfigRepository,
    private val appInfoRepo: IAppInfoRepo,
    private val storeCountryProvider: IStoreCountryProvider
) : IStoreCountryConfigLogic {

    /**
     * A stored config that is null or reports isEmpty triggers a fetch for the provider's store
     * country.
     */
    private fun getSync(): AlroroStoreCountryConfigT? {
        var alroroStoreCountryConfig = storeCountryConfigRepository.getConfig()
        if (alroroStoreCountryConfig == null || alroroStoreCountryConfig.isEmpty) {
            alroroStoreCountryConfig = fetch(null)
        }
        return alroroStoreCountryConfig
    }

    private fun fetch(storeCountryIsoOverride : String?): AlroroStoreCountryConfigT? {
        // The request pairs the app locale with the override country. If the override is null, it
        // uses the provider's store country.
        val psoLanguageCountryReq = PsoLanguageCountryRequest(appInfoRepo.locale, storeCountryIsoOverride ?: storeCountryProvider.getStoreCountry())
        val alroroStoreCountryConfig = authLogic.executeAuthenticatedWithParam({ req, token ->
            this@StoreCountryConfigLogic.configRepo.fetchStoreCountryConfig(token, req)
        }, psoLanguageCountryReq)
        // A null result is returned but not saved, so any stored config stays as it was.
        if (alroroStoreCountryConfig != null) {
            storeCountryConfigRepository.saveConfig(alroroStoreCountryConfig)
        }
        return alroroStoreCountryConfig
    }


    /**
     * Always fetches and skips the stored config. A null result makes !! throw, and fromCallable
     * passes that to the subscriber as an error.
     */
    override fun getConfigForCountry(storeCountryIso: String?): Single<AlroroStoreCountryConfigT> {
        return Single.fromCallable { fetch(storeCountryIso)!! }
    }

    /**
     * Null is handled as in getConfigForCountry, so subscribers get an error when neither storage
     * nor the fetch yields a config.
     */
    override fun get(): Single<AlroroStoreCountryConfigT> {
        return Single.fromCallable { getSync()!! }
    }
}
