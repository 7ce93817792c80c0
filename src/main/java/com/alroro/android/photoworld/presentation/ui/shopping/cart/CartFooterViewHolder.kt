/*
 * Binds the cart's summary row. It looks up its price and text views once when the holder is
 * built. Each bind then fills them from a Footer item's estimate totals and its shipping and
 * promo-code texts, and routes the add-product and promo-code taps to the presenter. The discount
 * line is shown only when the total order discount is positive.
 */
package com.alroro.android.photoworld.presentation.ui.shopping.cart

import android.view.View
import android.widget.Button
import android.widget.TextView

import com.alroro.android.photoworld.R
import com.alroro.android.photoworld.domain.interfaces.IDrawableProvider
import com.alroro.android.photoworld.domain.localization.IPriceFormatter
import com.alroro.android.photoworld.presentation.ui.shopping.cart.models.CartViewItem
import com.alroro.android.photoworld.presentation.ui.shopping.cart.models.CartViewItemType
import com.alroro.android.photoworld.utils.IColorHelper

class CartFooterViewHolder(view: View, presenter: ICartPresenter)
    : CartItemViewHolder(view, presenter) {

    private var addProductButton: Button? = null
    private var undiscountedPriceText: TextView? = null
    private var shippingText: TextView? = null
    private var shippingPriceText: TextView? = null
    private var discountText: TextView? = null
    private var discountPriceText: TextView? = null
    private var promocodeText: TextView? = null
    private var totalPriceText: TextView? = null

    /**
     * Views are looked up once per holder, so a recycled holder reuses them; a missing id leaves
     * its field null, and the later `?.` calls then skip that view.
     */
    init {
        addProductButton = view.findViewById(R.id.cartAddProductButton)

        undiscountedPriceText = view.findViewById(R.id.undiscountedPriceText)
        shippingText = view.findViewById(R.id.shippingText)
        shippingPriceText = view.findViewById(R.id.shippingPriceText)
        discountText = view.findViewById(R.id.discountText)
        discountPriceText = view.findViewById(R.id.discountPriceText)
        promocodeText = view.findViewById(R.id.promocodeText)
        totalPriceText = view.findViewById(R.id.totalPriceText)
    }

    override fun bindItem(cartItem: CartViewItem, priceFormatter: IPriceFormatter, colorHelper: IColorHelper, drawableProvider: IDrawableProvider, index: Int) {
        // Any item that is not a footer returns here with the views untouched; the safe cast below
        // also returns if the type value and the class disagree.
        if (cartItem.type != CartViewItemType.Footer) {
            return
        }

        val footer = cartItem as? CartViewItem.Footer ?: return

        // Listeners are set again on each bind, replacing the ones from an earlier bind.
        addProductButton?.setOnClickListener { presenter.onAddProductClick() }
        promocodeText?.setOnClickListener { presenter.onPromoCodeClick() }

        // Until estimates have arrived, estimates is null, so formatPso receives null here and for
        // the shipping and total prices below.
        undiscountedPriceText?.text = priceFormatter.formatPso(footer.estimates?.total?.totalItemsCost)
        shippingText?.text = footer.shippingCountryText

        // The `== true` comparison makes a null discount (no estimates yet) count as no discount,
        // so both discount views are hidden.
        if (footer.estimates?.total?.totalOrderDiscount?.isPositiveValue == true) {
            discountText?.visibility = View.VISIBLE
            discountPriceText?.visibility = View.VISIBLE

            discountPriceText?.text = priceFormatter.formatPsoNegative(footer.estimates?.total?.totalOrderDiscount)
        } else {
            // Both visibility branches are needed because a recycled holder may still show the
            // discount row from an earlier bind; GONE also removes the row's space.
            discountText?.visibility = View.GONE
            discountPriceText?.visibility = View.GONE
        }

        shippingPriceText?.text = priceFormatter.formatPso(footer.estimates?.total?.shippingCost)
        promocodeText?.text = footer.promoCodeText
        totalPriceText?.text = priceFormatter.formatPso(footer.estimates?.total?.totalOrderCost)
    }
}
