/*
 * Gson maps the JSON keys access_token and user_id onto these two non-null string fields.
 */
package com.alroro.android.photoworld.persistance.instagram.api.response

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class OauthAccessTokenResponse(
    @SerializedName("access_token")
    val accessToken: @JvmSuppressWildcards String,
    @SerializedName("user_id")
    val userId: @JvmSuppressWildcards String
) : Serializable
