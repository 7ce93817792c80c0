package de.obberix.maic.geocoder

import com.squareup.sqldelight.db.SqlDriver
import de.obberix.maic.data.Coordinate
import de.obberix.maic.data.Geolocation
import de.obberix.maic.log.Logger
import de.obberix.maic.util.Registry

/**
 * This class is the basic for implementations of [ReverseGeocoder].
 * It is a implementation for local sql database via [sqlDriver].
 *
 * @param sqlDriver Sql database access.
 * @param language Languages for reverse geocoding.
 */
abstract class LocalReverseGeocoder(
        private val sqlDriver: SqlDriver,
        private val language: ReverseGeocoderLanguage
) : ReverseGeocoder {
    /**
     * Lazy, so the DAO is only built on the first lookup.
     */
    private val dao: WorldDao by lazy {
        WorldDao(sqlDriver)
    }

    init {
        // Every instance registers itself while it is being constructed.
        Registry.register(this)
    }

    /**
     * Close the sql driver.
     */
    override fun close() {
        // Close failures are logged rather than rethrown.
        try {
            sqlDriver.close()
        } catch (error: Throwable) {
            Logger.error("LocalReverseGeocoder") { "Can't close SqlDriver [error=${error.message}]" }
        }
    }

    /**
     * Reverse geocode the list of [coordinates] to a list of [Geolocation].
     * This method register the resulting list to [Registry].
     */
    override suspend fun reverseGeocodeAll(coordinates: List<Coordinate>): List<Geolocation> {
        // Coordinates without a nearest city are dropped, so the result can be shorter than the
        // input and positions no longer line up.
        @Suppress("UnnecessaryVariable")
        val result = coordinates.mapNotNull { coordinate ->
            dao.query(language, coordinate.latitude, coordinate.longitude)
        }
        // The same list is returned and registered.
        return result.also {
            Registry.register(it)
        }
    }
}
