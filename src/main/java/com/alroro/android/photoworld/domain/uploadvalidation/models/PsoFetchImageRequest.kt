/*
 * Gson-mapped request pairing a client file id with an image URL, both required.
 */
package com.alroro.android.photoworld.domain.uploadvalidation.models

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class PsoFetchImageRequest(
    @SerializedName("clientFileId") val clientFileId: String,
    @SerializedName("url") val url: String
) : Serializable
