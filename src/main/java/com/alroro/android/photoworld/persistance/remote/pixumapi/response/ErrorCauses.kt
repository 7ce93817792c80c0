/*
 * Optional per-field cause details of an error. Each entry reuses ErrorPassword, which exposes
 * only a server-localized message.
 */
package com.alroro.android.photoworld.persistance.remote.pixumapi.response

import com.google.gson.annotations.SerializedName

class ErrorCauses {
    @SerializedName("password")
    val password: ErrorPassword? = null

    @SerializedName("newPassword")
    val newPassword: ErrorPassword? = null

    @SerializedName("changeToken")
    val changeToken: ErrorPassword? = null
}
