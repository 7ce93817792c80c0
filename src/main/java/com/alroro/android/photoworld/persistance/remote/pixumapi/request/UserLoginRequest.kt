/*
 * Login request body pairing a nullable email and a nullable password for Gson serialization.
 */
package com.alroro.android.photoworld.persistance.remote.pixumapi.request

import com.google.gson.annotations.SerializedName

data class UserLoginRequest(
    @SerializedName("email") val email: String?,
    @SerializedName("password") val password: String?
)
