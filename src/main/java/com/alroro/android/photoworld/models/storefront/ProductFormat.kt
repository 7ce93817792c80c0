/*
 * Book shapes that MagicBookProductConfig.productFormat maps product IDs onto.
 */
package com.alroro.android.photoworld.models.storefront

enum class ProductFormat {
    Portrait,
    Landscape,
    Square
}
