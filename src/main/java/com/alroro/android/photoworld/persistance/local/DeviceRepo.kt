/*
 * Answers connectivity questions from the active network that ConnectivityManager reports,
 * combined with the user's mobile-upload preference. isNetworkAvailable builds on the two
 * connection checks below, and both checks log any exception and report false.
 */
package com.alroro.android.photoworld.persistance.local

import android.content.Context
import android.net.ConnectivityManager

import com.alroro.android.photoworld.domain.IDeviceRepo
import com.alroro.android.photoworld.domain.interfaces.IPreferencesRepository
import com.alroro.android.photoworld.infrastructure.di.annotations.AppContext
import com.alroro.android.photoworld.logger.Logger

import javax.inject.Inject

class DeviceRepo @Inject constructor(
    @AppContext private val context: Context,
    private val preferences: IPreferencesRepository
) : IDeviceRepo {

    override fun isNetworkAvailable(): Boolean {
        // && binds tighter than ||. Wi-Fi alone is enough; otherwise uploads on mobile data must be
        // allowed and isNetworkConnected() must be true.
        return isWifiConnected() || preferences.isUploadOnMobileAllowed() && isNetworkConnected()
    }

    /**
     * False once uploads on mobile data were allowed or declined, and while Wi-Fi is connected.
     */
    override fun shouldAskForMobileData() = !preferences.hasUploadOnMobileAllowed() && !isWifiConnected()

    /**
     * True for any connected active network, Wi-Fi included; false when there is none.
     */
    override fun isNetworkConnected(): Boolean {
        var result = false

        try {
            // The cast and lookup sit inside the try, so a failure yields false instead of
            // propagating.
            val connMgr = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val activeNetwork = connMgr.activeNetworkInfo
            result = activeNetwork != null && activeNetwork.isConnected
        } catch (e: Exception) {
            Logger.logError(TAG, e.message, e)
        }

        return result
    }

    /**
     * Also requires the active network to be of type Wi-Fi, so only the network
     * ConnectivityManager treats as active is considered.
     */
    fun isWifiConnected(): Boolean {
        var result = false

        try {
            val connMgr = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val activeNetwork = connMgr.activeNetworkInfo
            result = activeNetwork != null && activeNetwork.isConnected && activeNetwork.type == ConnectivityManager.TYPE_WIFI
        } catch (e: Exception) {
            Logger.logError(TAG, e.message, e)
        }

        return result
    }

    companion object {

        private val TAG = DeviceRepo::class.java.simpleName
    }
}
