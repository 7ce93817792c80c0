/*
 * Serializable holder of a newsletter flag, which stays false when the JSON omits it.
 */
package com.alroro.android.photoworld.persistance.remote.pixumapi.response

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class NewsletterResponse : Serializable {
    @SerializedName("newsletter")
    val newsletter: Boolean = false
}
