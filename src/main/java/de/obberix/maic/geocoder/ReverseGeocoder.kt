package de.obberix.maic.geocoder

import de.obberix.maic.data.Coordinate
import de.obberix.maic.data.Geolocation
import java.io.Closeable

/**
 * Turns coordinates into named places.
 */
interface ReverseGeocoder : Closeable {
    /**
     * Coordinates without a known place are left out, so the result can be shorter than the input.
     */
    suspend fun reverseGeocodeAll(coordinates: List<Coordinate>): List<Geolocation>
}
