package com.alroro.android.photoworld.presentation.link

import android.content.Intent
import com.alroro.android.photoworld.enums.NewsFeedActionType

/**
 * Abstracts handling of server side contained properties
 * - Notifications
 * - News Feed
 */
interface IDeepLinkScreenHandler {

    /**
     * Checks if this handler can handle notification intent
     *
     * @param notificationIntent [Intent] to handle
     * @return true if notification intent is targeted for this handler
     */
    fun handlesIntent(notificationIntent: Intent): Boolean

    /**
     * Check if this handler can handle given property
     *
     * @param propertyKey `property` object key
     * @param propertyValue associated with `property` key object value
     * @return true if given property can be handled
     */
    fun handlesProperty(propertyKey: String, propertyValue: String?): Boolean

    /**
     * Translate given property to recognized type
     *
     * @param propertyKey `property` object key
     * @param propertyValue associated with `property` key object value
     * @return Recognized [NewsFeedActionType] associated with the property
     */
    fun getActionType(propertyKey: String, propertyValue: String?): NewsFeedActionType
}
