/*
 * RecyclerView adapter for the cart screen, with swipe support from RecyclerSwipeAdapter. It keeps
 * its own row list, which refreshItems replaces as a whole before turning change actions into
 * notifications. The view type is the ordinal of a row's CartViewItemType: CartItem rows get a
 * product holder with a swipe layout, and every other type gets a footer holder. findCartItemView
 * and resetTransitionNames walk only the children currently attached to the RecyclerView, setting
 * or clearing the shared-element transition name on a product row's package view.
 */
package com.alroro.android.photoworld.presentation.ui.shopping.cart

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.daimajia.swipe.adapters.RecyclerSwipeAdapter
import com.alroro.android.photoworld.R
import com.alroro.android.photoworld.domain.interfaces.IDrawableProvider
import com.alroro.android.photoworld.domain.localization.IPriceFormatter
import com.alroro.android.photoworld.logger.Logger
import com.alroro.android.photoworld.models.ActionType
import com.alroro.android.photoworld.models.ListItemChangeAction
import com.alroro.android.photoworld.presentation.ui.shopping.cart.models.CartItem
import com.alroro.android.photoworld.presentation.ui.shopping.cart.models.CartViewItem
import com.alroro.android.photoworld.presentation.ui.shopping.cart.models.CartViewItemType
import com.alroro.android.photoworld.utils.IColorHelper
import com.alroro.android.photoworld.utils.ViewUtils

class CartItemsAdapter internal constructor(
        private val presenter: ICartPresenter,
        private val priceFormatter: IPriceFormatter,
        private val colorHelper: IColorHelper,
        private val drawableProvider: IDrawableProvider

) :  RecyclerSwipeAdapter<CartItemViewHolder>() {

    companion object {

      const val LOG_TAG = "CartItemsAdapter"
    }

    /**
     * The single source for getItemCount, getItemViewType and onBindViewHolder; only refreshItems
     * replaces its contents.
     */
    private val items: MutableList<CartViewItem> = ArrayList()

    private fun resetTransitionName(sharedElement: View?) {

        ViewUtils.setTransitionName(sharedElement, null)
    }

    /**
     * Copies the new rows into the adapter's own list, then sends one notification per action in
     * order. A NONE action triggers a full refresh and skips the actions after it: [DELETE 0, NONE
     * 0, DELETE 2] gives removed(0), then a full refresh, and the third is ignored. A null or
     * empty list also gives a full refresh.
     */
    internal fun refreshItems(refreshedItems: List<CartViewItem>, itemsChanges: List<ListItemChangeAction>?) {

        items.clear()
        items.addAll(refreshedItems)

        if (itemsChanges != null && itemsChanges.isNotEmpty()) {

            for (change in itemsChanges) {
                when( change.actionType) {

                    ActionType.DELETE -> {
                        notifyItemRemoved(change.itemIndex)
                    }
                    ActionType.UPDATE -> {
                        notifyItemChanged(change.itemIndex)
                    }
                    ActionType.INSERT -> {
                        notifyItemInserted(change.itemIndex)
                    }
                    ActionType.NONE -> {
                        notifyDataSetChanged()
                        break
                    }
                }
            }

        } else {

            notifyDataSetChanged()
        }
    }

    /**
     * Returns the package view of the first attached product row whose productId equals the item's
     * print id, after giving it the source transition name. Rows scrolled off screen are not
     * children, so they yield null. Any exception also yields null. A null RecyclerView returns
     * null without touching any view.
     */
    fun findCartItemView(mRecyclerView: RecyclerView?, item: CartItem) : View? {

        var targetView: View? = null

        mRecyclerView?.run {

            try {


                val itemCount = childCount
                for (i in 0 until itemCount) {

                    val child = getChildAt(i)

                    val viewHolder = mRecyclerView.getChildViewHolder(child)

                    if (viewHolder is CartProductViewHolder) {

                        if (viewHolder.productId == item.printBase.id) {

                            targetView = viewHolder.packageView as View

                            break
                        }
                    }
                }

            } catch (e: Exception) {

                Logger.logError(LOG_TAG, e.message, e)
                targetView = null
            }

            val transName = targetView?.resources?.getString(R.string.source_shared_element_transition)

            ViewUtils.setTransitionName(targetView, transName)

            return targetView
        }

        return null
    }


    /**
     * Only product rows report a swipe layout id; every other row type returns -1.
     */
    override fun getSwipeLayoutResourceId(position: Int): Int {

        var swipeLayoutRId = -1

        if (getItemViewType(position) == CartViewItemType.CartItem.ordinal) {

            swipeLayoutRId = R.id.cartItemSwipeLayout
        }

        return swipeLayoutRId
    }

    override fun getItemCount(): Int {

        return items.size
    }

    override fun getItemViewType(position: Int): Int {

        return if (items.size > 0 && position < items.size) {

            items[position].type.ordinal

        } else {
            //otherwise I would have an exception when trying to access items[index] on empty list
            0
        }
    }

    /**
     * Clears the transition name on every attached product row's package view. An exception is
     * logged and ends the loop early.
     */
    fun resetTransitionNames(mRecyclerView: RecyclerView?) {

        mRecyclerView?.run {

            try {

                val itemCount = childCount
                for (i in 0 until itemCount) {

                    val child = getChildAt(i)

                    val viewHolder = mRecyclerView.getChildViewHolder(child)

                    if (viewHolder is CartProductViewHolder) {

                        val sharedView: View = viewHolder.packageView as View

                        resetTransitionName(sharedView)
                    }
                }

            } catch (e: Exception) {

                Logger.logError(LOG_TAG, e.message, e)
            }
        }
    }

    /**
     * Swipe state is bound through the library's item manager only for product rows; footer rows
     * have no swipe layout.
     */
    override fun onBindViewHolder(holder: CartItemViewHolder, position: Int) {

        holder.bindItem(items.get(position), priceFormatter, colorHelper, drawableProvider, position)

        if (holder is CartProductViewHolder) {
            mItemManger.bindView(holder.itemView, position)
        }
    }

    /**
     * Any viewType other than CartItem's ordinal, Header included, is inflated with the footer
     * layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CartItemViewHolder {

        var viewHolder: CartItemViewHolder? = null

        if (viewType == CartViewItemType.CartItem.ordinal) {

            val view = LayoutInflater.from(parent.context).inflate(R.layout.layout_shopping_cart_item, parent, false)

            viewHolder = CartProductViewHolder(view, presenter)

        } else {

            val view = LayoutInflater.from(parent.context).inflate(R.layout.layout_shopping_cart_footer_item, parent, false)
            viewHolder = CartFooterViewHolder(view, presenter)
        }

        return viewHolder
    }
}
