/*
 * The order confirmation view is a list of OrderSuccessfulItem rows.
 */
package com.alroro.android.photoworld.presentation.ui.check.out.order.successful

import com.alroro.android.photoworld.presentation.base.IBaseListView

interface IOrderSuccessfulView : IBaseListView<OrderSuccessfulItem>
