/*
 * Checks the duplicate-series rules on small hand-built lists. FeaturePrints.assignSeriesIds links
 * neighbouring items whose two-component feature vectors lie close, and MediaGrouper.group also
 * splits where the moment id changes. Each item is a 4000x3000 media with a time in milliseconds,
 * a default moment "m" and a default aesthetic of 0.5. The assertions look only at which items
 * share a seriesId and which one represents its series.
 */
package de.obberix.maic.evaluator.duplicates

import de.obberix.maic.data.Media
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Test

class DuplicatesRulesTest {

    private fun media(id: String, time: Long, feature: List<Float>, momentId: String = "m", aesthetic: Float = 0.5f) =
        Media(id, time, 4000, 3000, momentId = momentId, aesthetic = aesthetic, featurePrint = MobileNetFeaturePrint(feature))

    @Test
    fun similarNeighboursFormASeriesWithTheBestAsItsFace() {
        val items = listOf(
            media("a", 0, listOf(1f, 0f), aesthetic = 0.3f),
            media("b", 1000, listOf(1f, 0.1f), aesthetic = 0.8f),
            media("c", 2000, listOf(0f, 1f))
        )
        // a and b lie about 5.7 degrees apart (atan 0.1), so they form one series. b's aesthetic
        // of 0.8 beats a's 0.3, so b is expected as its face. c, at 90 degrees to both, keeps a
        // null seriesId.
        val (a, b, c) = FeaturePrints.assignSeriesIds(items)
        assertEquals(a.seriesId, b.seriesId)
        assertEquals(listOf(false, true), listOf(a.representsSeries, b.representsSeries))
        assertNull(c.seriesId)
    }

    @Test
    fun aChainOfSimilarNeighboursStaysOneSeries() {
        // a~c, b~d and c~d (25 degrees apart); b and c share a timestamp, so b~d forms its own
        // series before c~d joins the chain
        fun deg(d: Double) = listOf(Math.cos(Math.toRadians(d)).toFloat(), Math.sin(Math.toRadians(d)).toFloat())
        val items = listOf(
            media("a", 0, deg(0.0)),
            media("b", 1000, deg(75.0)),
            media("c", 1000, deg(25.0)),
            media("d", 2000, deg(50.0))
        )
        val ids = FeaturePrints.assignSeriesIds(items).map { it.seriesId }
        // One shared id that is not null means the chain ended as a single series, not as two
        // series left side by side.
        assertEquals(1, ids.toSet().size)
        assertNotEquals(null, ids[0])
    }

    @Test
    fun groupsBreakAtDissimilarItemsAndAtMomentChanges() {
        val items = listOf(
            media("a", 0, listOf(1f, 0f)),
            media("b", 1000, listOf(1f, 0f)),
            media("c", 2000, listOf(0f, 1f)),
            media("d", 3000, listOf(0f, 1f), momentId = "n")
        )
        // a and b are equal vectors; c turns 90 degrees away from b; d points like c but has
        // moment "n", so only the moment change can part c from d.
        val (a, b, c, d) = MediaGrouper().group(items)
        assertEquals(a.seriesId, b.seriesId)
        assertNotEquals(b.seriesId, c.seriesId)
        assertNotEquals(c.seriesId, d.seriesId)
    }
}
