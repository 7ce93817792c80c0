/*
 * Writes and reads geolocation cache rows keyed by geohash and language. insert stores a row and
 * then notifies the queries held in find, so listeners on a FindQuery re-run. find builds a
 * FindQuery whose cursor rows are decoded through the adapter into an entry or into a type
 * produced by a caller-supplied mapper.
 */
package de.obberix.maic.geocoder.calvin

import com.squareup.sqldelight.Query
import com.squareup.sqldelight.TransacterImpl
import com.squareup.sqldelight.db.SqlCursor
import com.squareup.sqldelight.db.SqlDriver
import com.squareup.sqldelight.internal.copyOnWriteList
import de.obberix.maic.geo.Geohash
import de.obberix.maic.geocoder.GeocodeQueries
import de.obberix.maic.geocoder.GeolocationCacheEntry

internal class ReverseGeocoderCacheQueriesImpl(
  private val database: ReverseGeocoderCacheDatabaseImpl,
  private val driver: SqlDriver
) : TransacterImpl(driver), GeocodeQueries {
  /**
   * List handed to every FindQuery's base; insert's notifyQueries reaches it again through
   * database.queries.find.
   */
  internal val find: MutableList<Query<*>> = copyOnWriteList()

  override fun insert(geolocationCacheEntry: GeolocationCacheEntry) {
    // Geohash alone is the primary key, so an insert replaces an existing row with that geohash
    // even if that row holds another languageCode.
    driver.execute(1277707146, """
    |INSERT OR REPLACE INTO GeolocationCacheEntry(geohash, lat, lon, city, country, state, region, languageCode)
    |VALUES (?, ?, ?, ?, ?, ?, ?, ?)
    """.trimMargin(), 8) {
      // The geohash is stored as a 64-bit INTEGER through the adapter's encode; FindQuery binds
      // with the same encode so lookups match stored keys.
      bindLong(1, database.geolocationCacheEntryAdapter.geohashAdapter.encode(geolocationCacheEntry.geohash))
      bindDouble(2, geolocationCacheEntry.lat)
      bindDouble(3, geolocationCacheEntry.lon)
      bindString(4, geolocationCacheEntry.city)
      bindString(5, geolocationCacheEntry.country)
      bindString(6, geolocationCacheEntry.state)
      bindString(7, geolocationCacheEntry.region)
      bindString(8, geolocationCacheEntry.languageCode)
    }
    notifyQueries(1277707146) { database.queries.find }
  }

  override fun find(
    geohash: Geohash,
    languageCode: String
  ): Query<GeolocationCacheEntry> = find(geohash, languageCode) { geohash_, lat, lon, city, country, state, region, languageCode_ ->
    GeolocationCacheEntry(
      geohash_,
      lat,
      lon,
      city,
      country,
      state,
      region,
      languageCode_
    )
  }

  fun <T : Any> find(
    geohash: Geohash,
    languageCode: String,
    mapper: (
      geohash: Geohash,
      lat: Double,
      lon: Double,
      city: String?,
      country: String?,
      state: String?,
      region: String?,
      languageCode: String
    ) -> T
  ): Query<T> = FindQuery(geohash, languageCode) { cursor ->
    mapper(
      database.geolocationCacheEntryAdapter.geohashAdapter.decode(cursor.getLong(0)!!),
      cursor.getDouble(1)!!,
      cursor.getDouble(2)!!,
      cursor.getString(3),
      cursor.getString(4),
      cursor.getString(5),
      cursor.getString(6),
      cursor.getString(7)!!
    )
  }

  private inner class FindQuery<out T : Any>(
    public val geohash: Geohash,
    @JvmField
    public val languageCode: String,
    mapper: (SqlCursor) -> T
  ) : Query<T>(find, mapper) {
    /**
     * The column positions 0 to 7 read in find's mapper rely on SELECT * returning columns in the
     * table's declaration order.
     */
    override fun execute(): SqlCursor = driver.executeQuery(-1446807862, """
    |SELECT *
    |FROM GeolocationCacheEntry
    |WHERE geohash = ? AND languageCode = ?
    """.trimMargin(), 2) {
      bindLong(1, database.geolocationCacheEntryAdapter.geohashAdapter.encode(geohash))
      bindString(2, languageCode)
    }

    override fun toString(): String = "ReverseGeocoderCache.sq:find"
  }
}
