package com.alroro.android.photoworld.presentation.ui.home.pastorder

import com.alroro.android.photoworld.domain.order.models.PastOrderModel

import java.io.Serializable

/**
 * Row model wrapping one past order, with a location name that can be set after construction.
 */
class PastOrderPastOrder(val pastOrderData : PastOrderModel, var locationModelName: String? = null) : PastOrderViewModel(PastOrderViewType.PAST_ORDER), Serializable
