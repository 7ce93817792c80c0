/*
 * Routes each incoming intent through a fixed chain of injected handlers and stops at the first
 * one that reports it handled the intent. It also tells every handler when pending intents can be
 * processed. The handler order is computed once, at construction, and both paths use it.
 */
package com.alroro.android.photoworld.messaging.intent.handler

import android.content.Intent

import com.alroro.android.photoworld.applinks.IAppLinkIntentHandler
import com.alroro.android.photoworld.applinks.IOrderProcessingAppLinkIntentHandler
import com.alroro.android.photoworld.applinks.IScreenNavigationAppLinkHandler
import com.alroro.android.photoworld.applinks.ISetPasswordAppLinkIntentHandler
import com.alroro.android.photoworld.messaging.push.INotificationIntentHandler

import javax.inject.Inject

class IntentHandlerDispatcher @Inject constructor(orderProcessingIntentHandler: IOrderProcessingAppLinkIntentHandler,
                                                  notificationIntentHandler: INotificationIntentHandler,
                                                  screenNavigationAppLinkHandler: IScreenNavigationAppLinkHandler,
                                                  setPasswordAppLinkIntentHandler: ISetPasswordAppLinkIntentHandler) : IIntentHandlerDispatcher {
    /**
     * sortedBy on a Boolean key puts false before true, so app link handlers come first. The sort
     * is stable, so within each group the listOf order is kept.
     */
    private val handlers: List<IIntentHandler> =
            listOf(notificationIntentHandler,
                   orderProcessingIntentHandler,
                   screenNavigationAppLinkHandler,
                   setPasswordAppLinkIntentHandler)
            /* Put AppLinkHandlers always first. */
            .sortedBy { it !is IAppLinkIntentHandler }

    override fun dispatch(inputIntent: Intent, intentOrigin: IntentOrigin, intentHandlerDataProvider: IIntentHandlerDataProvider?) {
        var intentHandled = false
        val handlersIter = handlers.iterator()

        // Once a handler returns true, no later handler sees the intent. If none returns true, the
        // intent is dropped without notice.
        while (handlersIter.hasNext() && !intentHandled) {
            intentHandled = handlersIter.next().handleIntent(inputIntent, intentOrigin, intentHandlerDataProvider)
        }
    }

    override fun dispatchPending(intentHandlerDataProvider: IIntentHandlerDataProvider) {
        // Unlike dispatch, this reaches every handler, whichever one took the last intent.
        handlers.forEach { it.handlePending(intentHandlerDataProvider) }
    }
}
