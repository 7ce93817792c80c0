package com.alroro.android.photoworld.emarsys

import com.alroro.android.photoworld.persistance.remote.pixumapi.response.AlroroUserData
import com.alroro.android.photoworld.presentation.ui.newsfeed.NewsFeedResponse
import io.reactivex.rxjava3.core.Single

/**
 * The app's door to the Emarsys SDK: setup, the contact, the message inbox (news feed) and its
 * unread count.
 */
interface IEmarsysApiRouter {
    fun initialize(): Boolean
    fun fetchNewsFeed(): Single<NewsFeedResponse>
    fun fetchUnreadCount(): Single<Int>
    fun logMessage(tag: String, message: String, completion: (Throwable?) -> Any?)
    fun updateUserData(userData: AlroroUserData): Single<AlroroUserData>
    fun clearContactValue(): Single<Boolean>
    fun reset()
}
