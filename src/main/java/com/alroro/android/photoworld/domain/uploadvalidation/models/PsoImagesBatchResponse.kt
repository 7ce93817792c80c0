/*
 * Batch response wrapping PsoImageBatchResult entries; the list is null when images is missing.
 */
package com.alroro.android.photoworld.domain.uploadvalidation.models

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class PsoImagesBatchResponse : Serializable {
    @SerializedName("images") var images: List<PsoImageBatchResult>? = null
}
