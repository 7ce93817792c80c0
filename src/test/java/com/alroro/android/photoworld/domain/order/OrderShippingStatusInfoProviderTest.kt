/*
 * Checks that OrderShippingStatusInfoProvider turns a status parsed by
 * OrderShippingStatus.fromStatus into a string resource label and a drawable icon, and that a
 * status string the parser does not recognise becomes Unknown, which still gets a label but has a
 * null icon.
 */
package com.alroro.android.photoworld.domain.order

import com.alroro.android.photoworld.R
import com.alroro.android.photoworld.enums.OrderShippingStatus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/**
 * Past order details (J55): the backend's status string picks the status label and icon.
 */
class OrderShippingStatusInfoProviderTest {

    private val provider = OrderShippingStatusInfoProvider()

    @Test
    fun backendStatusPicksLabelAndIcon() {
        val shipping = OrderShippingStatus.fromStatus("Shipping")
        assertEquals(R.string.status_shipping, provider.getStatusLabel(shipping))
        assertEquals(R.drawable.order_status_sent, provider.getStatusIcon(shipping))

        // Payment pending and removed orders share the "off" icon.
        assertEquals(R.drawable.order_status_off, provider.getStatusIcon(OrderShippingStatus.fromStatus("PaymentPending")))
        assertEquals(R.drawable.order_status_off, provider.getStatusIcon(OrderShippingStatus.fromStatus("Removed")))
    }

    @Test
    fun unknownStatusHasALabelButNoIcon() {
        // The lowercase spelling does not match "Shipping", so fromStatus gives Unknown for it
        // rather than throwing.
        val status = OrderShippingStatus.fromStatus("shipping")
        assertEquals(OrderShippingStatus.Unknown, status)
        assertEquals(R.string.status_unknown, provider.getStatusLabel(status))
        assertNull(provider.getStatusIcon(status))
    }
}
