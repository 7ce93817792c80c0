/*
 * Declares the remote config calls, each taking a request model and, except login, an id token
 * string.
 */
package com.alroro.android.photoworld.domain.config

import com.alroro.android.photoworld.domain.config.models.AlroroStoreCountryConfigT
import com.alroro.android.photoworld.domain.config.models.PsoClientConfigLoginResponse
import com.alroro.android.photoworld.domain.config.models.PsoLanguageCountryRequest
import com.alroro.android.photoworld.domain.config.models.PsoLanguageVersionRequest
import com.alroro.android.photoworld.domain.config.models.PsoVersionLanguageRequest
import com.alroro.android.photoworld.models.ClientConfigT
import com.alroro.android.photoworld.models.LocationListT
import com.alroro.android.photoworld.models.ProductBuilderConfigT
import com.alroro.android.photoworld.models.storefront.StorefrontT
import com.alroro.android.photoworld.models.tell.me.more.TellMeMoreT

interface IConfigRepo {
    /**
     * The request-first, token-last order lets ConfigLogic pass this as a method reference to
     * executeAuthenticatedWithParam.
     */
    fun fetchClientConfig(languageCountry: PsoLanguageCountryRequest, idToken: String): ClientConfigT

    /**
     * fetchStoreCountryConfig and fetchLocationList take the token first, unlike the other
     * authenticated fetches.
     */
    fun fetchStoreCountryConfig(idToken: String, languageCountry: PsoLanguageCountryRequest): AlroroStoreCountryConfigT

    fun fetchLocationList(idToken: String, languageCountry: PsoLanguageCountryRequest): LocationListT

    /**
     * Takes no token; ConfigLogic reads the refresh and id tokens from its response and stores
     * them.
     */
    fun login(languageCountry: PsoLanguageCountryRequest): PsoClientConfigLoginResponse

    fun fetchStorefront(versionLanguage: PsoVersionLanguageRequest, idToken: String): StorefrontT

    /**
     * Takes the string-version request type, not the Int-version one used by fetchStorefront and
     * fetchProductBuilderConfig.
     */
    fun fetchTellMeMore(versionLanguage: PsoLanguageVersionRequest, idToken: String): TellMeMoreT

    fun fetchProductBuilderConfig(versionLanguage: PsoVersionLanguageRequest, idToken: String): ProductBuilderConfigT
}
