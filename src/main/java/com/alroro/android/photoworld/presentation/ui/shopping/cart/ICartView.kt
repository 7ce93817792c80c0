/*
 * Contract a cart screen implements so its presenter can push whole-screen state, cart rows and
 * estimates, toggle checkout and loading, and edit or show single rows.
 */
package com.alroro.android.photoworld.presentation.ui.shopping.cart

import android.view.View
import androidx.fragment.app.Fragment
import com.alroro.android.photoworld.domain.estimate.PsoCartEstimateResponse
import com.alroro.android.photoworld.presentation.ui.shopping.cart.models.CartItem
import com.alroro.android.photoworld.presentation.ui.shopping.cart.models.CartViewData

interface ICartView {

    fun renderState(viewState: CartViewState)

    fun showCartData(data: CartViewData)
    fun showEstimates(estimates: PsoCartEstimateResponse)

    fun setCheckoutEnabled(enable: Boolean)
    fun setLoadingVisible(show: Boolean)

    /**
     * Row edits are addressed by adapter position, so callers must keep indexes in step with the
     * list they showed.
     */
    fun removeItemAt(position: Int)
    fun updateItem(item: CartItem, index: Int)

    fun getCurrentFragment(): Fragment?
    fun getItemView(item: CartItem): View?

    fun showEmptyState()

}
