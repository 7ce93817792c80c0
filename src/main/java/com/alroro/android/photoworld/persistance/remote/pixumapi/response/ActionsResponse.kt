/*
 * Maps the dotted JSON key auth.signup to a nullable string property.
 */
package com.alroro.android.photoworld.persistance.remote.pixumapi.response

import com.google.gson.annotations.SerializedName

class ActionsResponse {
    @SerializedName("auth.signup")
    val authSignup: String? = null
}
