/*
 * Declares the presenter contract for the cart screen. A view is attached with attachView, onStart
 * and onStop follow the screen's lifecycle, and the other methods handle user actions and the cart
 * load. The item callbacks receive the CartItem and its list index, as the view holder passes
 * them.
 */
package com.alroro.android.photoworld.presentation.ui.shopping.cart

import com.alroro.android.photoworld.presentation.IPresenter
import com.alroro.android.photoworld.presentation.ui.shopping.cart.models.CartItem
import com.alroro.android.photoworld.presentation.ui.shopping.cart.models.CartViewData

/**
 * The contract to handle every action in Shopping Cart view
 */
interface ICartPresenter : IPresenter {

    fun attachView(view: ICartView)
    fun onStart()
    fun onPromoCodeClick()
    fun onAddProductClick()
    fun onCartLoaded(data : CartViewData?)
    fun onCheckout()
    fun onQuantityChanged(type: QuantityChangeType, itemData: CartItem, index : Int)
    fun onStop()
    fun onHelpClick()
    fun onStartNewProject()
    fun onItemClick(itemData: CartItem, index : Int)
    fun onEditClick(itemData: CartItem, index : Int)
    fun onRemoveClick(itemData: CartItem, index : Int)
}
