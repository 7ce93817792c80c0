/*
 * Serializable wrapper around the news feed list that counts read and unread items and can re-sort
 * the list in place.
 */
package com.alroro.android.photoworld.presentation.ui.newsfeed

import java.io.Serializable

class NewsFeedResponse(var newsFeedData: List<NewsFeedData>) : Serializable {
    /**
     * Every item counts as either read or unread, so the two counts add up to the list size.
     */
    fun unreadCount(): Int = newsFeedData.count { !it.isRead }
    fun readCount(): Int = newsFeedData.count { it.isRead }

    // Highest priority first, newest first within the same priority
    fun sortNewsFeedData() {
        newsFeedData =
            newsFeedData.sortedWith(
                compareBy<NewsFeedData>(
                    { it.priority },
                    { it.receivedAt }
                ).reversed()
            ).toMutableList()
    }
}
