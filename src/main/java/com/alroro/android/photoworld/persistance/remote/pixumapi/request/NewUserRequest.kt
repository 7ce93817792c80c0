/*
 * Gson-serialized request body for creating a user, with JSON keys matching the property names.
 * Only requestId and storeCountry are non-null, and every other field, including the newsletter
 * flag, may be left null.
 */
package com.alroro.android.photoworld.persistance.remote.pixumapi.request

import com.google.gson.annotations.SerializedName

data class NewUserRequest(
    @SerializedName("email") val email: String?,
    @SerializedName("firstName") val firstName: String?,
    @SerializedName("lastName") val lastName: String?,
    @SerializedName("gender") val gender: String?,
    @SerializedName("requestId") val requestId: String,
    @SerializedName("storeCountry") val storeCountry: String,
    @SerializedName("newsletter") val newsletter: Boolean?,
    @SerializedName("language") val language: String?
)
