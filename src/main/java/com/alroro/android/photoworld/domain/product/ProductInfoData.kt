/*
 * Holds one product's catalog data, including its SKU, a min and max DPI range and titles, and is
 * Serializable.
 */
package com.alroro.android.photoworld.domain.product

import java.io.Serializable

class ProductInfoData(
    val sku: Int,
    val categoryName: String,
    val minDPI: Int,
    val maxDPI: Int,
    val productId: String,
    val packageId: String,
    val saleItemTitle: String,
    val packageTitle: String
) : Serializable
