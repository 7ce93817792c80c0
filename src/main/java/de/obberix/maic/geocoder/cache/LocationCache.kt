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

    private val database = GeocoderDatabase(
        driver = sqlDriver,
        geolocationCacheEntryAdapter = GeolocationCacheEntry.Adapter(
            geohashAdapter = object : ColumnAdapter<Geohash, Long> {
                override fun decode(databaseValue: Long): Geohash {
                    return Geohash(databaseValue)
                }

                override fun encode(value: Geohash): Long {
                    return value.value
                }
            }
        )
    )

    private val queries: GeocodeQueries
        get() = database.geocodeQueries

    fun findLocation(coordinate: Coordinate): Geolocation? {

        // Precision 8 must match toGeocodeRow, or stored rows are never found again. Nearby
        // coordinates in the same cell share one entry.
        val geohash = Geohash.encode(coordinate.latitude, coordinate.longitude, 8)
        // Rows are keyed by geohash and language, so an entry cached under another language is a
        // miss. executeAsOneOrNull throws if more than one row matches.
        return queries.findByGeohash(geohash.value, language.shortCode)
            .executeAsOneOrNull()?.toGeoLocation()
    }

    fun store(location: Geolocation) {
        queries.insert(location.toGeocodeRow())
    }

    private fun Geolocation.toGeocodeRow(): GeolocationCacheEntry {

        val geohash = Geohash.encode(latitude, longitude, 8)

        return GeolocationCacheEntry(
            geohash = geohash,
            lat = latitude,
            lon = longitude,
            city = city,
            country = country,
            state = state,
            region = region,
            language = language.shortCode
        )
    }

    private fun GeolocationCacheEntry.toGeoLocation(): Geolocation {
        return Geolocation(
            latitude = lat,
            longitude = lon,
            geoHash = geohash,
            city = city,
            country = country,
            state = state,
            region = region
        )
    }
}
