package com.alroro.android.photoworld.presentation.link

import android.content.Intent
import com.alroro.android.photoworld.enums.NewsFeedActionType

/**
 * Required implementation for Main screen UI to support
 * deep link screens functionality
 */
interface IDeepLinkScreenUILogic {

    /**
     * Checks if there is a handler to process given notification key-value pairs
     *
     * @param propertiesKeyValue Properties server side encoded as Key-value pairs
     * @return true if Main screen can proceed with given notification data
     */
    fun handlesProperties(propertiesKeyValue: Map<String, String>?): Boolean

    /**
     * Get action type associated with properties key-value pairs
     *
     * @param propertiesKeyValue Properties server side encoded as Key-value pairs
     * @return Type defined set of handled notification types
     */
    fun getPropertiesActionType(propertiesKeyValue: Map<String, String>?): NewsFeedActionType

    /**
     * Checks if notification intent can be handled
     *
     * @param notificationIntent [Intent] with stored properties for directed screen navigation
     * @return true if [Intent] can be processed
     */
    fun handlesNotificationIntent(notificationIntent: Intent?): Boolean
}
