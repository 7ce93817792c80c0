/*
 * Base class for deep-link handlers. It holds the injected collaborators and exposes four of them
 * to subclasses through protected getters. It offers two ways to deliver an event object.
 * postOpenScreenAndOpenHome defers its work to the main thread and, when the main screen isn't
 * active, publishes the event as a notification event and then opens the main screen. postEvent
 * acts at once and drops the event when the main screen is neither active nor visible.
 */
package com.alroro.android.photoworld.presentation.link

import com.alroro.android.photoworld.domain.interfaces.IStringProvider
import com.alroro.android.photoworld.infrastructure.IMainThreadPoster
import com.alroro.android.photoworld.infrastructure.notifications.events.INotificationEventsProvider
import com.alroro.android.photoworld.infrastructure.notifications.events.NotificationEvents
import com.alroro.android.photoworld.presentation.main.IMainScreenRouter
import com.alroro.android.photoworld.utils.IIntentHelper

import javax.inject.Inject

open class DeepLinkBaseScreenHandler @Inject constructor(
    private val notificationEvents: INotificationEventsProvider,
    private val mainScreenRouter: IMainScreenRouter,
    private val intentHelper: IIntentHelper,
    private val stringProvider: IStringProvider,
    private val mainThreadPoster: IMainThreadPoster
) : IDeepLinkBaseScreenHandler {

    protected fun getIntentHelper(): IIntentHelper {
        return intentHelper
    }

    protected fun getMainScreenRouter(): IMainScreenRouter {
        return mainScreenRouter
    }

    protected fun getMainThreadPoster(): IMainThreadPoster {
        return mainThreadPoster
    }

    protected fun getNotificationEvents(): INotificationEventsProvider {
        return notificationEvents
    }

    protected fun postOpenScreenAndOpenHome(eventObject: Any) {
        mainThreadPoster.postRunnable { ->
            if (mainScreenRouter.isMainScreenActive()) {
                mainThreadPoster.postEvent(eventObject)
            } else {
                // The event is published as a notification event first, then the main screen is
                // shown with the fixed arguments false, true, null, false.
                notificationEvents.publish(NotificationEvents.NotificationEvent(eventObject))
                mainScreenRouter.showMainScreenWithSaleItemGroup(
                    false,
                    true, null, false
                )
            }
        }
    }

    /**
     * Unlike postOpenScreenAndOpenHome, this checks router state on the calling thread and never
     * opens the main screen.
     */
    protected fun postEvent(eventObject: Any) {
        if (mainScreenRouter.isMainScreenActive()) {
            mainThreadPoster.postEvent(eventObject)
        } else if (mainScreenRouter.isMainScreenVisible()) {
            notificationEvents.publish(NotificationEvents.NotificationEvent(eventObject))
        }
    }

}
