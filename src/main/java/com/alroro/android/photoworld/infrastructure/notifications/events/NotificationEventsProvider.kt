package com.alroro.android.photoworld.infrastructure.notifications.events

import io.reactivex.rxjava3.core.Observable
import java.util.concurrent.TimeUnit

object NotificationEventsProvider : INotificationEventsProvider {
    // Events waiting to be emitted by sharedObservable, oldest first
    private val pendingEvents = mutableListOf<NotificationEvents>()

    // On every 200 ms tick, takes the oldest pending event off the list,
    // or emits an EmptyNotification when the list is empty
    private val sharedObservable: Observable<NotificationEvents> by lazy {
        Observable
            .interval(200, TimeUnit.MILLISECONDS)
            .map { _: Long ->
                synchronized(pendingEvents) { pendingEvents.firstOrNull()?.also {
                    // remove drops the first equal element, which is this head even if equal
                    // duplicates follow.
                    pendingEvents.remove(it)
                } } ?: NotificationEvents.EmptyNotification()
            }
            .share()
    }

    override fun publish(event: NotificationEvents) {
        // Events are added at the end and taken from the front, one per tick. They leave in
        // publish order, so five events need about a second.
        synchronized(pendingEvents) { pendingEvents.add(event) }
    }

    override fun observeEvents(): Observable<NotificationEvents> {
        return sharedObservable
    }
}
