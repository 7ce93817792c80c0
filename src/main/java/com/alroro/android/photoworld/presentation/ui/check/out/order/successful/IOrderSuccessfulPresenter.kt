/*
 * Declares the presenter actions for the order confirmation list: the newsletter subscribe
 * request, the back-to-home tap and the back press.
 */
package com.alroro.android.photoworld.presentation.ui.check.out.order.successful

import com.alroro.android.photoworld.presentation.base.recyclerview.IBaseRecyclerViewPresenter

interface IOrderSuccessfulPresenter : IBaseRecyclerViewPresenter<IOrderSuccessfulView, OrderSuccessfulItem> {
    fun subscribeToNewsletter()
    fun onBackToHomeClicked()
    fun onBackPressed()
}
