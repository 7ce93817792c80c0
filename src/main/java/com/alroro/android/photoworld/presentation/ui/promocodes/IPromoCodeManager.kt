package com.alroro.android.photoworld.presentation.ui.promocodes

import android.content.Intent
import com.alroro.android.photoworld.enums.NewsFeedActionType

/**
 * Finds and applies promo codes from news feed properties or notification intents. Every method
 * accepts null input.
 */
interface IPromoCodeManager {

    /**
     * @param propertiesKeyValue the properties of a news feed message.
     * @return true if a promo code was found and handled.
     */
    fun handlePromoCode(propertiesKeyValue: Map<String, String>?): Boolean

    /**
     * @param propertiesKeyValue the properties of a news feed message.
     * @return the news feed action type for the given properties.
     */
    fun getNewsFeedActionType(propertiesKeyValue: Map<String, String>?): NewsFeedActionType

    /**
     * @param notificationIntent the intent that came from a notification
     * @return true if a promo code was found in the intent and handled.
     */
    fun handleNotificationIntent(notificationIntent: Intent?): Boolean
}
