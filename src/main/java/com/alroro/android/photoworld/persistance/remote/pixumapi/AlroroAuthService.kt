/*
 * Retrofit interface for customer authentication: sign-up, login, password change, token refresh
 * and anonymous login. Headers are plain method parameters, so each caller supplies the
 * Authorization, language and store-country strings itself.
 */
package com.alroro.android.photoworld.persistance.remote.pixumapi

import com.alroro.android.photoworld.domain.auth.models.PsoAuthCredentials
import com.alroro.android.photoworld.domain.auth.models.PsoChangePasswordBody
import com.alroro.android.photoworld.domain.auth.models.PsoLoginCustomerBody
import com.alroro.android.photoworld.domain.auth.models.PsoRefreshTokenRequest
import com.alroro.android.photoworld.domain.auth.models.PsoRefreshTokenResponse
import com.alroro.android.photoworld.domain.auth.models.PsoSignupCustomerBodyRequest
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.PUT

interface AlroroAuthService {

    /**
     * The literal "accept-language" differs in case from ApiHeader.AcceptLanguage but names the
     * same header, since HTTP header names are case-insensitive.
     */
    @POST("/api/signup/customer")
    fun signUpCustomer(
        @Body signupCustomerBodyRequest: PsoSignupCustomerBodyRequest,
        @Header("accept-language") acceptLanguage: String,
        @Header(ApiHeader.StoreCountry) mibedexCountryIso: String,
        @Header(ApiHeader.Authorization) authHeader: String
    ): Call<PsoAuthCredentials>

    @POST("/api/login/customer")
    fun loginCustomer(
        @Body loginCustomerRequest: PsoLoginCustomerBody,
        @Header(ApiHeader.Authorization) authHeader: String,
        @Header("accept-language") acceptLanguage: String
    ): Call<PsoAuthCredentials>

    /**
     * The colon is part of the literal path. The raw OkHttp ResponseBody returned must be closed
     * by the caller.
     */
    @PUT("/api/login/customer:changePassword")
    fun changePassword(
        @Body changePasswordBody: PsoChangePasswordBody,
        @Header(ApiHeader.Authorization) authHeader: String,
        @Header("accept-language") acceptLanguage: String,
        @Header(ApiHeader.StoreCountry) mibedexCountryIso: String
    ): Call<ResponseBody>

    @POST("/api/token/refreshCustomerToken")
    fun refreshToken(@Body refreshToken: PsoRefreshTokenRequest): Call<PsoRefreshTokenResponse>

    /**
     * No body is declared, and the caller passes the Content-Length header value directly.
     */
    @POST("/api/login/anonymous")
    fun loginAnonymous(@Header("Content-Length") contentLength: Int): Call<PsoAuthCredentials>
}
