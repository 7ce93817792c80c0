package com.alroro.android.photoworld.domain.estimate

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * A container for the order for which an estimate is requested.
 */
class PsoOrderEstimateRequest(
    sequence: Int,
    packageUuid: String,
    productUuid: String,
    clientUuid: String,
    storeCountry: String,
    shippingCountry: String,
    totalPages: Int,
    copies: Int,
    promoCode: String?,
    @SerializedName("addonUuids") public val addonUuids: List<String>,
    @SerializedName("requestId") public val requestId: String,
    acceptLanguage: String)
        : EstimateBase(sequence, packageUuid, productUuid, clientUuid, storeCountry, shippingCountry, totalPages, copies, promoCode, acceptLanguage), Serializable
