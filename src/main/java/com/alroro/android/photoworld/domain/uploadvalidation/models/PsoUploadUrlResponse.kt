/*
 * Response pairing a uuid with a URL; both stay null if absent from the JSON.
 */
package com.alroro.android.photoworld.domain.uploadvalidation.models

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class PsoUploadUrlResponse : Serializable {
    @SerializedName("uuid") var uuid: String? = null
    @SerializedName("url") var url: String? = null
}
