/*
 * Cart list rows as a sealed hierarchy; each subclass passes its own fixed tag, so type always
 * matches the subclass.
 */
package com.alroro.android.photoworld.presentation.ui.shopping.cart.models

import com.alroro.android.photoworld.domain.estimate.PsoCartEstimateResponse

sealed class CartViewItem(val type: CartViewItemType){
    class Header() : CartViewItem(CartViewItemType.Header) {
        /**
         * Reading title before it is assigned throws.
         */
        lateinit var title: String
    }
    class Project(val cartItem: CartItem) : CartViewItem(CartViewItemType.CartItem)
    class Footer(
        var estimates: PsoCartEstimateResponse?,
        var shippingCountryText: String?,
        var promoCodeText: String?
    ) :
        CartViewItem(CartViewItemType.Footer)
}
