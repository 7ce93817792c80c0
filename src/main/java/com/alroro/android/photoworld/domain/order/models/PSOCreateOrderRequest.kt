/*
 * Carries the fields of an order-creation request. Gson's @SerializedName maps each field to a
 * JSON key that matches its property name, so renaming a property in Kotlin leaves the wire format
 * unchanged.
 */
package com.alroro.android.photoworld.domain.order.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Only promoCode may be null. Java serialization of this object also serializes shippingAddress
 * and cartItems, so their runtime types must be serializable too, or writing the object fails.
 */
class PSOCreateOrderRequest(
        @SerializedName("sequence")
    var sequence: @JvmSuppressWildcards Int,
        @SerializedName("requestId")
    var requestId: @JvmSuppressWildcards String,
        @SerializedName("permanentToken")
    var permanentToken: @JvmSuppressWildcards String,
        @SerializedName("paymentMethod")
    var paymentMethod: @JvmSuppressWildcards String,
        @SerializedName("clientOs")
    var clientOs: @JvmSuppressWildcards String,
        @SerializedName("storeCountry")
    var storeCountry: @JvmSuppressWildcards String,
        @SerializedName("language")
    var language: @JvmSuppressWildcards String,
        @SerializedName("shippingAddress")
    var shippingAddress: PsoShippingAddress,
        @SerializedName("cartItems")
    var cartItems: List<PsoOrderCartItem>,
        @SerializedName("clientOrderId")
    var clientOrderId: @JvmSuppressWildcards String,
        @SerializedName("promoCode")
    var promoCode: @JvmSuppressWildcards String?
) : Serializable
