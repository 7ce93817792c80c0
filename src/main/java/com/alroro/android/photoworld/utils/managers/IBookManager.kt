/*
 * Contract for pricing orders or cart items into a PsoCartEstimateResponse for a sequence number
 * and promo code. estimateOrders needs a promo code and always returns a result; the item-based
 * methods accept a null promo code and may return null.
 */
package com.alroro.android.photoworld.utils.managers

import com.alroro.android.photoworld.domain.estimate.PsoCartEstimateResponse
import com.alroro.android.photoworld.domain.estimate.PsoCartItemEstimateRequest
import com.alroro.android.photoworld.domain.models.OrderBase

interface IBookManager {
    fun estimateOrders(
        orders: List<OrderBase>,
        promoCode: String,
        sequenceNumber: Int
    ): PsoCartEstimateResponse
    fun estimateCartItems(sequenceNumber: Int, itemsEstimates: List<PsoCartItemEstimateRequest>, promoCode: String?): PsoCartEstimateResponse?

    fun getCartEstimate(sequenceNumber: Int, itemsEstimates: List<PsoCartItemEstimateRequest>, promoCode: String?): PsoCartEstimateResponse?
}
