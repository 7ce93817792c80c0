package de.obberix.maic.clustering

import de.obberix.maic.clustering.estimate.EventEstimator
import de.obberix.maic.data.Coordinate
import de.obberix.maic.data.Event
import de.obberix.maic.data.Geolocation
import de.obberix.maic.data.Media
import de.obberix.maic.geocoder.ReverseGeocoder
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class ClusteringRulesTest {

    /** Twelve photos 40 minutes apart from 9:00 UTC on day [day], around one place. */
    private fun dayTrip(day: Int, lat: Double = 47.0, lon: Double = 11.0) = (0 until 12).map { i ->
        Media("d$day-$i", JUNE_2021 + day * DAY + 9 * HOUR + i * 40 * MINUTE, 4000, 3000, Coordinate(lat + i * 0.001, lon))
    }

    @Test
    fun visitsToOnePlaceMergeUnlessTwelveDaysApart() {
        val clusterer = DefaultEventClusterer(false)
        // A gap of more than two days ends an event; the merge step joins it again when the place is the same.
        assertEquals(listOf(24), clusterer.cluster(dayTrip(0) + dayTrip(3), null).map { it.mediaItems.size })
        assertEquals(listOf(12, 12), clusterer.cluster(dayTrip(0) + dayTrip(13), null).map { it.mediaItems.size })
        // The same gap between two far places keeps two events.
        assertEquals(listOf(12, 12), clusterer.cluster(dayTrip(0) + dayTrip(3, 52.5, 13.4), null).map { it.mediaItems.size })
        assertEquals(emptyList<Event>(), clusterer.cluster(emptyList(), null))
    }

    @Test
    fun homeIsEstimatedFromFourRecentMomentsInOneCell() {
        val now = System.currentTimeMillis()
        fun moments(count: Int, start: Long) = Event(mediaItems = (0 until count).map { i ->
            Media("h$i", start + i * HOUR, 4000, 3000, Coordinate(48.2082, 16.3738 + i * 0.00001), momentId = "m$i")
        })

        val home = EventEstimator.estimateByEvents(listOf(moments(4, now - 10 * DAY)))!!
        assertEquals(48.2082, home.latitude, 0.001)
        assertEquals(16.3738, home.longitude, 0.001)
        assertNull(EventEstimator.estimateByEvents(listOf(moments(3, now - 10 * DAY))))
        // Events older than a year are left out.
        assertNull(EventEstimator.estimateByEvents(listOf(moments(4, now - 400 * DAY))))
    }

    @Test
    fun spreadEventsAreNamedAfterTheirStateOrCountry() = runBlocking {
        // Ten places 0.1° apart (about 110 km in all), each in its own town.
        val event = Event(mediaItems = (0 until 10).map { i ->
            Media("s$i", JUNE_2021 + i * HOUR, 4000, 3000, Coordinate(47.5 + i * 0.1, 11.0))
        })
        fun geocoder(stateOf: (Int) -> String) = object : ReverseGeocoder {
            override suspend fun reverseGeocodeAll(coordinates: List<Coordinate>) = coordinates.map {
                val i = Math.round((it.latitude - 47.5) / 0.1).toInt()
                Geolocation(it.latitude, it.longitude, 0L, city = "Town $i", country = "Germany", state = stateOf(i))
            }

            override fun close() {}
        }

        assertEquals("Bavaria", DefaultEventNaming(geocoder { if (it < 6) "Bavaria" else "Hesse" }).resolveName(event))
        // A state with less than 60% of the places gives way to the country.
        assertEquals("Germany", DefaultEventNaming(geocoder { if (it < 5) "Bavaria" else "Hesse" }).resolveName(event))
        // Without coordinates there is nothing to name.
        assertNull(DefaultEventNaming(geocoder { "Bavaria" }).resolveName(Event(mediaItems = listOf(Media("x", 0, 1, 1)))))
    }

    private companion object {
        const val MINUTE = 60_000L
        const val HOUR = 60 * MINUTE
        const val DAY = 24 * HOUR
        const val JUNE_2021 = 1_622_505_600_000L
    }
}
