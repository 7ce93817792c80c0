/*
 * Batch response wrapping a nullable list of PsoCreationBatchResponse entries under the key
 * creations.
 */
package com.alroro.android.photoworld.domain.creation.models

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class PsoCreationsBatchResponse(
    @SerializedName("creations") val creations: List<PsoCreationBatchResponse>?
) : Serializable
