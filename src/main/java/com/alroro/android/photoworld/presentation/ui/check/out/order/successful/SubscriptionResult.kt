/*
 * Outcome of a subscription attempt; OrderSuccessfulViewData starts at NotSubscribed.
 */
package com.alroro.android.photoworld.presentation.ui.check.out.order.successful

enum class SubscriptionResult {
    NotSubscribed, Subscribed, Error
}
