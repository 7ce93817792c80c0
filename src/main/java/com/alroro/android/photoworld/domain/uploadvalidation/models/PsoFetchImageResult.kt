/*
 * Gson-mapped result linking a uuid to a client file id; either may be null.
 */
package com.alroro.android.photoworld.domain.uploadvalidation.models

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class PsoFetchImageResult : Serializable {
    @SerializedName("uuid") var uuid: String? = null
    @SerializedName("clientFileId") var clientFileId: String? = null
}
