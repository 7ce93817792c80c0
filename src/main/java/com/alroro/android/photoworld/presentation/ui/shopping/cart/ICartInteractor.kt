/*
 * Declares the cart data operations. The item calls take a CartItem and give one back,
 * estimateCart builds an estimate response from view data that may be null, and refreshCartData
 * produces fresh view data from old data that may also be null.
 */
package com.alroro.android.photoworld.presentation.ui.shopping.cart

import com.alroro.android.photoworld.domain.estimate.PsoCartEstimateResponse
import com.alroro.android.photoworld.presentation.IInteractor
import com.alroro.android.photoworld.presentation.ui.shopping.cart.models.CartItem
import com.alroro.android.photoworld.presentation.ui.shopping.cart.models.CartViewData

interface ICartInteractor : IInteractor {
    fun prepareItem(cartItem: CartItem): CartItem
    fun updateQuantity(cartItem: CartItem, newQuantity: Int): CartItem
    fun refreshItem(cartItem: CartItem): CartItem
    fun estimateCart(cartViewData: CartViewData?): PsoCartEstimateResponse
    fun refreshCartData(oldData: CartViewData?): CartViewData
}
