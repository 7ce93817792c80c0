/*
 * Routes web links for known shop hosts to app screens. matchesUrl accepts a URL that contains a
 * host plus a product path. handleIntent maps the intent's host and path to a LinkedScreen, then
 * opens the home screen or a product list for books or calendars. Product lists are shown on the
 * main thread, directly through an event when the main screen is visible, and otherwise by
 * publishing a notification event and opening the main screen. Links are acted on only when the
 * caller's back stack is empty.
 */
package com.alroro.android.photoworld.applinks

import android.content.Intent
import android.net.Uri
import com.alroro.android.photoworld.domain.enums.ProductCategory
import com.alroro.android.photoworld.domain.interfaces.IStorefrontLogic
import com.alroro.android.photoworld.infrastructure.IMainThreadPoster
import com.alroro.android.photoworld.infrastructure.app.com.ShowProductsScreenEvent
import com.alroro.android.photoworld.infrastructure.notifications.events.INotificationEventsProvider
import com.alroro.android.photoworld.infrastructure.notifications.events.NotificationEvents
import com.alroro.android.photoworld.messaging.intent.handler.IIntentHandlerDataProvider
import com.alroro.android.photoworld.presentation.main.IMainScreenRouter
import javax.inject.Inject

open class ScreenNavigationAppLinkHandler @Inject constructor(
    private val screenRouter: IMainScreenRouter,
    private val storefrontLogic: IStorefrontLogic,
    private val mainThreadPoster: IMainThreadPoster,
    private val notificationEventsProvider: INotificationEventsProvider
) : BaseAppLinkIntentHandler(), IScreenNavigationAppLinkHandler {

    /**
     * Maps a path fragment to its screen; iteration follows insertion order, which decides ties in
     * screenForUri.
     */
    private val screenByPath = mutableMapOf(
        "fotobuch" to LinkedScreen.Books,
        "fotokalender" to LinkedScreen.Calendars
    )

    private val hosts = mutableListOf("shop-de.example", "shop-at.example")

    /**Finds a screen from a given [Uri].
     * @param uri [Uri] to search
     * @return The corresponding [LinkedScreen] matching the url, [LinkedScreen.None] if not found.
     */
    private fun screenForUri(uri: Uri): LinkedScreen {
        if(hosts.any { uri.host?.contains(it) == true }) {
            var screen = LinkedScreen.Home
            // Every key is checked and the last match wins: a path holding both fragments yields
            // Calendars, and one with neither stays Home, e.g. "/".
            for((key, value) in screenByPath) {
                if(uri.path?.contains(key) == true) {
                    screen = value
                }
            }
            return screen
        }
        return LinkedScreen.None
    }

    /**Finds the target from a given [Intent].
     * @param intent [Intent] to search
     * @return The corresponding LinkedScreen matching the url, LinkedScreen.None if not found.
     */
    private fun screenForIntent(intent: Intent): LinkedScreen {
        return when {
            // Calling equals on the constant tolerates a null action, which gives None.
            !Intent.ACTION_VIEW.equals(intent.action) || intent.data == null -> LinkedScreen.None
            else -> screenForUri(intent.data!!)
        }
    }

    /**Builds a list of supported url patterns. Used to identify whether a [String] is a url leading to the given platform.
     * E.g. `"www.<host>/fotobuch"` and `"<host>/fotobuch"` for every known host.
     */
    private fun buildUrlPatterns(): List<String> {
        return hosts
            .map { host ->
                listOf("www.", "")
                    .flatMap { subdomain ->
                        screenByPath
                            .keys
                            .map { path ->
                                subdomain + host + "/" + path
                            }
                    }
            }
            .flatten()
    }

    private fun showProductsScreen(productCategory: ProductCategory) =
        storefrontLogic.getSaleItemGroupForCategory(productCategory)
            ?.let { saleItemGroup ->
                ShowProductsScreenEvent(saleItemGroup).let { notificationEvent ->
                    mainThreadPoster.postRunnable {
                        if(screenRouter.isMainScreenVisible()) {
                            mainThreadPoster.postEvent(notificationEvent)
                        } else {
                            notificationEventsProvider.publish(NotificationEvents.NotificationEvent(notificationEvent))
                            screenRouter.showMainScreenWithSaleItemGroup(false, true, null, false)
                        }
                    }
                    // Returns true as soon as the runnable is queued, before it runs and before
                    // visibility is checked.
                    true
                }
            } ?: false

    override fun handleIntent(intent: Intent, intentHandlerDataProvider: IIntentHandlerDataProvider?): Boolean {
        // A null provider counts as an empty back stack, so the link is still handled.
        return if((intentHandlerDataProvider?.getBackStackEntryCount() ?: 0) <= 0) {
            when(screenForIntent(intent)) {
                LinkedScreen.Home -> {
                    screenRouter.showMainScreenWithSaleItemGroup(true, true, "", false)
                    true
                }
                LinkedScreen.Books -> {
                    showProductsScreen(ProductCategory.Book)
                }
                LinkedScreen.Calendars -> {
                    showProductsScreen(ProductCategory.Calendar)
                }
                else -> {
                    false
                }
            }
        } else {
            false
        }
    }

    override fun matchesUrl(url: String): Boolean {
        val linkPatterns = buildUrlPatterns()
        return linkPatterns.any { url.contains(it) }
    }
}
