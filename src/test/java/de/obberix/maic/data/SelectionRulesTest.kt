/*
 * Tests the select and recommendedCount helpers, the input checks in Media.create, and the day
 * windows, where early-morning hours count toward the previous day.
 */
package de.obberix.maic.data

import com.soywiz.klock.DateTime
import de.obberix.maic.selection.PhotoSelectionStrategy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class SelectionRulesTest {

    /**
     * All items share one timestamp and a 4:3 size, so they differ only in aesthetic, width,
     * screenshot flag and scene.
     */
    private fun media(id: String, aesthetic: Float, width: Int = 4000, screenshot: Boolean = false, sceneId: String? = null) =
        Media(id, 1_622_538_000_000L, width, width * 3 / 4, aesthetic = aesthetic, screenshot = screenshot, sceneId = sceneId)

    @Test
    fun selectionPutsTheBestFirstAndLowResAndScreenshotsLast() {
        val items = listOf(
            media("screen", 1f, screenshot = true),
            media("small", 1f, width = 1000),
            media("good", 0.5f),
            media("best", 0.9f)
        )
        // The screenshot has aesthetic 1 yet ranks last and is dropped from three places. The
        // low-resolution item, 1000 px wide, ranks after the higher-scoring full-size ones.
        val selected = select(items, 3, PhotoSelectionStrategy())
        assertEquals(listOf("best", "good", "small"), selected.map { it.mediaId })
        // Asking for more items than exist returns all four.
        assertEquals(4, select(items, 10, PhotoSelectionStrategy()).size)
    }

    @Test
    fun recommendedCountFollowsTheScenesWithinBounds() {
        fun items(count: Int, scenes: Int) = (0 until count).map { media("m$it", 0.5f, sceneId = "s${it % scenes}") }
        // 10 items give 10 and 40 scenes among 100 give 40. Only 5 scenes among 100 still give 26,
        // and 400 scenes give 375, below the scene count.
        assertEquals(10, recommendedCount(items(10, 2)))
        assertEquals(40, recommendedCount(items(100, 40)))
        assertEquals(26, recommendedCount(items(100, 5)))
        assertEquals(375, recommendedCount(items(400, 400)))
    }

    @Test
    fun mediaIsCheckedOnCreationAndNightsBelongToTheDayBefore() {
        // An empty id or a zero width gives null; a negative timestamp is raised to 0.
        assertNull(Media.create("", 0, 10, 10))
        assertNull(Media.create("a", 0, 0, 10))
        assertEquals(0L, Media.create("a", -5, 10, 10)!!.timestamp)
        // 03:00 on 2 June falls in the window from 1 June 05:00 to 2 June 05:00.
        val window = dayWindow(DateTime(2021, 6, 2, 3, 0, 0))
        assertEquals(DateRange(DateTime(2021, 6, 1, 5, 0, 0), DateTime(2021, 6, 2, 5, 0, 0)), window)
        // 22:00 on 2 June is in the night part from 2 June 21:00 to 3 June 05:00.
        assertEquals(DateTime(2021, 6, 2, 21, 0, 0), dayPartRange(DateTime(2021, 6, 2, 22, 0, 0)).startDate)
    }
}
