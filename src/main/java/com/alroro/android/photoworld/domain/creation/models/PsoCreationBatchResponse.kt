/*
 * Response entry pairing the clientId and uuid keys, both nullable, as parsed from JSON.
 */
package com.alroro.android.photoworld.domain.creation.models

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class PsoCreationBatchResponse(
    @SerializedName("clientId") val clientId: String?,
    @SerializedName("uuid") val uuid: String?
) : Serializable
