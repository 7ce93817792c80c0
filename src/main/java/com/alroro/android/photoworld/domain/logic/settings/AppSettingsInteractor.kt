/*
 * Implements the settings operations as Rx sources. They read and write stored preferences, switch
 * tracking, start or cancel uploads, and build the settings screen model. Each method puts its
 * work in a create block, so nothing runs until a subscriber arrives. Each result is signalled
 * only if that subscriber has not disposed. Loading combines the stored flags with the current
 * store country and that country's display name from the country config.
 */
package com.alroro.android.photoworld.domain.logic.settings

import android.aleks.com.eventtracker.EventProperty
import com.alroro.android.photoworld.UtilsProvider
import com.alroro.android.photoworld.datamanager.IUploadManager
import com.alroro.android.photoworld.domain.interfaces.IStoreCountryConfigRepository
import com.alroro.android.photoworld.domain.localization.IStoreCountryProvider
import com.alroro.android.photoworld.persistance.local.DeviceRepo
import com.alroro.android.photoworld.presentation.ui.settings.SettingsViewModel
import com.alroro.android.photoworld.utils.PreferencesUtil
import com.alroro.android.photoworld.utils.tracker.EventLogger
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject

class AppSettingsInteractor @Inject constructor(private val preferencesUtil: PreferencesUtil,
                                                private val uploadManager: IUploadManager,
                                                private val utilsProvider: UtilsProvider,
                                                private val storeCountryConfigRepository: IStoreCountryConfigRepository,
                                                private val storeCountryProvider: IStoreCountryProvider,
                                                private val deviceRepo: DeviceRepo) : SettingsInteractor {
    /**
     * All the work runs on subscription. The stored flag and the tracking switch are always
     * opposite, and tracking is only reset when forgetting.
     */
    override fun forgetUser(forgetUser: Boolean): Completable {
        return Completable.create { emitter ->
            preferencesUtil.setDoNotTrackUser(forgetUser)
            utilsProvider.setEnabled(!forgetUser)
            if (forgetUser) {
                utilsProvider.resetTracking()
            }

            // Completion is not sent after disposal. The preference and tracking changes made
            // above stay applied either way.
            if (!emitter.isDisposed) {
                emitter.onComplete()
            }
        }
    }

    /**
     * The change is logged and stored first, and then uploads are acted on. Enabling starts the
     * upload service. Disabling cancels uploads only when the device is not on Wi-Fi, so uploads
     * running over Wi-Fi are left alone.
     */
    override fun updateMobileDataUsage(allowed: Boolean): Completable {
        return Completable.create { emitter ->
            EventLogger.trackWithProperties("Flow: Mobile Data Usage",
                    EventProperty("Context", "Home screen"),
                    EventProperty("Result", if (allowed) "Enabled" else "Disabled"))
            preferencesUtil.setUploadOnMobileAllowed(allowed)
            if (allowed) {
                uploadManager.startUploadService()
            } else if (!deviceRepo.isWifiConnected()) {
                uploadManager.cancelUploads()
            }

            if (!emitter.isDisposed) {
                emitter.onComplete()
            }
        }
    }

    override fun loadSettings(): Single<SettingsViewModel> {
        return Single.create { emitter ->
            val mobileUploadsAllowed = preferencesUtil.isUploadOnMobileAllowed
            val userDoesntCare = preferencesUtil.isDoNotTrackUser
            val countryISO = storeCountryProvider.getStoreCountry()
            val config = storeCountryConfigRepository.getConfig()
            // A missing config is treated as an empty country list, so the name then falls back to
            // an empty string.
            val storeCountries = config?.storeCountries ?: emptyList()
            val filteredCountries = storeCountries.filter { it.countryISO == countryISO }
            // When several entries share the ISO code, the first one's name is used. When none
            // match, the name is empty.
            val name = filteredCountries.firstOrNull()?.name ?: ""

            if (!emitter.isDisposed) {
                emitter.onSuccess(SettingsViewModel(
                        mobileUploadsAllowed,
                        userDoesntCare,
                        countryISO,
                        name))
            }
        }
    }
}
