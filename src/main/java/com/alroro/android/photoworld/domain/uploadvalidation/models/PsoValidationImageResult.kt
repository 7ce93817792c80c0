/*
 * Per-image validation result: uuid, client file id, a status string whose values
 * PsoImageValidationStatus lists, and optional dimensions; every field may be null.
 */
package com.alroro.android.photoworld.domain.uploadvalidation.models

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class PsoValidationImageResult : Serializable {
    @SerializedName("uuid") var uuid: String? = null
    @SerializedName("clientFileId") val clientFileId: String? = null
    @SerializedName("status") val status: String? = null
    @SerializedName("size") val size: PsoImageSize? = null
}
