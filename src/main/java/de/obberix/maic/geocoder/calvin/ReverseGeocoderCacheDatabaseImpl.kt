/*
 * Binds a SQLDelight driver to the geolocation cache table: the class passes the driver both to
 * its transaction base and to the query object it exposes, and its Schema either builds the table
 * at version 2 or upgrades a version 1 table to it.
 */
package de.obberix.maic.geocoder.calvin

import com.squareup.sqldelight.TransacterImpl
import com.squareup.sqldelight.db.SqlDriver
import de.obberix.maic.geocoder.GeocoderDatabase
import de.obberix.maic.geocoder.GeolocationCacheEntry

internal class ReverseGeocoderCacheDatabaseImpl(
  driver: SqlDriver,
  public val geolocationCacheEntryAdapter: GeolocationCacheEntry.Adapter
) : TransacterImpl(driver), GeocoderDatabase {
  override val queries: ReverseGeocoderCacheQueriesImpl = ReverseGeocoderCacheQueriesImpl(this,
      driver)

  public object Schema : SqlDriver.Schema {
    override val version: Int
      get() = 2

    override fun create(driver: SqlDriver) {
      driver.execute(null, """
          |CREATE TABLE GeolocationCacheEntry (
          |    geohash INTEGER PRIMARY KEY, -- SQLite 64 bit INTEGER fits into Kotlin.Long
          |    lat REAL NOT NULL,
          |    lon REAL NOT NULL,
          |    city TEXT,
          |    country TEXT,
          |    state TEXT,
          |    region TEXT,
          |    languageCode TEXT NOT NULL
          |)
          """.trimMargin(), 0)
      driver.execute(null, """CREATE INDEX GeolocationCacheEntry_index  ON GeolocationCacheEntry(geohash)""", 0)
    }

    override fun migrate(
      driver: SqlDriver,
      oldVersion: Int,
      newVersion: Int
    ) {
      // A version 1 table lacks languageCode, so existing rows get 'de' to satisfy NOT NULL; a
      // move from 1 to 2 runs this once, while any start at 2 or above runs nothing.
      if (oldVersion <= 1 && newVersion > 1) {
        driver.execute(null, """ALTER TABLE GeolocationCacheEntry ADD COLUMN languageCode TEXT NOT NULL DEFAULT 'de'""", 0)
      }
    }
  }
}
