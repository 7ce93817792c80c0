/*
 * Handles the past-orders deep link, which arrives either as an Intent parameter or as a key/value
 * property, and turns it into a ShowPastOrdersEvent. handlesIntent consumes the parameter and
 * posts the event through postEvent. handlesProperty goes through postOpenScreenAndOpenHome, so
 * the main screen is opened when needed. Whether a property matches is decided by getActionType
 * alone, from the key only.
 */
package com.alroro.android.photoworld.presentation.link

import android.content.Intent

import com.alroro.android.photoworld.domain.interfaces.IStringProvider
import com.alroro.android.photoworld.enums.NewsFeedActionType
import com.alroro.android.photoworld.infrastructure.IMainThreadPoster
import com.alroro.android.photoworld.infrastructure.app.com.ShowPastOrdersEvent
import com.alroro.android.photoworld.infrastructure.notifications.events.INotificationEventsProvider
import com.alroro.android.photoworld.presentation.main.IMainScreenRouter
import com.alroro.android.photoworld.utils.IIntentHelper

import javax.inject.Inject

class DeepLinkPastOrdersHandler @Inject constructor(
    notificationEventsProvider: INotificationEventsProvider,
    mainScreenRouter: IMainScreenRouter,
    intentHelper: IIntentHelper,
    stringProvider: IStringProvider,
    mainThreadPoster: IMainThreadPoster
) : DeepLinkBaseScreenHandler(
    notificationEventsProvider,
    mainScreenRouter,
    intentHelper,
    stringProvider,
    mainThreadPoster
), IDeepLinkPastOrdersHandler {

    private fun hasShowPastOrdersExtra(notificationIntent: Intent): Boolean {
        val param =
            getIntentHelper().getIntentParam(notificationIntent, "ShowPastOrders")

        // Only a value equal to "true", ignoring case, counts; null, empty or any other text such
        // as "1" yields false.
        return java.lang.Boolean.TRUE.toString().equals(param, ignoreCase = true)
    }

    override fun handlesIntent(notificationIntent: Intent): Boolean {
        val hasExtra = hasShowPastOrdersExtra(notificationIntent)

        if (hasExtra) {
            // Clearing the data and the extra makes the Intent stop matching, so handling the same
            // Intent again returns false and posts no second event.
            notificationIntent.data = null
            notificationIntent.removeExtra("ShowPastOrders")

            postEvent(ShowPastOrdersEvent())
        }

        return hasExtra
    }

    override fun handlesProperty(propertyKey: String, propertyValue: String?): Boolean {
		if (getActionType(propertyKey, propertyValue) == NewsFeedActionType.None) {
			return false
		}

        postOpenScreenAndOpenHome(ShowPastOrdersEvent())

		return true
    }

    /**
     * The value is ignored: the key "ShowPastOrders" in any letter case maps to OpenPastOrders,
     * even when the value is null or "false".
     */
    override fun getActionType(propertyKey: String, propertyValue: String?): NewsFeedActionType {
        if (propertyKey.equals("ShowPastOrders", true)) {
            return NewsFeedActionType.OpenPastOrders
        }
        return NewsFeedActionType.None
    }
}
