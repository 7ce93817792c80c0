/*
 * Gson-mapped login response; every field is nullable, but getLoginResponse requires refreshToken,
 * idToken and clientConfig and passes uuid through as is.
 */
package com.alroro.android.photoworld.domain.config.models

import com.google.gson.annotations.SerializedName
import com.alroro.android.photoworld.models.ClientConfigT

import java.io.Serializable

class PsoClientConfigLoginResponse : Serializable {
    @SerializedName("refreshToken")
    var refreshToken: String? = null

    @SerializedName("idToken")
    var idToken: String? = null

    @SerializedName("uuid")
    var uuid: String? = null

    @SerializedName("clientConfig")
    var clientConfig: ClientConfigT? = null
}
