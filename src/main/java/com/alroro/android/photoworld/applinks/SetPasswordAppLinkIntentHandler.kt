/*
 * Turns app links with a changePassword path into a ShowSetPasswordScreenEvent carrying the first
 * other path segment as its key. matchesUrl decides whether this handler applies, and handleIntent
 * extracts the key. On the main thread, handleIntent then drops the request for a logged-in user,
 * posts the event when the main screen is ready, or otherwise queues the event and opens the main
 * screen.
 */
package com.alroro.android.photoworld.applinks

import android.content.Intent
import com.alroro.android.photoworld.infrastructure.IMainThreadPoster
import com.alroro.android.photoworld.infrastructure.app.com.ShowSetPasswordScreenEvent
import com.alroro.android.photoworld.infrastructure.notifications.events.INotificationEventsProvider
import com.alroro.android.photoworld.infrastructure.notifications.events.NotificationEvents
import com.alroro.android.photoworld.messaging.intent.handler.IIntentHandlerDataProvider
import com.alroro.android.photoworld.presentation.main.IMainScreenRouter
import javax.inject.Inject

class SetPasswordAppLinkIntentHandler
@Inject
constructor(
		private val mainScreenRouter: IMainScreenRouter,
		private val mainThreadPoster: IMainThreadPoster,
		private val notificationEventsProvider: INotificationEventsProvider
) : BaseAppLinkIntentHandler(), ISetPasswordAppLinkIntentHandler {

	/****************************************************************
	 * Constants
	 ****************************************************************/

	private val changePasswordSegment = "changePassword"
	// The slashes on both sides mean matchesUrl only accepts URLs where changePassword is a whole
	// segment followed by a slash, such as .../changePassword/abc.
	private val changePasswordPath = "/$changePasswordSegment/"

	/****************************************************************
	 * ISetPasswordAppLinkIntentHandler
	 ****************************************************************/

	override fun applyDefault(data: IIntentHandlerDataProvider) {
		// Picks the interface's implementation over any applyDefault that BaseAppLinkIntentHandler
		// provides.
		super<ISetPasswordAppLinkIntentHandler>.applyDefault(data)
	}

	override fun handleIntent(intent: Intent, intentHandlerDataProvider: IIntentHandlerDataProvider?): Boolean {
		val uri = intent.data
		if (uri != null) {
			val uriSegments = uri.pathSegments ?: return false
			val segments = uriSegments
					.filter { !it.contains(changePasswordSegment) }
			if (segments.isNotEmpty()){
				// the first path segment that is not the changePassword marker holds the key
				val key = segments[0]
				val event = ShowSetPasswordScreenEvent(key)
				// Login and readiness are checked when the runnable runs, not when the intent
				// arrives.
				mainThreadPoster.postRunnable {
					when {
						mainScreenRouter.isUserLoggedIn() -> return@postRunnable
						mainScreenRouter.isReady() -> mainThreadPoster.postEvent(event)
						else -> {
							notificationEventsProvider.publish(NotificationEvents.NotificationEvent(event))
							mainScreenRouter.showMainScreenWithSaleItemGroup(false, true, null, false)
						}
					}
				}
				// Returns true as soon as a key is found, even if the runnable later ignores it.
				return true
			}
		}
		return false
	}

	override fun matchesUrl(url: String): Boolean {
		return url.contains(changePasswordPath)
	}
}
