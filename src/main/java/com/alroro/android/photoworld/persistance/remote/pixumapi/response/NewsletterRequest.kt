/*
 * Serializable body sending a newsletter flag, with the idToken property written under the JSON
 * key permanentToken.
 */
package com.alroro.android.photoworld.persistance.remote.pixumapi.response

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class NewsletterRequest(
    @SerializedName("permanentToken") val idToken: String?,
    @SerializedName("newsletter") val newsletter: Boolean
) : Serializable
