package com.alroro.android.photoworld.domain

/**
 * Device capability checks: GPS state, network availability and an active network connection.
 */
interface IDeviceRepo {
    fun isGpsEnabled(): Boolean
    fun isNetworkAvailable(): Boolean
    fun isNetworkConnected(): Boolean
    fun isOnline(): Boolean = isNetworkAvailable()
    fun isConnected(): Boolean = isNetworkAvailable()
    fun isInternetAvailable(): Boolean = isNetworkAvailable()
}
