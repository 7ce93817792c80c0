/*
 * Row with the header text, the order number label and value, and a flag that decides whether the
 * rating image is shown.
 */
package com.alroro.android.photoworld.presentation.ui.check.out.order.successful

import com.alroro.android.photoworld.enums.OrderSuccessfulItemsKind

import java.io.Serializable

class OrderSuccessfulItemDescription(val headerText: String, val orderNumberText: String?, val orderNumber: String?, val showRatingImage: Boolean) : OrderSuccessfulItem(OrderSuccessfulItemsKind.Desription), Serializable
