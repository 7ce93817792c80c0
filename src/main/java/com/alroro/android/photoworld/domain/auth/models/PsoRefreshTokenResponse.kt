/*
 * Holds a nullable refresh token and a nullable id token, read from JSON keys with those names.
 */
package com.alroro.android.photoworld.domain.auth.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * As a plain class, it gets no generated equals, hashCode or copy.
 */
class PsoRefreshTokenResponse(
    @SerializedName("refreshToken")
    val refreshToken:String?,
    @SerializedName("idToken")
    val idToken:String?
):Serializable
