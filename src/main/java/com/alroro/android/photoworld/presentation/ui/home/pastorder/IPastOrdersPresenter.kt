/*
 * Callbacks that the past-orders list rows send to their presenter for clicks, retries and paging.
 */
package com.alroro.android.photoworld.presentation.ui.home.pastorder

interface IPastOrdersPresenter {
  fun onPastOrderClicked(itemIndex: Int, pastOrderPastOrder: PastOrderPastOrder)
  fun onRetryLoading()
  fun onBrowseAllClicked()
  fun onLoadNextPage()
}
