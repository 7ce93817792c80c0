/*
 * Pairs one shipping status with its tracking link, which may be absent.
 */
package com.alroro.android.photoworld.domain.order.models

import com.alroro.android.photoworld.enums.OrderShippingStatus
import java.io.Serializable

data class PastOrderStatusItem (
    val status: OrderShippingStatus,
    val trackingUrl: String?
) : Serializable
