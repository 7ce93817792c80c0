/*
 * Holds what the order successful screen shows and tracks: the cart estimate, the order number,
 * newsletter and rate-us flags, and how far a subscription got. Being Serializable, it can be
 * stored as one value.
 */
package com.alroro.android.photoworld.presentation.ui.check.out.order.successful

import java.io.Serializable

class OrderSuccessfulViewData(
    val estimate: com.alroro.android.photoworld.domain.estimate.PsoCartEstimateResponse?,
    val orderNumber: String?,
    var showNewsletter: Boolean,
    val newsletterShown: Boolean,
    var rateUsDialogShown: Boolean = false,
    var subscribtionResult: com.alroro.android.photoworld.presentation.ui.check.out.order.successful.SubscriptionResult = com.alroro.android.photoworld.presentation.ui.check.out.order.successful.SubscriptionResult.NotSubscribed,
    var subscribtionStarted: Boolean = false
) : Serializable {
    /**
     * Declared in the body rather than the constructor, so every instance starts with an empty
     * list that is filled after construction.
     */
    var items: MutableList<com.alroro.android.photoworld.presentation.ui.check.out.order.successful.OrderSuccessfulItem> =
        mutableListOf()
}
