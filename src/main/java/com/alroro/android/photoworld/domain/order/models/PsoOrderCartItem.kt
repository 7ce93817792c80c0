/*
 * Describes one cart line sent with an order: amount, package and creation ids, an optional page
 * count and add-ons, all mutable and Serializable.
 */
package com.alroro.android.photoworld.domain.order.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class PsoOrderCartItem(
    @SerializedName("amount")
    var amount: Int,
    @SerializedName("packageUuid")
    var packageUuid: String,
    @SerializedName("creationUuid")
    var creationUuid: String,
    @SerializedName("totalPages")
    var totalPages: Int?,
    @SerializedName("addonProducts")
    var addOnProducts: List<PsoAddOn>
) : Serializable
