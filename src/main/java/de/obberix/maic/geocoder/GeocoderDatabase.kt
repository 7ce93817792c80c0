/*
 * Declares the cache database as a SQLDelight Transacter that exposes GeocodeQueries. The
 * companion forwards schema lookup and instance creation to the calvin package extensions, so a
 * driver is built from getSchema first and then wrapped by newDatabase.
 */
package de.obberix.maic.geocoder

import com.squareup.sqldelight.Transacter
import com.squareup.sqldelight.db.SqlDriver
import de.obberix.maic.geocoder.calvin.newInstance
import de.obberix.maic.geocoder.calvin.schema

interface GeocoderDatabase : Transacter {
    val queries: GeocodeQueries

    companion object GeocoderDatabaseFactory {
        /**
         * Return the database schema.
         */
        fun getSchema(): SqlDriver.Schema = GeocoderDatabase::class.schema()

        /**
         * Create a new instance using the given [driver] and [GeolocationCacheEntryAdapter].
         */
        fun newDatabase(
            driver: SqlDriver,
            GeolocationCacheEntryAdapter: GeolocationCacheEntry.Adapter
        ): GeocoderDatabase {
            return GeocoderDatabase::class.newInstance(driver, GeolocationCacheEntryAdapter)
        }
    }
}
