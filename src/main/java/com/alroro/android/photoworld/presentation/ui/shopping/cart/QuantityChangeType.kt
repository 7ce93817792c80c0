/*
 * The two directions a quantity can move in.
 */
package com.alroro.android.photoworld.presentation.ui.shopping.cart

enum class QuantityChangeType {
    Increase,
    Decrease
}
