/*
 * Maps an order shipping status to a label resource ID and an optional icon resource.
 */
package com.alroro.android.photoworld.domain.order

import com.alroro.android.photoworld.enums.OrderShippingStatus

interface IOrderShippingStatusInfoProvider {
    fun getStatusLabel(status: OrderShippingStatus): Int
    fun getStatusIcon(status: OrderShippingStatus): Int?
}
