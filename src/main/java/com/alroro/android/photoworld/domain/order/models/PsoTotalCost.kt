/*
 * Gives an order's total as currency symbol and name plus a value that may be null.
 */
package com.alroro.android.photoworld.domain.order.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class PsoTotalCost(
    @SerializedName("currencySymbol")
    val currencySymbol: String,
    @SerializedName("currencyName")
    val currencyName: String,
    @SerializedName("value")
    val value: Float?
) : Serializable
