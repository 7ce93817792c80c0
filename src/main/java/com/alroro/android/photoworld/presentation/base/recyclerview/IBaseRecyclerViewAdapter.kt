package com.alroro.android.photoworld.presentation.base.recyclerview

/**
 * An interface to extend standard RecyclerView Adapter
 */
interface IBaseRecyclerViewAdapter<ViewModelType> {

    /** Current list of items */
    val items: MutableList<ViewModelType>

    /** Returns item for specified viewHolder */
    fun getItemForViewHolder(viewHolder: BaseViewHolder): ViewModelType? {
        // adapterPosition is -1 while the holder has no position; getItem then returns null
        // instead of throwing.
        return getItem(viewHolder.adapterPosition)
    }

    /** Returns the layout for current item type */
    fun getLayoutResId(itemType: Int): Int

    /** Bind view in ViewHolder using specified item*/
    fun bindItem(holder: BaseViewHolder, item: ViewModelType)

    /** Returns item in specified position */
    fun getItem(position: Int): ViewModelType? {
        return items.getOrNull(position)
    }

    fun getItemCount() = items.size

    fun addItem(item: ViewModelType) {
        items.add(item)
        // indexOf returns the first equal element, so with an equal item already present the
        // earlier index is notified.
        notifyItemInsertedAt(items.indexOf(item))
    }

    /** Notifies that specified model was inserted */
    fun notifyItemInsertedAt(index: Int) = notifyItemInserted(index)

    /** Notifies that specified model was removed */
    fun notifyItemRemovedAt(index: Int) = notifyItemRemoved(index)

    /** Notifies that specified model was changed */
    fun notifyItemChangedAt(index: Int) = notifyItemChanged(index)

    /** Notifies that all items in RecyclerView were changed. */
    fun notifyDataChanged() = notifyDataSetChanged()

    /**
     * Clear current data and set the new one.
     */
    fun replaceItems(list: List<ViewModelType>) {
        items.clear()
        items.addAll(list)

        // A full refresh is used because the old and new lists are never compared.
        notifyDataChanged()
    }

    /**
     * Remove item [model] from RecyclerView
     */
    fun removeItem(model: ViewModelType) {
        val position = items.indexOf(model)
        if (position >= 0) {
            // remove drops the first equal element, the same one indexOf found, so the notified
            // position matches.
            items.remove(model)
            notifyItemRemovedAt(position)
        }
    }

    /**
     * Update item [model] from RecyclerView
     */
    fun updateItem(model: ViewModelType) {
        val position = items.indexOf(model)
        // Only notifies; the list itself is untouched, so the model must equal a stored item.
        if (position >= 0) {
            notifyItemChangedAt(position)
        }
    }

    /** Callback when RecyclerView was attached to recyclerview. Can be used for initialization purposes*/
    fun onAttached() { /*Implementation skipped*/ }

    /** Workaround for accessing guarded RecyclerView in interface */
    fun notifyItemInserted(index: Int)
    fun notifyItemChanged(index: Int)
    fun notifyItemRemoved(index: Int)
    fun notifyDataSetChanged()
}
