/*
 * Holds a shipping address as mutable Serializable fields, where only company may be null; every
 * other part of the name and address is required by the Kotlin types.
 */
package com.alroro.android.photoworld.domain.order.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class PsoShippingAddress(
    @SerializedName("firstName")
    var firstName: String,
    @SerializedName("lastName")
    var lastName: String,
    @SerializedName("street")
    var street: String,
    @SerializedName("zip")
    var zip: String,
    @SerializedName("city")
    var city: String,
    @SerializedName("company")
    var company: String?,
    @SerializedName("country")
    var country: String
) : Serializable
