/*
 * Picks a place name for an event from the coordinates of its media items. Coordinates are grouped
 * into precision-6 geohash cells, and one coordinate per cell is reverse geocoded. Each result is
 * weighted by how many coordinates fall in its cell. For each level (city, state, country, island,
 * region), the name with the largest total weight wins. The spread of the coordinates and those
 * weights then decide which level is returned. Creating an instance registers it with Registry.
 */
package de.obberix.maic.clustering

import de.obberix.maic.data.Coordinate
import de.obberix.maic.data.Event
import de.obberix.maic.data.Geolocation
import de.obberix.maic.data.hasGeoReference
import de.obberix.maic.geo.Geohash
import de.obberix.maic.geocoder.ReverseGeocoder
import de.obberix.maic.util.Registry
import de.obberix.maic.util.centroid
import de.obberix.maic.data.distanceTo

class DefaultEventNaming(private val reverseGeocoder: ReverseGeocoder) {

    init {
        Registry.register(this)
    }

    /**
     * Ignores locations where the selector gives null and groups the rest by name. It returns the
     * name with the largest summed count, together with that sum; on a tie, the later name in
     * descending order wins. Example: Berlin with 3+2 and Potsdam with 4 gives Berlin to 5. Empty
     * input gives null to 0.
     */
    private fun findDominantName(
        list: List<LocationFrequency>,
        selector: (Geolocation) -> String?
    ): Pair<String?, Int> {
        val name = list
            .filter { selector(it.location) != null }
            .groupBy { selector(it.location) }
            .entries
            .sortedWith(CountDescendingComparator().thenByDescending { it.key })
            .firstOrNull()

        return name?.key to (name?.value?.sumOf { it.count } ?: 0)
    }

    /**
     * Returns the largest distance from the centroid to any point, or 0.0 when there is no
     * centroid or the list is empty.
     */
    private fun computeRadius(list: List<Coordinate>): Double {
        val centroid = list.centroid()
        return centroid?.let { c ->
            list.maxOfOrNull { dp -> c.distanceTo(dp) } ?: 0.0
        } ?: 0.0
    }

    data class LocationFrequency(val location: Geolocation, val count: Int)

    private class CountDescendingComparator : Comparator<Map.Entry<String?, List<LocationFrequency>>> {
        override fun compare(
            o1: Map.Entry<String?, List<LocationFrequency>>,
            o2: Map.Entry<String?, List<LocationFrequency>>
        ): Int {
            val count1 = o1.value.sumOf { it.count }
            val count2 = o2.value.sumOf { it.count }
            return count2.compareTo(count1)
        }
    }

    internal suspend fun resolveLocation(event: Event): String? {
        val coords = event.mediaItems.mapNotNull { it.coordinate }
        // Drops the first and last tenth of the list by position, so 20 coordinates keep indices 2
        // until 18. A single coordinate leaves an empty slice, so the radius is 0.0.
        val innerCoords = coords.slice((coords.size * 0.1).toInt() until (coords.size * 0.9).toInt())
        val radiusKm = computeRadius(innerCoords)
        val grouped = coords.groupBy { Geohash.of(Geohash.encode(it.latitude, it.longitude, 6)) }
        val localities = grouped.map { (_, coordList) ->
            val geolocations = reverseGeocoder.reverseGeocodeAll(listOf(coordList.first()))
            geolocations.firstOrNull()?.let { loc -> LocationFrequency(loc, coordList.size) }
        }.filterNotNull()

        val (city, cityCount) = findDominantName(localities) { it.city }
        val (state, provinceCount) = findDominantName(localities) { it.state }
        val (country, countryCount) = findDominantName(localities) { it.country }
        val (island, islandCount) = findDominantName(localities) { it.island }
        val (region, regionCount) = findDominantName(localities) { it.region }
        // Compact events or events mostly in one city are named after the city (or island);
        // otherwise fall back to island, region, state or country.
        val idx = when {
            // Example: with a total weight of 10, a city weight of 9 exceeds 8 and takes this
            // branch. An island weight of 5 then beats 9 * 0.5 = 4.5, so the island is chosen.
            radiusKm < 15 || cityCount > localities.sumOf { it.count } * 0.8 ->
                if (cityCount * 0.5 > islandCount) 0 else 4
            island != null && islandCount > provinceCount * 0.5 -> 4
            region != null && regionCount > provinceCount * 0.45 -> 3
            state != null && country != null -> if (provinceCount >= countryCount * 0.6) 1 else 2
            else -> -1
        }
        // Index 0 is city, 1 state, 2 country, 3 region and 4 island; an index of -1 returns null.
        return listOf(city, state, country, region, island).getOrNull(idx)
    }

    suspend fun resolveName(event: Event): String? {
        if (!event.hasGeoReference())
            return null

        return resolveLocation(event)
    }
}
