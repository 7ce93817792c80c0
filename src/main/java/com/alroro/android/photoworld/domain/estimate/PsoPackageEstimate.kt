/*
 * Holds the cost breakdown of a package estimate as read from JSON. Only itemCost and totalCost go
 * through throwing getters and validate(); the discount, shipping, addon and discounted costs and
 * the promo code stay nullable and unchecked.
 */
package com.alroro.android.photoworld.domain.estimate

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class PsoPackageEstimate : Serializable {

    @SerializedName("itemCost")
    private var _itemCost: PsoCost? = null
    val itemCost: PsoCost
        get() = _itemCost!!

    @SerializedName("totalCost")
    private var _totalCost: PsoCost? = null
    /**
     * Settable so a caller can replace the parsed total; the getter still throws if neither JSON
     * nor the setter gave a value.
     */
    var totalCost: PsoCost
        get() = _totalCost!!
        set(totalCost) {
            _totalCost = totalCost
        }

    @SerializedName("totalDiscount")
    private var _totalDiscount: PsoCost? = null

    @SerializedName("shippingCose")
    private var _shippingCost: PsoCost? = null

    @SerializedName("addonCost")
    private var _addonCost: PsoCost? = null

    @SerializedName("itemCostDiscounted")
    var itemCostDiscounted: PsoCost? = null

    @SerializedName("promoCode")
    var promoCode: PsoPromoCode? = null

    @Throws(Exception::class)
    fun validate() {
        // totalCost is checked before itemCost, so when both are bad the error comes from the
        // total.
        totalCost.validate()
        itemCost.validate()
    }
}
