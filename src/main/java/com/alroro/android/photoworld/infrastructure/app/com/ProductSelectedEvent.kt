package com.alroro.android.photoworld.infrastructure.app.com

import com.alroro.android.photoworld.models.storefront.ProductConfigGroupT
import com.alroro.android.photoworld.models.storefront.ProductConfigT

/**
 * The product at productPosition of the chooser was picked, with its config group.
 */
class ProductSelectedEvent(val productPosition: Int, val product: ProductConfigT?, val productConfigGroup: ProductConfigGroupT?)
