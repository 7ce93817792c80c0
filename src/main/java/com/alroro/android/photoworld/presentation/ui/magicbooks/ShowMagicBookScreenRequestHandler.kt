/*
 * Decides what the magic-books banner shows and what tapping it does, using storage and location
 * permission state plus a persisted banner-tapped flag on ApplicationContext. Title and message
 * come from the first storefront magic product config. They fall back to string resources when the
 * storefront, its configs or the needed field is missing. getMessage and buttonText both branch on
 * shouldShowGoToSettings, so the settings message always pairs with the go-to-settings button. A
 * tap opens system settings, requests permissions, or, with both granted, posts
 * OpenMagicBooksScreenEvent on the EventBus.
 */
package com.alroro.android.photoworld.presentation.ui.magicbooks

import android.aleks.com.eventtracker.EventProperty
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.mibedex.com.imagepicker.listeners.IRequestPermission
import android.provider.Settings
import com.alroro.android.photoworld.ApplicationContext
import com.alroro.android.photoworld.R
import com.alroro.android.photoworld.domain.interfaces.IStorefrontLogic
import com.alroro.android.photoworld.infrastructure.app.com.OpenMagicBooksScreenEvent
import com.alroro.android.photoworld.infrastructure.di.annotations.AppContext
import com.alroro.android.photoworld.models.storefront.StorefrontT
import com.alroro.android.photoworld.utils.tracker.EventLogger
import org.greenrobot.eventbus.EventBus
import javax.inject.Inject

class ShowMagicBookScreenRequestHandler @Inject constructor(
    @AppContext private val appContext: Context,
    private val permissionRequester: IRequestPermission,
    private val eventBus: EventBus,
    private val storefrontLogic: IStorefrontLogic
) {
    private fun postOpenScreenEvent(tappedForTheFirstTime: Boolean) {
        eventBus.post(OpenMagicBooksScreenEvent(tappedForTheFirstTime))
    }

    /**
     * Settings is the only route left when the banner was tapped before, storage is denied and no
     * rationale would be shown.
     */
    private fun shouldShowGoToSettings() = ApplicationContext.getInstance()
        .isMagicBookBannerTapped && !hasStoragePermission() && !permissionRequester.shouldShowPhotosStorageRqPermissionRationale()

    private fun requestStorageAndLocationPermission() {
        permissionRequester.requestPhotosStorageAndLocationPermission()
    }

    /**
     * getOrNull(0) makes an empty config list fall back to the resource string, just as a null
     * storefront or a null bannerMessage does.
     */
    private val bannerMessage: String
        get() = getStorefront()?.magicProductConfigs?.getOrNull(0)?.bannerMessage
            ?: appContext.resources.getString(R.string.magic_books_suggestions)

    private val photosPermissionMessage: String
        get() = getStorefront()?.magicProductConfigs?.getOrNull(0)?.photosPermissionMessage
            ?: appContext.resources.getString(R.string.permission_to_generate_magic_books)

    fun getMessage(): String {
        return if (shouldShowGoToSettings()) {
            this.photosPermissionMessage
        } else {
            this.bannerMessage
        }
    }

    val title: String
        get() = getStorefront()?.magicProductConfigs?.getOrNull(0)?.title ?: appContext.resources.getString(R.string.magic_books)
    val buttonText: String
        get() {
            return if (this.shouldShowGoToSettings()) {
                appContext.resources.getString(R.string.go_to_settings)
            } else {
                appContext.resources.getString(R.string.show_me)
            }
        }

    private fun getStorefront(): StorefrontT? = storefrontLogic.get()

    fun hasStoragePermission(): Boolean {
        return permissionRequester.hasPhotoStoragePermission()
    }
    fun hasLocationPermission(): Boolean {
        return permissionRequester.hasPhotoLocationPermission()
    }
    /**
     * True only when location and storage are both granted.
     */
    fun hasAllPermissions(): Boolean {
        return hasLocationPermission() && hasStoragePermission()
    }

    /**
     * Order matters: showMe is read before any branch writes the flag, so it reflects the state
     * from before this tap.
     */
    fun onShowMagicBooksTapped() {
        // The event's first-time flag is the inverse of the banner-tapped flag.
        val showMe = !ApplicationContext.getInstance().isMagicBookBannerTapped
        EventLogger.trackWithProperties(
            "Flow: Show Magic Books",
            EventProperty("Context", "Top Banner")
        )
        if (!hasStoragePermission()) {
            if (this.shouldShowGoToSettings()) {
                openAppSettings()
            } else {
                requestStorageAndLocationPermission()
            }
            // Set after either branch, so a later tap while storage is still denied and no
            // rationale is due goes to settings instead of asking again.
            ApplicationContext.getInstance().setMagicBookBannerTapped(true)
        } else if (!hasLocationPermission()) {
            // Clearing the flag turns the settings branch off for now. Once location is also
            // granted, the next tap posts the event with tappedForTheFirstTime true.
            ApplicationContext.getInstance().setMagicBookBannerTapped(false)
            requestStorageAndLocationPermission()
        } else {
            // Example: on the first successful open the flag is false, so showMe is true; later
            // opens post false.
            postOpenScreenEvent(showMe)
            ApplicationContext.getInstance().setMagicBookBannerTapped(true)
        }
    }

    /**
     * Opens this app's details page in system settings. NEW_TASK is required to start an activity
     * from a non-activity context, and the other two flags keep the settings page out of history
     * and recents.
     */
    private fun openAppSettings() {
        val appSettingsIntent = Intent()
        appSettingsIntent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
        appSettingsIntent.addCategory(Intent.CATEGORY_DEFAULT)
        appSettingsIntent.data = Uri.parse("package:${appContext.packageName}")
        appSettingsIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        appSettingsIntent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
        appSettingsIntent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS)
        appContext.startActivity(appSettingsIntent)
    }

}
