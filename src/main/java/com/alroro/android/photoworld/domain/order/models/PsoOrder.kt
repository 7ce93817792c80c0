/*
 * Describes an order decoded from JSON with nullable fields, where orderId is exposed through a
 * getter that throws if the value was absent. validate checks the id first and then each cart
 * item's sku, stopping at the first failure.
 */
package com.alroro.android.photoworld.domain.order.models

import com.google.gson.annotations.SerializedName
import com.alroro.android.photoworld.persistance.remote.pixumapi.response.AlroroAddress
import java.security.InvalidParameterException
import java.util.Date

/**
 * Order response model.<hr></hr>
 * Mostly every field of this model can be null, so
 * every object should be checked carefully.
 */
data class PsoOrder(
    @SerializedName("orderId")
    private val _orderId: String? = null,
    @SerializedName("clientId")
    val clientId: Int? = null,
    @SerializedName("createdAt")
    val createdAt: Date? = null,
    @SerializedName("status")
    val status: String? = null,
    @SerializedName("price")
    val price: PsoPrice? = null,
    @SerializedName("shippingAddress")
    val shippingAddress: AlroroAddress? = null,
    @SerializedName("clientOrderId")
    val clientOrderId: String? = null,
    @SerializedName("cartItems")
    val cartItems: List<PsoCartItem>? = null
) {
    /**
     * @return identifier of order. Never null.
     */
    val orderId: String get() {
        return _orderId ?: throw NullPointerException()
    }

    @Throws(InvalidParameterException::class)
    fun validate() {
        // An absent id throws NullPointerException from the getter before this emptiness check is
        // reached.
        if (orderId.isEmpty()) {
            throw InvalidParameterException("orderId should not be empty")
        }
        // Each item's validateSku throws on a missing or non-positive sku, so the first bad item
        // ends the loop; a null cartItems list skips the item checks.
        cartItems?.map { it.validateSku() }
    }
}
