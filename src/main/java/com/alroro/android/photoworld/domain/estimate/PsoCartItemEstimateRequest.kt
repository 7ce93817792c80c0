/*
 * Describes one cart item for a cart estimate and is listed in PsoCartEstimateRequest.estimates.
 * addonUuids is serialized as a JSON array and may be empty.
 */
package com.alroro.android.photoworld.domain.estimate

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class PsoCartItemEstimateRequest(
    @SerializedName("clientUuid") val clientUUID: String,
    @SerializedName("productUuid") val productUuid: String,
    @SerializedName("packageUuid") val packageUuid: String,
    @SerializedName("totalPages") val totalPages: Int,
    @SerializedName("copies") val copies: Int,
    @SerializedName("addonUuids") val addonUuids: List<String>) : Serializable
