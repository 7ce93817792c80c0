/*
 * Presenter contract for the bulk price sheet, covering view attach and detach, data input, and
 * close and option clicks.
 */
package com.alroro.android.photoworld.presentation.ui.home.product.bulk

import com.alroro.android.photoworld.presentation.IPresenter

interface IBulkPricesPresenter: IPresenter {
    fun setViewData(viewData: BulkPricesData?)
    fun attachView(view: IBulkPricesView)
    fun detachView()
    fun onCloseButtonClicked()
    fun onItemClicked(itemData: BulkConfigData)
}
