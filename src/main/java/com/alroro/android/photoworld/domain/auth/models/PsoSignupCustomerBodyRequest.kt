/*
 * Gson body for signup: names, email, gender, newsletter flag, request id and password. Every
 * field is nullable except requestId.
 */
package com.alroro.android.photoworld.domain.auth.models

import com.google.gson.annotations.SerializedName

data class PsoSignupCustomerBodyRequest(
    @SerializedName("firstname")
    val firstName: String?,
    @SerializedName("lastname")
    val lastName: String?,
    @SerializedName("email")
    val email: String?,
    @SerializedName("gender")
    val gender: String?,
    @SerializedName("newsletterPermission")
    val newsletterPermission: Boolean?,
    @SerializedName("requestId")
    val requestId: String,
    @SerializedName("password")
    val password: String?
)
