/*
 * Base adapter for plain RecyclerView lists. Storage, lookup and change notifications come from
 * IBaseRecyclerViewAdapter's default methods over items. RecyclerView.Adapter's own notify methods
 * satisfy the interface's notification members. Subclasses supply layouts, view holders and
 * bindItem, and row clicks are routed to the presenter's primary callback.
 */
package com.alroro.android.photoworld.presentation.base.recyclerview

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.limits.ViewContract

open abstract class BaseRecyclerViewAdapter<IView : ViewContract, ViewModelType : IRecyclerViewModel>(
        protected val presenter: IBaseRecyclerViewPresenter<IView, ViewModelType>)
    : RecyclerView.Adapter<BaseViewHolder>(),
        IBaseRecyclerViewAdapter<ViewModelType> {

    override var items: MutableList<ViewModelType> = mutableListOf()

    override fun getItemCount() = super<IBaseRecyclerViewAdapter>.getItemCount()

    override fun getItemViewType(position: Int): Int {
        // This throws for a position outside items, unlike getItem, which returns null.
        return items[position].itemType
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        getItem(position)?.let {
            bindItem(holder, it)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        // Declared ahead of the listener so the lambda can capture it; it is assigned before any
        // click can run.
        lateinit var holder: BaseViewHolder

        val view = LayoutInflater.from(parent.context)
                .inflate(getLayoutResId(viewType), parent, false)

        holder = createViewHolder(viewType, view)

        // A listener already set on the view, for instance inside createViewHolder, is kept, and
        // the presenter is not wired.
        if (!view.hasOnClickListeners()) {
            view.setOnClickListener {
                // The model is resolved at click time from the adapter position; a holder without
                // a valid position yields null and no callback. The presenter call follows 100 ms
                // later.
                val model = getItemForViewHolder(holder)

                view.postDelayed({
                    model?.let {
                        presenter.onPrimaryItemClick(it, holder)
                    }
                }, 100)
            }
        }

        return holder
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

    override fun onAttached() = super.onAttached()

    override fun addItem(item: ViewModelType) = super.addItem(item)

    /**
     * Creates a derived view holder
     */
    abstract fun createViewHolder(viewType: Int, view: View): BaseViewHolder
}
