/*
 * Feeds a list of row models to a RecyclerView, one row per model. Each model's view type id
 * becomes the RecyclerView view type. Creating a holder maps that id back to a kind to choose the
 * layout and holder class. Binding then hands the model at that position to the holder. The list
 * is held by reference, so changes to it appear once the adapter is notified.
 */
package com.alroro.android.photoworld.presentation.ui.home.pastorder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.alroro.android.photoworld.R

import java.util.ArrayList

class PastOrdersAdapter(private val pastOrders: ArrayList<PastOrderViewModel>,
                        private val presenter: IPastOrdersPresenter) : RecyclerView.Adapter<PastOrdersAdapter.PastOrderBaseViewHolder>() {

    override fun getItemCount(): Int = pastOrders.size

    /**
     * For example, a PastOrderNothingYet at position 0 returns 1, so that row later gets the
     * NOTHING_YET holder.
     */
    override fun getItemViewType(position: Int): Int = pastOrders[position].pastOrderViewType.kind

    override fun onBindViewHolder(viewHolderBase: PastOrderBaseViewHolder, position: Int) {
        viewHolderBase.bind( pastOrders[position], position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PastOrderBaseViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        when(PastOrderViewType.fromKind(viewType)) {
            // Loading rows get no presenter, since the loading state sets no click listeners.
            PastOrderViewType.LOADING -> {
                val emptyItemView = inflater.inflate(R.layout.home_past_order_empty_layout, parent, false)
                return PastOrderEmptyViewHolder(emptyItemView, null)
            }
            // Nothing-yet and error rows share the empty layout, but they need the presenter for
            // browse and retry clicks.
            PastOrderViewType.NOTHING_YET -> {
                val nothingYetView = inflater.inflate(R.layout.home_past_order_empty_layout, parent, false)
                return PastOrderEmptyViewHolder(nothingYetView, presenter)
            }
            PastOrderViewType.ERROR_LOADING -> {
                val errorLoadingView = inflater.inflate(R.layout.home_past_order_empty_layout, parent, false)
                return PastOrderEmptyViewHolder(errorLoadingView, presenter)
            }
            PastOrderViewType.PAST_ORDER -> {
                val pastOrderLayout = inflater.inflate(R.layout.home_past_order, parent, false)
                return PastOrderViewHolder(pastOrderLayout, presenter)
            }
            PastOrderViewType.LOADING_NEXT_PAGE -> {
                val loadingNextPageView = inflater.inflate(R.layout.home_past_order_loading_next_page_layout, parent, false)
                return PastOrderLoadingNextPageViewHolder(loadingNextPageView, presenter)
            }
        }
    }

    /**
     * Shared base for all row holders, whose default bind does nothing.
     */
    open class PastOrderBaseViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        open fun bind(pastOrder: PastOrderViewModel, position: Int) {

        }
    }
}
