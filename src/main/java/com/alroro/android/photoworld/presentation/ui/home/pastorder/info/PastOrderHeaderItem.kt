/*
 * Top list row holding the order plus the channel icon and label ids supplied by the channel info
 * provider.
 */
package com.alroro.android.photoworld.presentation.ui.home.pastorder.info

import com.alroro.android.photoworld.presentation.ui.home.pastorder.PastOrderPastOrder

class PastOrderHeaderItem(val pastOrder: PastOrderPastOrder,
                          val orderChannelIconId: Int,
                          val orderChannelStringId: Int) :
    PastOrderItem(PastOrderItemType.Header)
