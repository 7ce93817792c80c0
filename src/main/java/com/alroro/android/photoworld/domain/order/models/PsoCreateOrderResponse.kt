/*
 * Carries the create-order reply, with its payment details and total cost, and can be kept as
 * Serializable.
 */
package com.alroro.android.photoworld.domain.order.models

import com.google.gson.annotations.SerializedName
import com.alroro.android.photoworld.utils.UrlMatcher
import java.io.Serializable

/**
 * create-order returns this response to the client once an order is created.
 */
class PsoCreateOrderResponse(
    @SerializedName("sequence")
    val sequence: Int,
    @SerializedName("payment")
    val payment: PsoPayment?,
    @SerializedName("clientOrderId")
    val clientOrderId: String,
    @SerializedName("alroroOrderId")
    val alroroOrderId: String,
    @SerializedName("totalCost")
    val totalCost: PsoTotalCost
) : Serializable {
    val isSuccess: Boolean
        get() = if (payment == null) {
            false
        } else UrlMatcher().matchesAnyScheme(payment.url, "shop.example/payment_success")
}
