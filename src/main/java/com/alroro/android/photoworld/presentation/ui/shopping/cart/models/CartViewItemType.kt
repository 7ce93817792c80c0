/*
 * Tag for each cart row kind, one per CartViewItem subclass.
 */
package com.alroro.android.photoworld.presentation.ui.shopping.cart.models

enum class CartViewItemType {
    Header,
    CartItem,
    Footer
}
