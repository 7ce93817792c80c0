package com.alroro.android.photoworld.infrastructure.app.com

import com.alroro.android.photoworld.models.storefront.ProductConfigGroupT
import com.alroro.android.photoworld.models.storefront.ProductConfigT

/**
 * A product chosen on the size and style screen: its position in the list, its config and the
 * config group (package) it belongs to.
 */
class ProductSelectedEvent(
    val productPosition: Int,
    val product: ProductConfigT?,
    val productConfigGroup: ProductConfigGroupT?
)
