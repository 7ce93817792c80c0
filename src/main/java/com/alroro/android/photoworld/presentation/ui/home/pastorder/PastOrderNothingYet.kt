package com.alroro.android.photoworld.presentation.ui.home.pastorder

import java.io.Serializable

/**
 * Marker model for the row shown when there are no past orders to list.
 */
class PastOrderNothingYet  : PastOrderViewModel(PastOrderViewType.NOTHING_YET), Serializable
