/*
 * Binds a section header row by showing a Header item's title in its single text view.
 */
package com.alroro.android.photoworld.presentation.ui.shopping.cart

import android.view.View
import android.widget.TextView

import com.alroro.android.photoworld.R
import com.alroro.android.photoworld.domain.interfaces.IDrawableProvider
import com.alroro.android.photoworld.domain.localization.IPriceFormatter
import com.alroro.android.photoworld.presentation.ui.shopping.cart.models.CartViewItem
import com.alroro.android.photoworld.presentation.ui.shopping.cart.models.CartViewItemType
import com.alroro.android.photoworld.utils.IColorHelper

class CartHeaderViewHolder protected constructor(itemView: View, presenter: ICartPresenter)
    : CartItemViewHolder(itemView, presenter) {

    private var headerText: TextView? = null

    init {
        headerText = itemView.findViewById(R.id.headerText)
    }

    override fun bindItem(cartItem: CartViewItem, priceFormatter: IPriceFormatter, colorHelper: IColorHelper, drawableProvider: IDrawableProvider, index: Int) {
        // The text is cleared first, so a holder bound to a non-header item shows no title left
        // from an earlier bind.
        headerText?.text = ""

        if (cartItem.type != CartViewItemType.Header) {
            return
        }


        // This cast relies on every item whose type is Header being a CartViewItem.Header.
        val header = cartItem as CartViewItem.Header
        headerText?.text = header.title
    }
}
