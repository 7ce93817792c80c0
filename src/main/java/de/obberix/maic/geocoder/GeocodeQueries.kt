package de.obberix.maic.geocoder

import com.squareup.sqldelight.Query
import com.squareup.sqldelight.Transacter
import de.obberix.maic.geo.Geohash

/**
 * The queries of the reverse geocoder cache (ReverseGeocoderCache.sq).
 */
interface GeocodeQueries : Transacter {
    fun find(geohash: Geohash, languageCode: String): Query<GeolocationCacheEntry>

    fun insert(geolocationCacheEntry: GeolocationCacheEntry)
}
