/*
 * Fetches the client, store, location, storefront and product configuration for a given language
 * and store country. Every fetch except login sends the token through callWithTokenAndParameter,
 * which adds the "Bearer " prefix and requires a non-null body. A 304 from any of these calls
 * surfaces as SameVersionException, a 401 as UnauthorizedException and a 424 as
 * DoesNotExistException. Any other API error is rethrown unchanged.
 */
package com.alroro.android.photoworld.repositories.remote

import com.alroro.android.photoworld.domain.config.IConfigRepo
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
import com.alroro.android.photoworld.persistance.remote.pixumapi.AlroroConfigService
import javax.inject.Inject

class AlroroConfigRepo @Inject constructor(
        private val configService: AlroroConfigService
) : NetworkAuthenticatedRepo(), IConfigRepo {

    /**
     * The service receives the token first, then acceptLanguage and storeCountryIso from the
     * request.
     */
    override fun fetchClientConfig(languageCountry: PsoLanguageCountryRequest, idToken: String): ClientConfigT {
        return callWithTokenAndParameter(
                { request, token -> configService.getClientConfig(token, request.acceptLanguage, request.storeCountryIso) },
                languageCountry,
                idToken)
    }

    /**
     * The versioned fetches pass request.version ahead of the token, so the service can answer
     * 304, which becomes SameVersionException.
     */
    override fun fetchTellMeMore(versionLanguage: PsoLanguageVersionRequest, idToken: String): TellMeMoreT {
        return callWithTokenAndParameter(
                { request, token -> configService.getTellMeMore(request.version, token, request.acceptLanguage, request.storeCountryIso) },
                versionLanguage,
                idToken)
    }

    /**
     * This follows the same argument order as the tell-me-more fetch, with the version first.
     */
    override fun fetchProductBuilderConfig(versionLanguage: PsoVersionLanguageRequest, idToken: String): ProductBuilderConfigT {
        return callWithTokenAndParameter(
                { request, token -> configService.getProductBuilderConfig(request.version, token, request.acceptLanguage, request.storeCountryIso) },
                versionLanguage,
                idToken)
    }

    /**
     * The method takes the token first, but the helper still takes (lambda, parameter, token), so
     * the arguments are reordered here.
     */
    override fun fetchStoreCountryConfig(idToken: String, languageCountry: PsoLanguageCountryRequest): AlroroStoreCountryConfigT {
        return callWithTokenAndParameter(
                { request, token -> configService.getStoreCountryConfig(token, request.acceptLanguage, request.storeCountryIso) },
                languageCountry,
                idToken)
    }

    /**
     * Like the store-country fetch, the token comes first in the signature and is moved to last
     * position for the helper.
     */
    override fun fetchLocationList(idToken: String, languageCountry: PsoLanguageCountryRequest): LocationListT {
        return callWithTokenAndParameter(
                { request, token -> configService.getLocationList(token, request.acceptLanguage, request.storeCountryIso) },
                languageCountry,
                idToken)
    }

    /**
     * Only this call carries no token. It goes through callWithParameter, so no Authorization
     * value is built.
     */
    override fun login(languageCountry: PsoLanguageCountryRequest): PsoClientConfigLoginResponse {
        return callWithParameter(
                { request -> configService.loginAnonymousClientConfig(request.acceptLanguage, request.storeCountryIso) },
                languageCountry)
    }

    /**
     * A null storefront body throws NullPointerException in the helper, because the return type is
     * non-null.
     */
    override fun fetchStorefront(versionLanguage: PsoVersionLanguageRequest, idToken: String): StorefrontT {
        return callWithTokenAndParameter(
                { request, token -> configService.getStorefront(request.version, token, request.acceptLanguage, request.storeCountryIso) },
                versionLanguage,
                idToken)
    }
}
