/*
 * View contract that takes list rows through the base list view and, separately, the whole past
 * order to display.
 */
package com.alroro.android.photoworld.presentation.ui.home.pastorder.info

import com.alroro.android.photoworld.presentation.base.IBaseListView
import com.alroro.android.photoworld.presentation.ui.home.pastorder.PastOrderPastOrder

interface IPastOrderCartItemsView : IBaseListView<PastOrderItem> {

    fun showPastOrder(pastOrder: PastOrderPastOrder)
}
