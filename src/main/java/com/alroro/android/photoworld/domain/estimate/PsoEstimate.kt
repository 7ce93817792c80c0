/*
 * One priced estimate from the server. Gson fills private nullable fields, and the public getters
 * unwrap them with !!, so a missing field throws only when it is read.
 */
package com.alroro.android.photoworld.domain.estimate

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class PsoEstimate : Serializable {
    @SerializedName("sku")
    private var _sku: Long? = null

    @SerializedName("totalCost")
    private var _totalCost: PsoCost? = null

    @SerializedName("itemCost")
    private var _itemCost: PsoCost? = null

    @SerializedName("itemCostDiscounted")
    var itemCostDiscounted: PsoCost? = null

    @SerializedName("shippingCost")
    private var _shippingCost: PsoCost? = null

    @SerializedName("addonCost")
    private var _addonCost: PsoCost? = null

    @SerializedName("promoCode")
    var promoCode: PsoPromoCode? = null

    @SerializedName("promoCodeError")
    private var _promoCodeError: String? = null

    @SerializedName("totalDiscount")
    private var _totalDiscount: PsoCost? = null

    /**
     * sku is the only field here that falls back to a default, 0, when it is absent, instead of
     * throwing.
     */
    val sku: Long
        get() = _sku ?: 0

    val totalDiscount: PsoCost
        get() {
            return _totalDiscount!!
        }
    val totalCost: PsoCost
        get() {
            return _totalCost!!
        }
    val itemCost: PsoCost
        get() {
            return _itemCost!!
        }
    val shippingCost: PsoCost
        get() {
            return _shippingCost!!
        }
    val addonCost: PsoCost
        get() {
            return _addonCost!!
        }
    /**
     * Reading this on an estimate that came without promoCodeError throws.
     */
    val promoCodeError: String
        get() = _promoCodeError!!


    /**
     * Checks the five cost objects in order and stops at the first missing one. For example, with
     * shippingCost absent it throws before addonCost is reached. itemCostDiscounted, promoCode and
     * promoCodeError are left unchecked.
     */
    @Throws(Exception::class)
    fun validate() {
        totalCost.validate()
        itemCost.validate()
        shippingCost.validate()
        addonCost.validate()
        totalDiscount.validate()
    }
}
