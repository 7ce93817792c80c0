/*
 * Finds the nearest known place for a coordinate in the world database and creates that database's
 * indexes. query loads every city in the surrounding geohash cells and names each in the requested
 * language, falling back to other names. It keeps the closest match by haversine distance.
 * Schema.createIndexes runs when the prepackaged database is set up.
 */
package de.obberix.maic.geocoder

import com.squareup.sqldelight.db.SqlDriver
import de.obberix.maic.data.Geolocation
import de.obberix.maic.geo.Geohash
import de.obberix.maic.util.haversineDistance

class WorldDao(private val sqlDriver: SqlDriver) {

    fun query(
        language: ReverseGeocoderLanguage,
        lat: Double,
        lon: Double
    ): Geolocation? {
        // The geohash cell of the coordinates together with its neighbours, as an SQL list.
        val stringHashes = Geohash(lat, lon, 4).neighbors()
            .joinToString(prefix = "(", postfix = ")") { it.value.toString() }
        // The short codes are pasted into column names, so each must match an existing name_
        // column; an unknown code makes SQLite reject the query.
        val languageShortCode = language.shortCode
        val defaultShortCode = defaultLanguage().shortCode

        val places = mutableListOf<Geolocation>()
        // Each name falls back from the requested language to the default language, then to the
        // local name. LEFT JOINs keep cities that have no island, region or admin level, and give
        // null for those names.
        val query = """
            SELECT geohash, geohash_4,
            IFNULL(cities.name_$languageShortCode, IFNULL(cities.name_$defaultShortCode, cities.name_local)) as name,
            IFNULL(name_admin_2_$languageShortCode, IFNULL(name_admin_2_$defaultShortCode, name_admin_2_local)) as name_admin_2,
            IFNULL(name_admin_4_$languageShortCode, IFNULL(name_admin_4_$defaultShortCode, name_admin_4_local)) as name_admin_4,
            IFNULL(islands.name_$languageShortCode, IFNULL(islands.name_$defaultShortCode, islands.name_local)) as islands_name,
            IFNULL(regions.name_$languageShortCode, IFNULL(regions.name_$defaultShortCode, regions.name_local)) as regions_name
            FROM cities
            LEFT JOIN admin_levels ON admin_levels.id = cities.id_admin
            LEFT JOIN islands ON islands.id = cities.id_island
            LEFT JOIN regions ON regions.id = cities.id_region
            WHERE geohash_4 IN $stringHashes
        """.trimIndent()

        sqlDriver.executeQuery(
            null,
            query,
            0,
            null
        ).use {
            while (it.next()) {
                // Column 0 is the place's full geohash, and its decoded coordinates replace the
                // input, so the distance is measured to the place itself.
                val geohash = Geohash.of(requireNotNull(it.getLong(0)))
                val (lat2, lon2) = geohash.toLatLon()

                // Columns map by index: 2 city, 3 admin level 2 as country, 4 admin level 4 as
                // state, 5 island, 6 region. The geohash field gets the coarse geohash_4 cell.
                val place = Geolocation(
                    lat = lat2,
                    lon = lon2,
                    geohash = requireNotNull(it.getLong(1)),
                    city = it.getString(2),
                    country = it.getString(3),
                    state = it.getString(4),
                    region = it.getString(6),
                    island = it.getString(5)
                )
                places.add(place)
            }
        }

        // Return the place nearest to the given coordinates.
        return places.minByOrNull { haversineDistance(it.lat, it.lon, lat, lon) }
    }

    companion object Schema {
        private fun createIndex(
            driver: SqlDriver,
            tableName: String,
            indexName: String,
            columnName: String,
            unique: Boolean
        ) {
            // The statement has no IF NOT EXISTS, so the index must not exist yet; without the
            // unique flag it is a plain index.
            val sqlCreateIndex =
                "CREATE ${if (unique) "UNIQUE" else ""} INDEX $indexName ON $tableName($columnName);"
            driver.currentTransaction()
            driver.execute(
                null,
                sqlCreateIndex,
                0,
                null
            )
        }

        fun createIndexes(sqlDriver: SqlDriver) {
            createIndex(sqlDriver, "admin_levels", "index_admin", "id", true)
            createIndex(sqlDriver, "cities", "index_cities", "geohash_4", false)
            createIndex(sqlDriver, "islands", "index_island", "id", true)
            createIndex(sqlDriver, "regions", "index_regions", "id", true)
        }
    }
}
