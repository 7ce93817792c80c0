/*
 * Base holder for cart rows: each subclass binds one CartViewItem using helpers the adapter passes
 * in, and keeps the presenter for row callbacks.
 */
package com.alroro.android.photoworld.presentation.ui.shopping.cart

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.alroro.android.photoworld.domain.interfaces.IDrawableProvider
import com.alroro.android.photoworld.domain.localization.IPriceFormatter
import com.alroro.android.photoworld.presentation.ui.shopping.cart.models.CartViewItem
import com.alroro.android.photoworld.utils.IColorHelper

abstract class CartItemViewHolder(itemView: View, val presenter: ICartPresenter) : RecyclerView.ViewHolder(itemView) {

    /**
     * index is the adapter position given by onBindViewHolder.
     */
    abstract fun bindItem(
            cartItem: CartViewItem,
            priceFormatter: IPriceFormatter,
            colorHelper: IColorHelper,
            drawableProvider: IDrawableProvider,
            index: Int)
}
