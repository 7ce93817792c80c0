/*
 * Bundle key under which the presenter saves and restores the past order.
 */
package com.alroro.android.photoworld.presentation.ui.home.pastorder.info

object PastOrderInfoConstants {
    const val PAST_ORDER_KEY = "PastOrderInfoConstants.pastOrderKey"
}
