/*
 * Logs the current user out by resetting local identity and tracking state, then clearing the
 * remote contact value. Nothing runs until the returned Single is subscribed; the create block
 * then exits multi-project mode, logs the logout event, clears stored addresses, swaps the token
 * for a fresh UUID, and resets Crashlytics, Bugfender, notifications and the event logger. Order
 * matters because the previous id is read before the swap, while the telemetry resets read the
 * token after it. The final boolean comes from emarsysApiRouter.clearContactValue, chained by
 * flatMap.
 */
package com.alroro.android.photoworld.presentation.ui.logout

import android.aleks.com.eventtracker.EventProperty
import com.bugfender.sdk.Bugfender
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.alroro.android.photoworld.domain.IDataHolder
import com.alroro.android.photoworld.domain.addresses.IAddressLogic
import com.alroro.android.photoworld.domain.addresses.ILastUsedAddressManager
import com.alroro.android.photoworld.domain.interfaces.IAppConfigRepo
import com.alroro.android.photoworld.domain.interfaces.IMultiProjectManger
import com.alroro.android.photoworld.domain.interfaces.IPreferencesRepository
import com.alroro.android.photoworld.domain.interfaces.IUserLoginRepo
import com.alroro.android.photoworld.logger.Logger
import com.alroro.android.photoworld.messaging.push.IPushProviderManager
import com.alroro.android.photoworld.emarsys.EmarsysApiRouter
import com.alroro.android.photoworld.utils.managers.UserLoginManager
import com.alroro.android.photoworld.utils.tracker.EventLogger
import io.reactivex.rxjava3.core.Single
import java.util.UUID
import javax.inject.Inject

class LogoutPresenter @Inject constructor(
    private val multiProjectManager: IMultiProjectManger,
    private val preferencesRepository: IPreferencesRepository,
    private val dataHolder: IDataHolder,
    private val lastUsedAddressManager: ILastUsedAddressManager,
    private val addressLogic: IAddressLogic,
    private val pushProviderManager: IPushProviderManager,
    private val emarsysApiRouter: EmarsysApiRouter,
    private val userLoginManager: UserLoginManager,
    private val userLoginRepo: IUserLoginRepo,
    private val appConfigRepo: IAppConfigRepo
) : ILogoutPresenter {

    /**
     * Maps sendEvent to the userChanged flag and the current logged-in status to isForced; the
     * set-password flag is passed as false.
     */
    override fun logout(sendEvent: Boolean): Single<Boolean> = logoutWithFlags(
        userLoginRepo.isLoggedIn()
    , false, sendEvent)

    /**
     * Single.create catches anything thrown in the block and emits it as an error, so a failing
     * step skips the remaining resets.
     */
    override fun logoutWithFlags(isForced: Boolean, isSetPassword: Boolean, userChanged: Boolean): Single<Boolean> =
        Single.create<Boolean> {
            /** Exit multi-project first, it is reinitialized below when needed */
            this.multiProjectManager.exitMultiProject()

            EventLogger.trackWithProperties(
                "Flow: Logout",
                EventProperty("Is Forced", isForced),
                EventProperty("Is Set Password", isSetPassword),
                EventProperty("User Changed", userChanged)
            )

            if (this.shouldLogoutRemotely()) {
                this.multiProjectManager.initialize()
            }

            this.clearLibraryCaches()
            // Read before assignAnonymousUserId replaces the token, so the register event below
            // reports the old id.
            val previousUserId = this.dataHolder.getToken()
            this.assignAnonymousUserId()

            this.sendLogoutTelemetry()

            EventLogger.trackWithProperties(
                "Flow: Register Anonymous User",
                EventProperty("Previous User ID", previousUserId)
            )

            // Emits only if the subscriber hasn't disposed; a true here triggers the flatMap.
            if (!it.isDisposed) {
                it.onSuccess(true)
            }
        }.flatMap {
            // If this Single fails, the logout reports an error even though local state has
            // already been reset.
            emarsysApiRouter.clearContactValue()
        }

    private fun clearLibraryCaches() {
        lastUsedAddressManager.clearLastUsedAddress()
        addressLogic.clearAddresses()
    }

    /**
     * Both the preferences store and the data holder get the same UUID, so later reads of either
     * agree.
     */
    private fun assignAnonymousUserId() {
        /** Create a GUID for the user */
        val newToken = UUID.randomUUID().toString()

        /** Store it as the new anonymous user id */
        preferencesRepository.setUserId(newToken)
        this.dataHolder.setToken(newToken)
    }

    /** True in production builds or when the prompt is disabled */
    private fun shouldLogoutRemotely() =
        "production".equals("production", true) || !appConfigRepo.isPromptEnabled()

    private fun sendLogoutTelemetry() {
        /** Stop sending events */
        EventLogger.stopTracking()
        /** Reset the event logger information */
        EventLogger.resetTracking()

        /** Reset the crashlytics identifier */
        try {
            // A Crashlytics failure is logged and swallowed so the remaining resets still run.
            FirebaseCrashlytics.getInstance().setUserId(dataHolder.getToken() ?: "")
        } catch (ex: Exception) {
            Logger.logErrorMessage(TAG, "Error setting user details in Crashlytics.")
            Logger.logError(TAG, ex.message, ex)
        }

        /** Reset the login manager */
        userLoginManager.logout()
        /** Reset the remote logging information */
        Bugfender.setDeviceString("UserId", dataHolder.getToken())
        // Drops the earlier account's id and email keys; UserId above now holds the anonymous
        // token.
        Bugfender.removeDeviceKey("Alroro UserId")
        Bugfender.removeDeviceKey("Email")

        // Each Bugfender URL is copied into a Crashlytics custom key only when it is available.
        Bugfender.getDeviceUrl()?.let { logUrl ->
            FirebaseCrashlytics.getInstance().setCustomKey("bugfender_device_url", logUrl.toString())
        }

        Bugfender.getSessionUrl()?.let { logUrl ->
            FirebaseCrashlytics.getInstance().setCustomKey("bugfender_session_url", logUrl.toString())
        }

        /** Clear any notifications */
        pushProviderManager.clearNotifications()

        /** Allow tracking again */
        EventLogger.startTracking()
        EventLogger.setBugfenderUrls()
        /** Reset event logger user */
        EventLogger.setUser(null)
    }

    companion object {
        /**
         * Log tag for the Crashlytics error messages.
         */
        private val TAG = LogoutPresenter::class.java.simpleName
    }
}
