/*
 * Base adapter for lists whose rows swipe open to show two action views. It is built on the swipe
 * library's RecyclerSwipeAdapter. Item storage, lookup and change notifications come from
 * IBaseRecyclerViewAdapter's default methods over items. Binding sets up the row's SwipeLayout,
 * registers it with the library's item manager, wires both action views to the presenter and then
 * calls the subclass's bindItem.
 */
package com.alroro.android.photoworld.presentation.base.recyclerview

import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.daimajia.swipe.SwipeLayout
import com.daimajia.swipe.adapters.RecyclerSwipeAdapter
import app.limits.ViewContract

abstract class BaseRecyclerSwipeAdapter<IView : ViewContract, ViewModelType : IRecyclerViewModel>(
        protected val presenter: IBaseRecyclerViewPresenter<IView, ViewModelType>)
    : RecyclerSwipeAdapter<BaseViewHolder>(), IBaseRecyclerViewAdapter<ViewModelType> {

    override var items: MutableList<ViewModelType> = mutableListOf()

    override fun onBindViewHolder(viewHolder: BaseViewHolder, position: Int) {
        // getItem returns null for a position outside items, and then nothing is configured or
        // bound.
        getItem(position)?.let {
            getSwipeLayout(viewHolder)?.setShowMode(SwipeLayout.ShowMode.PullOut)
            getSwipeLayout(viewHolder)?.setClickToClose(true)
            // Registers the row with the library's item manager; onAttached relies on that manager
            // to close open rows.
            this.mItemManger.bindView(viewHolder.itemView, position)

            // Each rebind replaces the previous listener. The right view maps to the primary click
            // and the left view to the secondary click.
            getSwipeRightView(viewHolder)?.setOnClickListener {
                // Looks up the model after a short delay, then notifies the presenter after another one
                val delay = Handler(Looper.getMainLooper())
                delay.postDelayed({
                  // The model comes from the holder's adapter position as it stands 100 ms after
                  // the click; if that position is not in items it is null and the presenter is
                  // not called.
                  val model = getItemForViewHolder(viewHolder)

                  delay.postDelayed({
                    model?.let {
                        presenter.onPrimaryItemClick(it, viewHolder)
                    }
                  }, 100)
                }, 100)
            }

            getSwipeLeftView(viewHolder)?.setOnClickListener {
                // Looks up the model after a short delay, then notifies the presenter after another one
                val delay = Handler(Looper.getMainLooper())
                delay.postDelayed({
                  val model = getItemForViewHolder(viewHolder)

                  delay.postDelayed({
                    model?.let {
                        presenter.onSecondaryItemClick(it, viewHolder)
                    }
                  }, 100)
                }, 100)
            }

            bindItem(viewHolder, it)
        }
    }

    override fun getItemViewType(position: Int): Int {
        // Unlike getItem, this indexes items directly and throws for a position outside the list.
        return items[position].itemType
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val view = LayoutInflater.from(parent.context)
                .inflate(getLayoutResId(viewType), parent, false)

        return createViewHolder(viewType, view)
    }

    override fun removeItem(model: ViewModelType) = super.removeItem(model)

    override fun updateItem(model: ViewModelType) = super.updateItem(model)

    override fun notifyItemChangedAt(index: Int) = super.notifyItemChangedAt(index)

    override fun notifyItemRemovedAt(index: Int) = super.notifyItemRemovedAt(index)

    override fun notifyItemInsertedAt(index: Int) = super.notifyItemInsertedAt(index)

    override fun replaceItems(list: List<ViewModelType>) = super.replaceItems(list)

    override fun getItem(position: Int) = super.getItem(position)

    override fun notifyDataChanged() = super.notifyDataChanged()

    override fun getItemForViewHolder(viewHolder: BaseViewHolder) = super.getItemForViewHolder(viewHolder)

    override fun onAttached() {
        // Collapses every row the item manager holds open.
        this.mItemManger.closeAllItems()
    }

    override fun addItem(item: ViewModelType) = super.addItem(item)

    /**
     * Both supertypes declare getItemCount, so it is taken explicitly from the interface, which
     * returns items.size.
     */
    override fun getItemCount() = super<IBaseRecyclerViewAdapter>.getItemCount()

    /**
     * Creates a plain view holder for the inflated view
     */
    fun createViewHolder(viewType: Int, view: View): BaseViewHolder {
        // viewType is ignored, and since this method is not open, every row gets a plain
        // BaseViewHolder.
        return BaseViewHolder(view)
    }

    /**
     * The default null skips the show-mode and click-to-close setup.
     */
    open fun getSwipeLayout(holder: BaseViewHolder): SwipeLayout? = null

    /**
     * The default null leaves the swipe action views without listeners, so the presenter gets no
     * clicks from them.
     */
    open fun getSwipeRightView(holder: BaseViewHolder): View? = null

    open fun getSwipeLeftView(holder: BaseViewHolder): View? = null

    override fun getSwipeLayoutResourceId(position: Int): Int = getSwipeLayoutResId(position)

    /**
     * Returns 0 to the library for every position unless it is overridden.
     */
    open fun getSwipeLayoutResId(position: Int): Int = 0
}
