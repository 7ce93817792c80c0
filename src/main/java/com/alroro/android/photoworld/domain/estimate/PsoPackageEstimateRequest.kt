/*
 * Builds the body of a package estimate request. Every argument but requestId is passed in the
 * same order straight to EstimateBase, and requestId is stored here as a field under the JSON key
 * "requestId".
 */
package com.alroro.android.photoworld.domain.estimate

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class PsoPackageEstimateRequest(
    sequence: Int,
    @field:SerializedName("requestId") val requestId: String,
    packageUuid: String,
    productUuid: String,
    clientUuid: String,
    storeCountry: String,
    shippingCountry: String,
    totalPages: Int,
    copies: Int,
    promoCode: String?,
    acceptLanguage: String,
) : EstimateBase(
    sequence,
    packageUuid,
    productUuid,
    clientUuid,
    storeCountry,
    shippingCountry,
    totalPages,
    copies,
    promoCode,
    acceptLanguage
), Serializable
