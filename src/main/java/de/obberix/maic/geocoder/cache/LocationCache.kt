/*
 * Caches reverse-geocoded locations in a SQLDelight database, keyed by a geohash of the coordinate
 * plus the cache's language code. findLocation hashes the incoming coordinate and looks up a
 * matching row. store turns a Geolocation into a row using the same hashing and language. The
 * adapter below converts each Geohash to a Long column and back.
 */
package de.obberix.maic.geocoder.cache

import com.squareup.sqldelight.ColumnAdapter
import com.squareup.sqldelight.db.SqlDriver
import de.obberix.maic.data.Coordinate
import de.obberix.maic.data.Geolocation
import de.obberix.maic.geo.Geohash
import de.obberix.maic.geocoder.GeocodeQueries
import de.obberix.maic.geocoder.GeocoderDatabase
import de.obberix.maic.geocoder.GeolocationCacheEntry
import de.obberix.maic.geocoder.ReverseGeocoderLanguage

class LocationCache(
    sqlDriver: SqlDriver,
    private val language: ReverseGeocoderLanguage
) {

    /**
     * Geohash is stored as its Long value and rebuilt with Geohash.of, so the encode and decode
     * steps must stay inverse to each other.
     */
    private val database = GeocoderDatabase.newDatabase(
        driver = sqlDriver,
        GeolocationCacheEntryAdapter = GeolocationCacheEntry.Adapter(
            geohashAdapter = object : ColumnAdapter<Geohash, Long> {
                override fun decode(databaseValue: Long): Geohash {
                    return Geohash.of(databaseValue)
                }

                override fun encode(value: Geohash): Long {
                    return value.value
                }
            }
        )
    )

    private val queries: GeocodeQueries
        get() = database.queries

    fun findLocation(coordinate: Coordinate): Geolocation? {

        // This hash must be built with the same arguments as in toGeocodeRow, or stored rows will
        // never match.
        val geohash = Geohash(coordinate.latitude, coordinate.longitude, 8)
        // executeAsOneOrNull returns null on a cache miss and throws if several rows match.
        return queries.find(geohash, language.shortCode)
            .executeAsOneOrNull()?.toGeoLocation()
    }

    fun store(location: Geolocation) {
        queries.insert(location.toGeocodeRow())
    }

    private fun Geolocation.toGeocodeRow(): GeolocationCacheEntry {

        val geohash = Geohash(lat, lon, 8)

        return GeolocationCacheEntry(
            geohash = geohash,
            lat = lat,
            lon = lon,
            city = city,
            country = country,
            state = state,
            region = region,
            languageCode = language.shortCode
        )
    }

    /**
     * geohash is handed to Geolocation as its raw Long value.
     */
    private fun GeolocationCacheEntry.toGeoLocation(): Geolocation {
        return Geolocation(
            lat = lat,
            lon = lon,
            geohash = geohash.value,
            city = city,
            country = country,
            state = state,
            region = region
        )
    }
}
