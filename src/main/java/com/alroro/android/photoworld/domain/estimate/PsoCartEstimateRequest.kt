/*
 * Request body for a cart-wide estimate, carrying one PsoCartItemEstimateRequest per item in
 * estimates. EstimateLogic.getCartEstimate hands it to the authentication logic together with
 * orderRepo::estimateCart.
 */
package com.alroro.android.photoworld.domain.estimate

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class PsoCartEstimateRequest(
    @SerializedName("permanentToken") val permanentToken: String,
    @SerializedName("requestId") val requestId: String,
    @SerializedName("sequence") val sequence: Long,
    @SerializedName("storeCountry") val storeCountry: String,
    @SerializedName("promoCode") val promoCode: String?,
    @SerializedName("estimates") val estimates: List<PsoCartItemEstimateRequest>,
    val acceptLanguage: String) : Serializable
