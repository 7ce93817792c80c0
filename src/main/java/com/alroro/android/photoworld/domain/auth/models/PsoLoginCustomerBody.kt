/*
 * Holds a nullable username and password under matching Gson JSON keys; it is Java-serializable.
 */
package com.alroro.android.photoworld.domain.auth.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class PsoLoginCustomerBody(
    @SerializedName("username")
    val username: String?,
    @SerializedName("password")
    val password: String?
):Serializable
