/*
 * Chooses the string and drawable resource IDs shown for an order's shipping status, with a
 * fallback for statuses it does not list.
 */
package com.alroro.android.photoworld.domain.order

import com.alroro.android.photoworld.R
import com.alroro.android.photoworld.enums.OrderShippingStatus
import javax.inject.Inject

class OrderShippingStatusInfoProvider @Inject constructor() : IOrderShippingStatusInfoProvider {

    /**
     * Each of the five listed statuses gets its own label, and any other status gets the
     * unknown-status label.
     */
    override fun getStatusLabel(status: OrderShippingStatus): Int {
        return when (status) {
            OrderShippingStatus.Processing -> R.string.status_processing
            OrderShippingStatus.Production -> R.string.status_production
            OrderShippingStatus.Shipping -> R.string.status_shipping
            OrderShippingStatus.PaymentPending -> R.string.status_payment_pending
            OrderShippingStatus.Removed -> R.string.status_removed
            else -> R.string.status_unknown
        }
    }

    /**
     * PaymentPending and Removed share one icon. Any unlisted status returns null, so callers must
     * handle the case of no icon.
     */
    override fun getStatusIcon(status: OrderShippingStatus): Int? {
        return when (status) {
            OrderShippingStatus.Processing -> R.drawable.order_status_processing
            OrderShippingStatus.Production -> R.drawable.order_status_inproduction
            OrderShippingStatus.Shipping -> R.drawable.order_status_sent
            OrderShippingStatus.PaymentPending -> R.drawable.order_status_off
            OrderShippingStatus.Removed -> R.drawable.order_status_off
            else -> null
        }
    }
}
