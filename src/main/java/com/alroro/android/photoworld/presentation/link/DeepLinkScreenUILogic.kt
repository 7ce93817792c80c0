/*
 * Fans deep-link input out to three handlers in a fixed order: past orders, sale item group, then
 * sale item. Intents and property maps are offered to the handlers until one accepts.
 * getPropertiesActionType reports the first action type that is not None, without posting
 * anything.
 */
package com.alroro.android.photoworld.presentation.link

import android.content.Intent

import com.alroro.android.photoworld.enums.NewsFeedActionType

import javax.inject.Inject

class DeepLinkScreenUILogic @Inject constructor(
    private val pastOrdersHandler: IDeepLinkPastOrdersHandler,
    private val saleItemGroupHandler: IDeepLinkSaleItemGroupHandler,
    private val saleItemHandler: IDeepLinkSaleItemHandler
) : IDeepLinkScreenUILogic {
    /**
     * Order matters: the first handler that accepts stops the search, so later handlers never see
     * that input.
     */
    private val handlers: MutableList<IDeepLinkScreenHandler> =
        arrayListOf(pastOrdersHandler, saleItemGroupHandler, saleItemHandler)

    override fun handlesProperties(propertiesKeyValue: Map<String, String>?): Boolean {
        // Stops at the first key that any handler handles, so later keys are not processed; a null
        // or empty map returns false.
        return (propertiesKeyValue?.keys ?: setOf()).any {
            handleProperty(it, propertiesKeyValue?.get(it))
        }
    }

    override fun getPropertiesActionType(propertiesKeyValue: Map<String, String>?): NewsFeedActionType {
        for (key in (propertiesKeyValue?.keys ?: setOf())) {
            val actionType = resolvePropertyAction(key, propertiesKeyValue?.get(key))

            if (actionType != NewsFeedActionType.None) {
                return actionType
            }
        }

        return NewsFeedActionType.None
    }

    override fun handlesNotificationIntent(notificationIntent: Intent?): Boolean {
        if (notificationIntent == null) return false

        // A handler that accepts clears its parameter from the Intent, and any() stops further
        // handlers from being asked.
        return handlers.any { it.handlesIntent(notificationIntent) }
    }

    private fun handleProperty(propertyKey: String, propertyValue: String?): Boolean {
        return handlers.any {
            it.handlesProperty(propertyKey, propertyValue)
        }
    }

    private fun resolvePropertyAction(
        propertyKey: String,
        propertyValue: String?
    ): NewsFeedActionType {
        var actionType = NewsFeedActionType.None

        // The result is None only when every handler returns None for this key and value.
        for (handler in handlers) {
            actionType = handler.getActionType(propertyKey, propertyValue)

            if (actionType != NewsFeedActionType.None) {
                break
            }
        }

        return actionType
    }
}
