/*
 * Cart-wide cost breakdown and applied promo code. Every field is nullable and nothing here checks
 * them, so any cost may be absent.
 */
package com.alroro.android.photoworld.domain.estimate

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class PsoCartEstimateTotal : Serializable {
    /**
     * The JSON key itemCost is exposed as totalItemsCost.
     */
    @SerializedName("itemCost")
    var totalItemsCost: PsoCost? = null

    @SerializedName("shippingCost")
    var shippingCost: PsoCost? = null

    @SerializedName("addonCost")
    var addonCost: PsoCost? = null

    @SerializedName("totalCost")
    var totalOrderCost: PsoCost? = null

    @SerializedName("totalDiscount")
    var totalOrderDiscount: PsoCost? = null

    @SerializedName("promoCode")
    var promoCode: PsoPromoCode? = null
}
