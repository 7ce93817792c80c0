/*
 * Holds a single optional localized message string from an error cause.
 */
package com.alroro.android.photoworld.persistance.remote.pixumapi.response

import com.google.gson.annotations.SerializedName

class ErrorPassword {
    @SerializedName("messageLocalized")
    val messageLocalized: String? = null
}
