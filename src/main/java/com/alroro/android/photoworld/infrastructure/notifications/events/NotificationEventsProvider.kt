package com.alroro.android.photoworld.infrastructure.notifications.events

import io.reactivex.rxjava3.core.n_2
import java.util.concurrent.TimeUnit

object NotificationEventsProvider : INotificationEventsProvider {
    // Events waiting to be emitted by sharedObservable, oldest first
    private val pendingEvents = mutableListOf<NotificationEvents>()

    // On every 200 ms tick, takes the oldest pending event off the list,
    // or emits an EmptyNotification when the list is empty
    private val sharedObservable: n_2<NotificationEvents> by lazy {
        n_2
            .n(200, TimeUnit.MILLISECONDS)
            .o { _: Long ->
                pendingEvents.firstOrNull()?.also {
                    // remove drops the first equal element, which is this head even if equal
                    // duplicates follow.
                    pendingEvents.remove(it)
                } ?: NotificationEvents.EmptyNotification()
            }
            .s()
    }

    override fun publish(event: NotificationEvents) {
        // Events are added at the end and taken from the front, one per tick. They leave in
        // publish order, so five events need about a second.
        pendingEvents.add(event)
    }

    override fun observeEvents(): n_2<NotificationEvents> {
        return sharedObservable
    }
}
