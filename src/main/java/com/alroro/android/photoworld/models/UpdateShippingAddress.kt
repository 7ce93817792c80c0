/*
 * Immutable, serializable bundle of an optional location model name, an optional ShippingAddress
 * and a flag saying whether the address can be updated.
 */
package com.alroro.android.photoworld.models

import com.alroro.android.photoworld.domain.order.models.ShippingAddress

import java.io.Serializable

class UpdateShippingAddress(
    val locationModelName: String?,
    val shippingAddress: ShippingAddress?,
    val isCanUpdateShippingAddress: Boolean
) : Serializable
