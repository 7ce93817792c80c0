/*
 * Gson maps the JSON keys "amount" and "addonUuid" onto these Serializable fields.
 */
package com.alroro.android.photoworld.domain.order.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class PsoAddOn(
    @field:SerializedName("amount")
    /** Return the add-on amount number */
    var amount: Int,
    @field:SerializedName("addonUuid")
     var addOnUuid: String
) : Serializable
