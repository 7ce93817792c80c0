package com.alroro.android.photoworld.infrastructure.notifications.events

/**
 * Either a [NotificationEvent] or an [EmptyNotification] instance
 */
sealed class NotificationEvents {
    /**
     * A new instance is made on each empty tick without equals, so check it with `is`.
     */
    class EmptyNotification : NotificationEvents()

    /**
     * Wraps a bus event
     * @property busEvents the wrapped event
     */
    data class NotificationEvent(val busEvents: Any) : NotificationEvents()
}
