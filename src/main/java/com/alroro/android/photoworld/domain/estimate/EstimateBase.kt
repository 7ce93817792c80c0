/*
 * Holds the request fields shared by estimate requests, each mapped to a JSON key by Gson
 * annotations. PsoOrderEstimateRequest extends this open class and passes every constructor
 * argument through to it.
 */
package com.alroro.android.photoworld.domain.estimate

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * promoCode is the only nullable field.
 */
open class EstimateBase(
    @SerializedName("sequence") public val sequence: Int,
    @SerializedName("packageUuid") public val packageUuid: String,
    @SerializedName("productUuid") public val productUuid: String,
    @SerializedName("clientUuid") public val clientUuid: String,
    @SerializedName("storeCountry") public val storeCountry: String,
    @SerializedName("shippingCountry") public val shippingCountry: String,
    @SerializedName("totalPages") public val totalPages: Int,
    @SerializedName("copies") public val copies: Int,
    @SerializedName("promoCode") public val promoCode: String?,
    val acceptLanguage: String): Serializable
