/*
 * Runs Calvin end to end under Robolectric in three ways. First, it groups shuffled media from
 * three trips into events and names them. Second, it scores media through an ImageLoader, with
 * progress reports and a cache. Third, it names an event at home through a local HTTP server set
 * as the Nominatim host. Each test closes Calvin in a finally block.
 */
package de.obberix.maic

import android.app.Application
import android.graphics.Bitmap
import android.graphics.Color
import org.robolectric.RuntimeEnvironment
import de.obberix.maic.clustering.EventNamingSource
import de.obberix.maic.data.Coordinate
import de.obberix.maic.data.Media
import de.obberix.maic.evaluator.ProgressListener
import com.sun.net.httpserver.HttpServer
import de.obberix.maic.geocoder.NominatimService
import de.obberix.maic.geocoder.ReverseGeocoderLanguage
import de.obberix.maic.image.ImageLoader
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.net.InetSocketAddress

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CalvinTest {

    /**
     * An ImageLoader that never returns a bitmap, for tests that do not depend on image content.
     */
    private val noImages = object : ImageLoader {
        override fun loadThumbnail(media: Media, width: Int, height: Int): Bitmap? = null
    }

    /** Photos every 40 minutes from 9:00 to 17:00 UTC on [days] days from [start], around a place. */
    private fun trip(name: String, start: Long, days: Int, lat: Double, lon: Double): List<Media> =
        (0 until days).flatMap { day ->
            (0 until 12).map { i ->
                Media.create(
                    "$name-$day-$i",
                    start + day * DAY + 9 * HOUR + i * 40 * MINUTE,
                    4000, 3000,
                    Coordinate(lat + i * 0.001, lon - i * 0.001)
                )!!
            }
        }

    @Test
    fun groupsTripsIntoEventsAndNamesThemFromTheWorldDatabase() = runBlocking {
        // Munich covers 1–2 June, Paris 10 June and Mallorca 21–22 June, so the trips are
        // separated by gaps of several days.
        val munich = trip("munich", JUNE_2021, 2, 48.137, 11.575)
        val paris = trip("paris", JUNE_2021 + 9 * DAY, 1, 48.857, 2.352)
        val mallorca = trip("mallorca", JUNE_2021 + 20 * DAY, 2, 39.57, 2.65)

        val calvin = Calvin(RuntimeEnvironment.getApplication(), noImages, ReverseGeocoderLanguage.EN)
        try {
            val events = calvin.groupIntoEvents((paris + mallorca + munich).shuffled(), null)

            // Sizes of 24, 12 and 24 give each trip its own event, ordered in time even though the
            // input was shuffled.
            assertEquals(listOf(24, 12, 24), events.map { it.mediaItems.size })
            assertEquals(munich.map { it.mediaId }.toSet(), events[0].mediaItems.map { it.mediaId }.toSet())
            // Named on the device; a trip mostly on an island is named after the island.
            val names = events.map { calvin.clusterEvent(it, null) }
            assertEquals(listOf("Munich", "Paris", "Mallorca"), names.map { it.result })
            assertEquals(EventNamingSource.DEVICE, names[0].source)
        } finally {
            // close() runs even when an assertion fails.
            calvin.close()
        }
    }

    @Test
    fun evaluationScoresMediaAndKeepsTheResultsInItsCache() = runBlocking {
        // A plain blue 64 by 48 bitmap, for which each of the three items scores 0.5.
        val picture = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.BLUE) }
        // The loader reads this var on every call, so setting it to null later makes every load
        // fail.
        var pictures: Bitmap? = picture
        val loader = object : ImageLoader {
            override fun loadThumbnail(media: Media, width: Int, height: Int): Bitmap? = pictures
        }
        val media = trip("eval", JUNE_2021, 1, 52.52, 13.405).take(3)
        val calvin = Calvin(RuntimeEnvironment.getApplication(), loader, ReverseGeocoderLanguage.EN)
        try {
            val steps = mutableListOf<Double>()
            val evaluated = calvin.evaluate(media, ProgressListener { steps += it })
            // Progress is reported before each item and once at the end: 0, 1/3, 2/3 and 1 for
            // three items.
            assertEquals(listOf(0.0, 1.0 / 3, 2.0 / 3, 1.0), steps)
            assertEquals(listOf(0.5f, 0.5f, 0.5f), evaluated.map { it.aesthetic })

            // Without pictures the results come from the cache, feature prints included.
            pictures = null
            val again = calvin.evaluate(media, null)
            assertEquals(evaluated.map { it.aesthetic to it.featurePrint }, again.map { it.aesthetic to it.featurePrint })
            // After clearCache, with the loader still returning null, no score can be computed, so
            // aesthetic is null for every item.
            calvin.clearCache()
            assertEquals(listOf(null, null, null), calvin.evaluate(media, null).map { it.aesthetic })
        } finally {
            calvin.close()
        }
    }

    @Test
    fun eventsAtHomeAreNamedByTheRemoteGeocoderOnTheConfiguredHost() = runBlocking {
        var requests = 0
        // Port 0 lets the system pick a free port, which is read back through server.address.port.
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        // Answers every reverse request with the same GeoJSON feature, with German names, and
        // counts the calls.
        server.createContext("/nominatim/reverse") { exchange ->
            requests++
            val body = """{"type":"FeatureCollection","licence":"test","features":[{"type":"Feature",
                "properties":{"address":{"city":"Wien","country":"Österreich","state":"Wien"}},
                "geometry":{"type":"Point","coordinates":[16.3738,48.2082]}}]}""".toByteArray()
            exchange.sendResponseHeaders(200, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        server.start()
        // The host comes from a system property. It is cleared in finally so it does not carry
        // over into other tests.
        System.setProperty(NominatimService.HOST_PROPERTY, "http://127.0.0.1:${server.address.port}")
        val calvin = Calvin(RuntimeEnvironment.getApplication(), noImages, ReverseGeocoderLanguage.DE)
        try {
            val home = Coordinate(48.2082, 16.3738)
            // The trip lies around the home coordinate, which is passed to both grouping and
            // naming.
            val event = calvin.groupIntoEvents(trip("home", JUNE_2021, 1, 48.2082, 16.3738), home).first()

            val named = calvin.clusterEvent(event, home)
            // At home, the name comes from the city field of the remote answer, with source CLOUD
            // and fallback false.
            assertEquals(listOf("Wien", EventNamingSource.CLOUD, false), listOf(named.result, named.source, named.fallback))
            // The answer is cached, so naming again asks the host no more.
            calvin.clusterEvent(event, home)
            assertEquals(1, requests)
        } finally {
            calvin.close()
            System.clearProperty(NominatimService.HOST_PROPERTY)
            server.stop(0)
        }
    }

    private companion object {
        /**
         * Millisecond durations used to build the trip timestamps.
         */
        const val MINUTE = 60_000L
        const val HOUR = 60 * MINUTE
        const val DAY = 24 * HOUR
        const val JUNE_2021 = 1_622_505_600_000L // 2021-06-01T00:00Z
    }
}
