/*
 * Holds the priced summary of an order: an optional promo code, the shipping method's id and name,
 * and nullable CostModel amounts for total, localised total, items, shipping, discount and
 * add-ons.
 */
package com.alroro.android.photoworld.domain.order.models

import java.io.Serializable

data class OrderCostModel(
        var promoCode: @JvmSuppressWildcards String?,
        var shippingMethodId: @JvmSuppressWildcards Int?,
        var shippingMethod: @JvmSuppressWildcards String?,
        var totalCost: CostModel?,
        var localisedTotalCost: CostModel?,
        var itemCost: CostModel?,
        var shippingCost: CostModel?,
        var totalDiscount: CostModel?,
        /*addon cost*/
        var addOnCost: CostModel?
) : Serializable
