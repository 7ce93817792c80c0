/*
 * Retrofit interface that fetches configuration documents, each parsed into its own model type:
 * tell-me-more content, client config, product builder config, store country config, location list
 * and storefront. Every call sends Accept-Language and store-country headers. All but
 * loginAnonymousClientConfig also need an Authorization header. Each method returns an unexecuted
 * Call.
 */
package com.alroro.android.photoworld.persistance.remote.pixumapi

import com.alroro.android.photoworld.domain.config.models.AlroroStoreCountryConfigT
import com.alroro.android.photoworld.domain.config.models.PsoClientConfigLoginResponse
import com.alroro.android.photoworld.models.ClientConfigT
import com.alroro.android.photoworld.models.LocationListT
import com.alroro.android.photoworld.models.ProductBuilderConfigT
import com.alroro.android.photoworld.models.storefront.StorefrontT
import com.alroro.android.photoworld.models.tell.me.more.TellMeMoreT
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Query

interface AlroroConfigService {

    /**
     * The version is sent as a String here, unlike the Int version query of the product builder
     * and storefront calls.
     */
    @GET("/api/tellMeMore?")
    fun getTellMeMore(
        @Query("version") version: String,
        @Header(ApiHeader.Authorization) authHeader: String,
        @Header(ApiHeader.AcceptLanguage) acceptLanguage: String,
        @Header(ApiHeader.StoreCountry) storeCountryIso: String
    ): Call<TellMeMoreT>

    /**
     * There is no query parameter, so only the three header values vary this request.
     */
    @GET("/api/clientConfig")
    fun getClientConfig(
        @Header(ApiHeader.Authorization) authHeader: String,
        @Header(ApiHeader.AcceptLanguage) acceptLanguage: String,
        @Header(ApiHeader.StoreCountry) storeCountry: String
    ): Call<ClientConfigT>

    @GET("/api/productBuilderConfig")
    fun getProductBuilderConfig(
        @Query("version") version: Int,
        @Header(ApiHeader.Authorization) authHeader: String,
        @Header(ApiHeader.AcceptLanguage) acceptLanguage: String,
        @Header(ApiHeader.StoreCountry) storeCountryIso: String
    ): Call<ProductBuilderConfigT>

    @GET("/api/storeCountryConfig")
    fun getStoreCountryConfig(
        @Header(ApiHeader.Authorization) authHeader: String,
        @Header(ApiHeader.AcceptLanguage) acceptLanguage: String,
        @Header(ApiHeader.StoreCountry) storeCountryIso: String
    ): Call<AlroroStoreCountryConfigT>

    @GET("/api/locationList")
    fun getLocationList(
        @Header(ApiHeader.Authorization) authHeader: String,
        @Header(ApiHeader.AcceptLanguage) acceptLanguage: String,
        @Header(ApiHeader.StoreCountry) storeCountryIso: String
    ): Call<LocationListT>

    /**
     * This is the only call in this interface without an Authorization header, so it needs no
     * token argument.
     */
    @GET("/api/clientConfig:loginAnonymous")
    fun loginAnonymousClientConfig(
        @Header(ApiHeader.AcceptLanguage) acceptLanguage: String,
        @Header(ApiHeader.StoreCountry) storeCountry: String
    ): Call<PsoClientConfigLoginResponse>

    /**
     * Example: version 3 gives /api/storeFront?version=3. The other three parameters become
     * request headers, not query values.
     */
    @GET("/api/storeFront")
    fun getStorefront(
        @Query("version") version: Int,
        @Header(ApiHeader.Authorization) authHeader: String,
        @Header(ApiHeader.AcceptLanguage) acceptLanguage: String,
        @Header(ApiHeader.StoreCountry) storeCountryIso: String
    ): Call<StorefrontT>
}
