/*
 * View contract the presenter drives: full bind and refresh, row updates by index, loading state
 * and closing.
 */
package com.alroro.android.photoworld.presentation.ui.home.product.bulk

import app.limits.ViewContract

interface IBulkPricesView : ViewContract {
    fun bindData(data: BulkPricesData?)
    fun refreshData(data: BulkPricesData?)
    fun updateItem(data: BulkConfigData?, position: Int)
    fun closeAllowingStateLoss()
    fun setLoading(setLoading: Boolean)
}
