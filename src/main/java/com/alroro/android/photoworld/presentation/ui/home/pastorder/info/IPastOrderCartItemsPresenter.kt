/*
 * Contract for the past-order items list presenter: on top of base list handling, it loads
 * cart-row cover previews, restores an order and opens tracking links.
 */
package com.alroro.android.photoworld.presentation.ui.home.pastorder.info

import com.alroro.android.photoworld.domain.order.models.PastOrderCartItemModel
import com.alroro.android.photoworld.presentation.base.recyclerview.IBaseRecyclerViewPresenter

interface IPastOrderCartItemsPresenter : IBaseRecyclerViewPresenter<IPastOrderCartItemsView, PastOrderItem> {

    fun loadCoverPreview(item: PastOrderCartItem)

    fun restoreOrder(itemModel: PastOrderCartItemModel)

    fun openTrackingUrl(shippingUrl: String)
}
