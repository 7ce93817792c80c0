package com.alroro.android.photoworld.presentation.base.recyclerview

/**
 * A model representing data in items of an IBaseRecyclerViewAdapter
 */
interface IRecyclerViewModel {

    /** Possible view types for RecyclerView items */
    companion object {
        /**
         * Default item type for models that do not override it; adapters pass it on to
         * getLayoutResId.
         */
        const val RECYCLER_VIEW_ITEM_TYPE_SIMPLE = 0
    }

    /** The type of the item */
    val itemType: Int
        get() = RECYCLER_VIEW_ITEM_TYPE_SIMPLE
}
