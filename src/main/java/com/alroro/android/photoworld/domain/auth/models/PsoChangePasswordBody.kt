/*
 * Carries a change token and a new password under matching Gson JSON keys; it is
 * Java-serializable.
 */
package com.alroro.android.photoworld.domain.auth.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class PsoChangePasswordBody(
    @SerializedName("changeToken")
    val changeToken: String,
    @SerializedName("newPassword")
    val newPassword: String
):Serializable
