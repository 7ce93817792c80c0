package com.alroro.android.photoworld.emarsys

import com.alroro.android.photoworld.services.emarsys.IPushMessageActionHandler

/**
 * Keeps the count of unread inbox messages that the app shows as its news badge.
 */
interface IEmarsysUnreadMessagesBadgeUpdater : IPushMessageActionHandler {
    fun updateBadgeCount(count: Int)
}
