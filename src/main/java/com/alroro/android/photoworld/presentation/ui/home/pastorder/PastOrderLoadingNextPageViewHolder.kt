/*
 * Footer row holder that asks the presenter for the next page each time RecyclerView binds it.
 * Scrolling this row into view therefore starts the next load.
 */
package com.alroro.android.photoworld.presentation.ui.home.pastorder

import android.view.View

class PastOrderLoadingNextPageViewHolder(view: View, private val presenter: IPastOrdersPresenter?) : PastOrdersAdapter.PastOrderBaseViewHolder(view) {

    override fun bind(pastOrder: PastOrderViewModel, position: Int) {
       presenter?.onLoadNextPage()
    }
}
