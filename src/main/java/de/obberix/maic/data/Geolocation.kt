/*
 * A point's latitude, longitude and Long geohash, with optional place names defaulting to null.
 */
package de.obberix.maic.data

import de.obberix.maic.util.register

data class Geolocation(
    val lat: Double,            // 纬度
    val lon: Double,            // 经度
    val geohash: Long,          // 经纬度地理哈希
    val city: String? = null,
    val country: String? = null,
    val state: String? = null,
    val region: String? = null,
    val island: String? = null
) {
    /**
     * Every construction, including copy(), calls register().
     */
    init {
        register()
    }
}
