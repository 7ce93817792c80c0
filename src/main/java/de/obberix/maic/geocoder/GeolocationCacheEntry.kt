/*
 * Holds one cached reverse-geocoding result, keyed by geohash and language code, with nullable
 * place names; toString prints each field on its own line.
 */
package de.obberix.maic.geocoder

import com.squareup.sqldelight.ColumnAdapter
import de.obberix.maic.geo.Geohash

data class GeolocationCacheEntry constructor(
    val geohash: Geohash,
    val lat: Double,
    val lon: Double,
    val city: String?,
    val country: String?,
    val state: String?,
    val region: String?,
    val languageCode: String
) {
    /**
     * Supplies the column adapter that stores a Geohash as a Long.
     */
    class Adapter(val geohashAdapter: ColumnAdapter<Geohash, Long>)
    override fun toString(): String {
        return """
  |GeolocationCacheEntry [
  |  geohash: $geohash
  |  lat: $lat
  |  lon: $lon
  |  city: $city
  |  country: $country
  |  state: $state
  |  region: $region
  |  languageCode: $languageCode
  |]
  """.trimMargin()
    }
}
