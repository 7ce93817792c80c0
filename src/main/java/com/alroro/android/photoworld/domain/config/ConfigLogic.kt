/*
 * Fetches configuration from the config repository and pushes it into a local cache, the shared
 * data holder and the store-country provider. Each request carries the app locale and the current
 * store country. Client config, product builder config and location list go through authLogic,
 * which runs the repository function with the request and an id token string. Login calls the
 * repository directly and stores the credentials it returns. A non-empty countryISO in a returned
 * client config replaces the store country, so later requests go out for that country.
 */
package com.alroro.android.photoworld.domain.config

import com.alroro.android.photoworld.domain.IAppInfoRepo
import com.alroro.android.photoworld.domain.IDataHolder
import com.alroro.android.photoworld.domain.auth.IAuthCredentialRepo
import com.alroro.android.photoworld.domain.auth.IAuthenticateLogic
import com.alroro.android.photoworld.domain.auth.models.PsoAuthCredentials
import com.alroro.android.photoworld.domain.config.models.PsoClientConfigLoginResponse
import com.alroro.android.photoworld.domain.config.models.PsoLanguageCountryRequest
import com.alroro.android.photoworld.domain.config.models.PsoVersionLanguageRequest
import com.alroro.android.photoworld.domain.localization.IStoreCountryProvider
import com.alroro.android.photoworld.models.ClientConfigT
import com.alroro.android.photoworld.models.LocationListT
import com.alroro.android.photoworld.models.ProductBuilderConfigT

import javax.inject.Inject

class ConfigLogic @Inject constructor(
    private val authLogic: IAuthenticateLogic,
    private val configRepo: IConfigRepo,
    private val appInfoRepo: IAppInfoRepo,
    private val authCredentialRepo: IAuthCredentialRepo,
    private val configLocalRepo: IConfigLocalRepo,
    private val dataHolder: IDataHolder,
    private val storeCountryProvider: IStoreCountryProvider
) : IConfigLogic {
    /**
     * The fetched config is saved locally and in the data holder before the store country is
     * updated, and is then returned unchanged.
     */
    override fun getClientConfig(): ClientConfigT {
        val request = PsoLanguageCountryRequest(appInfoRepo.locale, storeCountryProvider.getStoreCountry())
        // A null result from authLogic throws a NullPointerException here, before anything is
        // saved.
        val authenticatedResult = authLogic.executeAuthenticatedWithParam(configRepo::fetchClientConfig, request)!!
        configLocalRepo.saveClientConfig(authenticatedResult)
        dataHolder.setClientConfig(authenticatedResult)
        // An empty countryISO such as "" is skipped, so the store country used for this request
        // stays in place.
        authenticatedResult.countryISO?.let {
            if(it.isNotEmpty()) {
                storeCountryProvider.setStoreCountry(authenticatedResult.countryISO!!)
            }
        }
        return authenticatedResult
    }

    override fun getProductBuilderConfig(currentVersion: Int): ProductBuilderConfigT {
        val request = PsoVersionLanguageRequest(currentVersion, appInfoRepo.locale, storeCountryProvider.getStoreCountry())
        return authLogic.executeAuthenticatedWithParam(configRepo::fetchProductBuilderConfig, request)!!
    }

    override fun getLoginResponse(): PsoClientConfigLoginResponse {
        val request = PsoLanguageCountryRequest(appInfoRepo.locale, storeCountryProvider.getStoreCountry())
        val response = configRepo.login(request)
        // A missing refreshToken or idToken throws before any credentials are stored, while a
        // missing clientConfig below throws only after they are stored.
        val credentials = PsoAuthCredentials(response.refreshToken!!, response.idToken!!, response.uuid)
        authCredentialRepo.saveCredentials(credentials)
        dataHolder.setCredentials(credentials)
        response.clientConfig!!.let{
            configLocalRepo.saveClientConfig(it)
            dataHolder.setClientConfig(it)
            it.countryISO?.let {isoCode ->
                if(isoCode.isNotEmpty()) {
                    storeCountryProvider.setStoreCountry(isoCode)
                }
            }
        }
        return response
    }

    override fun getLocationList(): LocationListT {
        val request = PsoLanguageCountryRequest(appInfoRepo.locale, storeCountryProvider.getStoreCountry())
        // the repository takes the token first, so the arguments are swapped here
        val response = authLogic.executeAuthenticatedWithParam({ languageCountry: PsoLanguageCountryRequest, idToken: String ->
            configRepo.fetchLocationList(idToken, languageCountry)
        }, request)!!
        // Validation runs before the list is returned, so anything it throws reaches the caller.
        response.validate()
        return response
    }
}
