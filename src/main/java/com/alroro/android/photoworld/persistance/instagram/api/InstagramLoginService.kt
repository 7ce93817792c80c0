/*
 * Retrofit API for the OAuth step that trades an authorization code for a token.
 */
package com.alroro.android.photoworld.persistance.instagram.api

import com.alroro.android.photoworld.persistance.instagram.api.response.OauthAccessTokenResponse

import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/**
 * Each argument becomes one form field of the POST; the leading slash makes Retrofit resolve the
 * path from the base URL's host root, and nothing is sent until the Call is executed or enqueued.
 */
interface InstagramLoginService {

    /**
     * Exchanges an authorization code for an access token.
     *
     * @return access_token + user_id
     */
    @FormUrlEncoded
    @POST("/oauth/access_token")
    fun fetchAccessToken(
        @Field("client_id") client_id: String,
        @Field("client_secret") client_secret: String,
        @Field("grant_type") grant_type: String,
        @Field("redirect_uri") redirect_uri: String,
        @Field("code") code: String
    ): Call<OauthAccessTokenResponse>

}
