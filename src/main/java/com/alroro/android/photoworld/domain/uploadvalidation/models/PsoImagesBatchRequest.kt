/*
 * Request body carrying a required list of uuids under the JSON key uuids.
 */
package com.alroro.android.photoworld.domain.uploadvalidation.models

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class PsoImagesBatchRequest(
    @SerializedName("uuids") val uuids: List<String>
) : Serializable
