/*
 * Breaks an order price into currency, product, add-on, shipping, discount and total amounts as
 * Doubles, each of which may be null when the JSON lacks it.
 */
package com.alroro.android.photoworld.domain.order.models

import com.google.gson.annotations.SerializedName

data class PsoPrice(
    @SerializedName("currency")
    val currency: String? = null,
    @SerializedName("products")
    val products: Double? = null,
    @SerializedName("addonProducts")
    val addonProducts: Double? = null,
    @SerializedName("shipping")
    val shipping: Double? = null,
    @SerializedName("discount")
    val discount: Double? = null,
    @SerializedName("total")
    val total: Double? = null
)
