package com.alroro.android.photoworld.messaging.push

import android.app.Application
import android.content.Intent

import androidx.annotation.DrawableRes

import com.alroro.android.photoworld.domain.enums.ProductCategory
import com.alroro.android.photoworld.persistance.remote.pixumapi.response.AlroroUserData
import com.alroro.android.photoworld.presentation.enums.AppScreen

/**
 * Interface marking classes capable of proving push notification functionality to the application.
 */
interface IPushProviderManager {
    /**
     * Returns the push registration token of the device.
     *
     * @return the registration token or {@code null} if not applicable.
     */
    fun getRegistrationToken(): String?

    /**
     * Initializes push provider integration.
     *
     * @param app                    application context.
     * @param notificationIconResId  small icon resource id for notifications.
     * @param notificationColor      icon color for notifications.
     */
    fun initialize(app: Application, @DrawableRes notificationIconResId: Int, notificationColor: Int)

    /**
     * The parameter is non-null, so this can only be called once user data is at hand.
     */
    fun identifyUser(userData: AlroroUserData)

    fun registerDevice()

    fun unregisterDevice()

    fun refreshRegistration()

    /**
     * Clears all push notifications.
     */
    fun clearNotifications()

    /**
     * Identifies any requests for to show a notification during app launch and handles them appropriately.
     *
     * @param intent an intent not null
     */
    fun handleNotificationIntent(intent: Intent)

    /**
     * Resets push notifications after user log in or log out.
     */
    fun reset()

    /**
     * productCategory is nullable; pass null when no category applies to the screen.
     */
    fun navigateTo(screen: AppScreen, productCategory: ProductCategory?)
    /**
     * Returns a non-null String for every screen, so implementations need a fallback value rather
     * than null.
     */
    fun getScreenMessage(screen: AppScreen): String

    /**
     * Posts event when virtual product was added to basket.
     *
     * @param productCategory product category of the ordered product
     * @param numberPhotosAdded full amount of ordered products
     */
    fun trackPhotosAdded(productCategory: ProductCategory, numberPhotosAdded: Int)

    /**
     * Indicates that the user has purchased a product.
     *
     * @param amount the total order value in euros
     */
    fun trackOrderValue(amount: Double)

    /**
     * Indicates that the user has purchased credits.
     *
     * @param amount the total credit value in euros
     */
    fun trackCreditValue(amount: Double)

    /**
     * Starts timer for the notification reminding the user abut the unfinished print order of a product.
     *
     * @param productCategory product category of the product with unfinished order
     */
    fun scheduleProductReminder(productCategory: ProductCategory)

    /**
     * Starts timer for the notification reminding the user abut unvisited screen of application.
     *
     * @param screen Screen not visited by the customer
     */
    fun scheduleScreenReminder(screen: AppScreen)

    /**
     * Stops unfinished print order reminder notification for particular product category.
     *
     * @param productCategory product category of the ordered product
     */
    fun unsubscribeProduct(productCategory: ProductCategory)

    /**
     * Kept apart from clearNotifications; callers may need both.
     */
    fun clearBadge()

    fun showProductPromo(productCategory: ProductCategory)
}
