/*
 * Response holding a single permanentToken string decoded by Gson.
 */
package com.alroro.android.photoworld.persistance.remote.pixumapi.response

import com.google.gson.annotations.SerializedName

data class PermanentTokenResponse(
    @SerializedName("permanentToken") val permanentToken: String
)
