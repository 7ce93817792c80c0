/*
 * Carries a promo code's state from JSON; each field starts as false or an empty string, so a
 * missing key leaves that default rather than failing.
 */
package com.alroro.android.photoworld.domain.estimate

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class PsoPromoCode : Serializable {

    @SerializedName("isActive")
    var isActive = false

    @SerializedName("isValid")
    var isValid = false

    @SerializedName("code")
    var code = ""

    @SerializedName("validityTitle")
    var validityTitle = ""

    @SerializedName("validityDescription")
    var validityDescription = ""
}
