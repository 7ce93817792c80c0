/*
 * Wraps a single nullable refresh token under the JSON key refreshToken.
 */
package com.alroro.android.photoworld.domain.auth.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class PsoRefreshTokenRequest(
    @SerializedName("refreshToken")
    val refreshToken: String ?
):Serializable
