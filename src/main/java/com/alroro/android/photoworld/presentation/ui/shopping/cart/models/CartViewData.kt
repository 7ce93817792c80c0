/*
 * Mutable state behind the cart list: the flat row list plus promo code, shipping text, estimates
 * and icon. Only projectItems is computed; every other field is plain storage.
 */
package com.alroro.android.photoworld.presentation.ui.shopping.cart.models

import android.graphics.drawable.Drawable
import com.alroro.android.photoworld.domain.estimate.PsoCartEstimateResponse
import com.alroro.android.photoworld.models.ListItemChangeAction

class CartViewData {

    /**
     * Checks both the tag and the subclass so the cast in projectItems cannot fail.
     */
    private fun isProductItem(cartViewItem: CartViewItem): Boolean {
        return cartViewItem.type == CartViewItemType.CartItem && cartViewItem is CartViewItem.Project
    }
    /**
     * Built fresh on each read in row order, so changes to the returned list never reach items.
     */
    val projectItems: MutableList<CartViewItem.Project>
        get() {
            val result = mutableListOf<CartViewItem.Project>()
            for (viewItem in items) {
                if (isProductItem(viewItem))
                    result.add(viewItem as CartViewItem.Project)
            }
            return result
        }

    var items: MutableList<CartViewItem> = ArrayList()
    var estimateSequence = 0
    var promoCode = ""
    var savedPromoCode = ""
    var promoCodeText: String = ""
    var shippingCountryText: String? = null
    var estimates: PsoCartEstimateResponse? = null
    var icon: Drawable? = null
    var changeActions: MutableList<ListItemChangeAction>? = null
}
