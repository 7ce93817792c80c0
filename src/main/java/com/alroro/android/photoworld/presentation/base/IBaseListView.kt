/*
 * List view contract, contravariant in item type: a view accepting a supertype can stand in for a
 * subtype view.
 */
package com.alroro.android.photoworld.presentation.base

import app.limits.ViewContract

interface IBaseListView<in ViewModelType>: ViewContract {

    fun getItemCount(): Int
    fun setItems(data: List<ViewModelType>)
    fun addItem(item: ViewModelType)
    fun removeItemAt(index: Int)
    fun removeItem(item: ViewModelType)
    fun clearItems()
    fun updateItem(item: ViewModelType)

}
