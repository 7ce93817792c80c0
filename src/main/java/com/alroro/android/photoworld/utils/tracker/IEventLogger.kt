/*
 * Declares the tracking operations for revenue, named events with properties, orders, purchases,
 * checkout steps, completed orders and screens. Implementations decide how each call is recorded.
 */
package com.alroro.android.photoworld.utils.tracker

import android.aleks.com.eventtracker.EventProperty
import com.alroro.android.photoworld.domain.models.OrderBase

interface IEventLogger {

    fun trackRevenue(amount: Double, currency: String?)

    /**
     * Entries in params may be null, so implementations must accept null properties.
     */
    fun trackEvent(event: String, vararg params: EventProperty?)

    fun logEvent(event: String, vararg params: EventProperty?)

    fun trackOrderEvent(orderModel: OrderBase?)

    fun trackPurchase(orderNumber: String?, currencyCode: String?, coupon: String?, shippingCostValue: Float, orderCostValue: Float)

    fun setCheckoutStep(checkoutStep: String?)

    fun trackOrderCompleted(orderNumber: String?, currencyCode: String?, coupon: String?, shippingCostValue: Float, orderCostValue: Float)

    fun trackScreen(screenName: String)
}
