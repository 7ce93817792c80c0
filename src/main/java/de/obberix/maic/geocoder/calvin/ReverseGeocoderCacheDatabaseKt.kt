/*
 * Extension functions on the GeocoderDatabase class object return the generated schema and
 * construct the implementation, so callers never name the internal class.
 */
package de.obberix.maic.geocoder.calvin

import com.squareup.sqldelight.db.SqlDriver
import de.obberix.maic.geocoder.GeocoderDatabase
import de.obberix.maic.geocoder.GeolocationCacheEntry
import kotlin.reflect.KClass

public fun KClass<GeocoderDatabase>.schema(): SqlDriver.Schema = ReverseGeocoderCacheDatabaseImpl.Schema

public fun KClass<GeocoderDatabase>.newInstance(
  driver: SqlDriver,
  geolocationCacheEntryAdapter: GeolocationCacheEntry.Adapter
): GeocoderDatabase = ReverseGeocoderCacheDatabaseImpl(driver, geolocationCacheEntryAdapter)
