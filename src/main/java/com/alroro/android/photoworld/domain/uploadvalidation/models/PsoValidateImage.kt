/*
 * One validation entry tying a uuid to a client file id and a type string, all three required.
 */
package com.alroro.android.photoworld.domain.uploadvalidation.models

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class PsoValidateImage(
    @SerializedName("uuid") val uuid: String,
    @SerializedName("clientFileId") val clientFileId: String,
    @SerializedName("type") val type: String
) : Serializable
