/*
 * Holds the payment url and post body returned for an order; PsoCreateOrderResponse checks this
 * url for success.
 */
package com.alroro.android.photoworld.domain.order.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class PsoPayment(
    /**
     * Key url
     */
    @SerializedName("url")
    val url: String,
    /**
     * Key postBody
     */
    @SerializedName("postBody")
    val postBody: String
) : Serializable
