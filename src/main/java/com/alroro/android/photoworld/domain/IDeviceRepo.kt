package com.alroro.android.photoworld.domain

/**
 * Device capability checks: GPS state, network availability and tablet form factor.
 */
interface IDeviceRepo {
    fun isGpsEnabled(): Boolean
    fun isNetworkAvailable(): Boolean
    fun isTablet(): Boolean
    fun isOnline(): Boolean = isNetworkAvailable()
    fun isConnected(): Boolean = isNetworkAvailable()
    fun isInternetAvailable(): Boolean = isNetworkAvailable()
}
