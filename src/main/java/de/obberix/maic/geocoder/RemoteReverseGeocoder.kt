package de.obberix.maic.geocoder

import com.squareup.sqldelight.db.SqlDriver
import de.obberix.maic.data.Coordinate
import de.obberix.maic.data.Geolocation
import de.obberix.maic.geocoder.cache.LocationCache
import de.obberix.maic.log.Logger
import de.obberix.maic.util.Registry

/**
 * This class is the basic for implementations of [ReverseGeocoder] that ask a [NominatimService].
 * Answers are kept in a cache database via [driver], so each place is asked for once per language.
 *
 * @param driver Sql database access for the cache.
 * @param language Languages for reverse geocoding.
 */
abstract class RemoteReverseGeocoder(
        private val driver: SqlDriver,
        private val language: ReverseGeocoderLanguage,
        private val nominatimService: NominatimService
) : ReverseGeocoder {

    private val cache: LocationCache by lazy {
        LocationCache(driver, language)
    }

    init {
        Registry.register(this)
    }

    override fun close() {
        try {
            driver.close()
        } catch (error: Throwable) {
            Logger.error("RemoteReverseGeocoder") { "Can't close SqlDriver [error=${error.message}]" }
        }
    }

    /**
     * Cached places come from the cache; the others are asked for and stored. Coordinates the service
     * can't name are dropped.
     */
    override suspend fun reverseGeocodeAll(coordinates: List<Coordinate>): List<Geolocation> {
        val result = coordinates.mapNotNull { coordinate ->
            cache.findLocation(coordinate)
                ?: nominatimService.reverseGeocode(coordinate.latitude, coordinate.longitude, language)
                    ?.also { cache.store(it) }
        }
        return result.also {
            Registry.register(it)
        }
    }
}
