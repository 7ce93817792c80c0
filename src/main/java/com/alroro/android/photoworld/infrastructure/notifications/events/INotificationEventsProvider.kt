package com.alroro.android.photoworld.infrastructure.notifications.events

import io.reactivex.rxjava3.core.Observable

/**
 * Single event source: producers publish, and all consumers share one stream.
 */
interface INotificationEventsProvider {
    /**
     * Queues a notification event to be emitted by [observeEvents].
     */
    fun publish(event: NotificationEvents)

    /**
     * Shared stream that emits the next queued event, or an
     * [NotificationEvents.EmptyNotification] when none is queued, on a 200 ms tick.
     */
    fun observeEvents(): Observable<NotificationEvents>
}
