/*
 * A Serializable bundle of what the banner shows and does. The presenter reads buttonPostEvent
 * only when actionType is PostEvent.
 */
package com.alroro.android.photoworld.presentation.ui.dialog

import java.io.Serializable

class RoundTopBannerViewData
    (
    val resIdImage: Int,
    val messageString: String,
    val buttonString: String,
    val actionType: ButtonActionType,
    val buttonPostEvent: Serializable?

) : Serializable
