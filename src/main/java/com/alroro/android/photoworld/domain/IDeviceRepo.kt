package com.alroro.android.photoworld.domain

/**
 * Device capability checks: whether to ask about uploads on mobile data, network availability and
 * an active network connection.
 */
interface IDeviceRepo {
    fun shouldAskForMobileData(): Boolean
    fun isNetworkAvailable(): Boolean
    fun isNetworkConnected(): Boolean
    fun isOnline(): Boolean = isNetworkAvailable()
    fun isConnected(): Boolean = isNetworkAvailable()
    fun isInternetAvailable(): Boolean = isNetworkAvailable()
}
