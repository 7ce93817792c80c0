/*
 * Retrofit interface for order pricing, creation and listing. estimateCart posts a request body,
 * estimatePackage encodes every input as query parameters, createOrder PUTs an order body, and
 * listOrders places the token and paging values in the path.
 */
package com.alroro.android.photoworld.persistance.remote.pixumapi

import com.alroro.android.photoworld.domain.estimate.PsoCartEstimateRequest
import com.alroro.android.photoworld.domain.estimate.PsoCartEstimateResponse
import com.alroro.android.photoworld.domain.estimate.PsoPackageEstimateResponse
import com.alroro.android.photoworld.domain.order.models.PSOCreateOrderRequest
import com.alroro.android.photoworld.domain.order.models.PsoCreateOrderResponse
import com.alroro.android.photoworld.domain.order.models.PsoOrder
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Order endpoints live under /v1, as in AlroroApiService. The other services here use /api.
 */
interface AlroroOrderService {

    @POST("/v1/orders/estimate/cart")
    fun estimateCart(
        @Header(ApiHeader.Authorization) authHeader: String,
        @Header(ApiHeader.AcceptLanguage) acceptLanguage: String,
        @Body request: PsoCartEstimateRequest
    ): Call<PsoCartEstimateResponse>

    /**
     * Query parameters follow declaration order, for example
     * sequence=1&permanentToken=t&…&copies=2. A null promoCode drops that parameter entirely,
     * while the non-null Strings and Ints are always sent.
     */
    @GET("/v1/orders/estimate/package")
    fun estimatePackage(
        @Header(ApiHeader.Authorization) authHeader: String,
        @Header(ApiHeader.AcceptLanguage) acceptLanguage: String,
        @Query("sequence") sequence: Int,
        @Query("permanentToken") permanentToken: String,
        @Query("requestId") requestId: String,
        @Query("packageUuid") packageUuid: String,
        @Query("productUuid") productUuid: String,
        @Query("clientUuid") clientUuid: String,
        @Query("storeCountry") storeCountry: String,
        @Query("shippingCountry") shippingCountry: String,
        @Query("totalPages") totalPages: Int,
        @Query("copies") copies: Int,
        @Query("promoCode") promoCode: String?
    ): Call<PsoPackageEstimateResponse>

    /**
     * This call uses PUT rather than POST. Authorization is its only header, with no
     * Accept-Language, unlike the estimate and list calls.
     */
    @PUT("/v1/orders/pixumapp")
    fun createOrder(
        @Header(ApiHeader.Authorization) authHeader: String,
        @Body request: PSOCreateOrderRequest
    ): Call<PsoCreateOrderResponse>

    /**
     * Example: permanentToken "t1", limit 20 and offset 40 give /v1/orders/list/t1/20/40, with the
     * token URL-encoded as a path segment.
     */
    @GET("/v1/orders/list/{permanentToken}/{limit}/{offset}")
    fun listOrders(
        @Header(ApiHeader.Authorization) authHeader: String,
        @Header(ApiHeader.AcceptLanguage) acceptLanguage: String,
        @Path("permanentToken") permanentToken: String,
        @Path("limit") limit: Int,
        @Path("offset") offset: Int
    ): Call<List<PsoOrder>>
}
