/*
 * Gson-mapped batch entry giving a uuid and its URL; either stays null when absent.
 */
package com.alroro.android.photoworld.domain.uploadvalidation.models

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class PsoImageBatchResult : Serializable {
    @SerializedName("uuid") var uuid: String? = null
    @SerializedName("url") val url: String? = null
}
