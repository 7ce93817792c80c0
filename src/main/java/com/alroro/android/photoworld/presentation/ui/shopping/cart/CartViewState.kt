/*
 * Lists the cart screen's four states: error, loading, items shown, and empty.
 */
package com.alroro.android.photoworld.presentation.ui.shopping.cart

enum class CartViewState {
    Error,
    Loading,
    CartItems,
    EmptyCart
}
