/*
 * Checks a precision-6 geohash cell: it decodes to its point within 0.01 degrees, has eight
 * distinct neighbours lying east and north as expected, east then west returns to it, and encoding
 * then parsing rebuilds it.
 */
package de.obberix.maic.geo

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class GeohashTest {

    @Test
    fun cellHoldsItsPointAndItsNeighboursSurroundIt() {
        val cell = Geohash(52.52, 13.405, 6)
        val (lat, lon) = cell.toLatLon()
        assertEquals(52.52, lat, 0.01)
        assertEquals(13.405, lon, 0.01)

        val around = cell.neighbors(includeSelf = false)
        assertEquals(8, around.toSet().size)
        assertTrue(cell.neighborEast().toLatLon().second > lon)
        assertTrue(cell.neighborNorth().toLatLon().first > lat)
        assertEquals(cell, cell.neighborEast().neighborWest())
        assertEquals(cell, Geohash.of(Geohash.encode(52.52, 13.405, 6)))
    }
}
