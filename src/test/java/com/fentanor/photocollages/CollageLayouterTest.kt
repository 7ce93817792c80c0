/*
 * Lays out six photos of mixed shapes with CollageLayouter for several LayoutType values. For
 * each, it checks that every placed tile has area, lies on a 1000 by 800 page and overlaps no
 * other. It also checks how allocate shares photos among several layouts by their minimum and
 * maximum counts, and that a type without a tiler is refused.
 */
package com.fentanor.photocollages

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class CollageLayouterTest {

    /**
     * A minimal ImageSource that gives only an identifier and a pixel size.
     */
    private class Photo(private val id: String, width: Int, height: Int) : ImageSource {
        private val size = TileSize(width, height)
        override fun getIdentifier() = id
        override fun getSize() = size
    }

    /**
     * The photos are landscape 4:3, portrait 3:4, 16:9, square, 3:2 and 2:3, so each tiler meets
     * every orientation.
     */
    private val photos = listOf(
        Photo("a", 4000, 3000), Photo("b", 3000, 4000), Photo("c", 1600, 900),
        Photo("d", 1000, 1000), Photo("e", 3000, 2000), Photo("f", 2000, 3000)
    )

    /** The page as the app sets it up: one layout filling a 1000x800 placeholder. */
    private fun layOut(type: LayoutType, rowCount: Int, photos: List<ImageSource>): LayoutHolder {
        val spec = CollageSpec(800, 1000)
        // The single layout covers the whole page from 0,0. Judging by the allocation tests, the
        // fifth and sixth arguments are the minimum and maximum photo counts, here 1 and 12, so
        // all six photos fit.
        spec.layoutList.layouts.add(LayoutConfig(Rect2(0, 0, 1000, 800), type, 10, rowCount, 1, 12, 20, 20, 20, 20, false))
        val layouter = CollageLayouter(spec, ItemCollection(false, photos))
        layouter.layout()
        // layout() fills in result; the !! fails the test if it is still null.
        return layouter.result!!
    }

    /**
     * Flattens every collage in the holder into (identifier, rectangle) pairs. Each rectangle is
     * built from the tile's origin and its bounds size.
     */
    private fun placed(holder: LayoutHolder): List<Pair<String, Rect2>> =
        holder.layouts.flatMap { collage ->
            (0 until collage.size).map { i ->
                val tile = collage.getTile(i)!!
                tile.source.identifier to Rect2(Position2(tile.origin.x, tile.origin.y), tile.getBounds())
            }
        }

    /**
     * The ids must match the expected set, and the equal count rules out duplicates. Each tile
     * must then have positive area and stay within 1000 by 800, and no two tiles may overlap.
     */
    private fun assertLaidOutOnPage(tiles: List<Pair<String, Rect2>>, expectedIds: Set<String>) {
        assertEquals(expectedIds, tiles.map { it.first }.toSet())
        assertEquals(expectedIds.size, tiles.size)
        for ((id, r) in tiles) {
            assertTrue("$id has no area: $r", r.size.width > 0 && r.size.height > 0)
            assertTrue("$id leaves the page: $r", r.origin.x >= 0 && r.origin.y >= 0 &&
                    r.origin.x + r.size.width <= 1000 && r.origin.y + r.size.height <= 800)
        }
        for (i in tiles.indices) for (j in i + 1 until tiles.size) {
            val a = tiles[i].second
            val b = tiles[j].second
            // The comparisons are strict, so tiles that only touch along an edge do not count as
            // overlapping.
            val overlap = a.origin.x < b.origin.x + b.size.width && b.origin.x < a.origin.x + a.size.width &&
                    a.origin.y < b.origin.y + b.size.height && b.origin.y < a.origin.y + a.size.height
            assertFalse("${tiles[i].first} $a overlaps ${tiles[j].first} $b", overlap)
        }
    }

    @Test
    fun rowsPlaceEveryPhotoInsideThePageWithoutOverlaps() {
        assertLaidOutOnPage(placed(layOut(LayoutType.singleHeightRow, 2, photos)), photos.map { it.identifier }.toSet())
    }

    @Test
    fun columnsGridAndSpiralPlaceEveryPhotoInsideThePageWithoutOverlaps() {
        val ids = photos.map { it.identifier }.toSet()
        assertLaidOutOnPage(placed(layOut(LayoutType.singleWidthColumn, 3, photos)), ids)
        assertLaidOutOnPage(placed(layOut(LayoutType.singleSquareHeight, 2, photos)), ids)
        assertLaidOutOnPage(placed(layOut(LayoutType.spiral, 1, photos)), ids)
    }

    @Test
    fun photosAreSharedOverTheLayoutsByTheirMinimumAndSpareRoom() {
        val spec = CollageSpec(800, 1000)
        spec.layoutList.layouts.add(LayoutConfig(Rect2(0, 0, 1000, 400), LayoutType.singleHeightRow, 10, 1, 2, 4, -1, -1, -1, -1, false))
        spec.layoutList.layouts.add(LayoutConfig(Rect2(0, 400, 1000, 400), LayoutType.singleHeightRow, 10, 1, 2, 3, -1, -1, -1, -1, false))
        spec.layoutList.layouts.add(LayoutConfig(Rect2(0, 800, 1000, 400), LayoutType.singleHeightRow, 10, 1, 3, 3, -1, -1, -1, -1, false))

        // allocate() is called without layout() so the test can see how many photos each layout is
        // given.
        val attributes = CollageLayouter(spec, ItemCollection(false, photos.take(5))).allocate()

        // two photos each fill the first two minimums; the third layout's minimum of 3 can't be met,
        // and the one left goes to the first layout, which has the most spare room
        assertEquals(listOf(3, 2, 0), attributes.widths)
        // A layout whose minimum cannot be met gets false here and 0 photos in widths.
        assertEquals(listOf(true, true, false), attributes.flags)
    }

    @Test
    fun sparePhotosGoToEnabledLayoutsOnly() {
        val spec = CollageSpec(800, 1000)
        spec.layoutList.layouts.add(LayoutConfig(Rect2(0, 0, 1000, 400), LayoutType.singleHeightRow, 10, 1, 1, 5, -1, -1, -1, -1, false))
        spec.layoutList.layouts.add(LayoutConfig(Rect2(0, 400, 1000, 400), LayoutType.singleHeightRow, 10, 1, 5, 5, -1, -1, -1, -1, false))

        val attributes = CollageLayouter(spec, ItemCollection(false, photos.take(4))).allocate()

        // the second layout's minimum of 5 can't be met, so all four photos go to the first one
        assertEquals(listOf(4, 0), attributes.widths)
        // With the second layout left out, the first takes all four, which its maximum of 5
        // allows.
        assertEquals(listOf(true, false), attributes.flags)
    }

    @Test(expected = java.security.InvalidParameterException::class)
    fun aLayoutTypeWithoutATilerIsRefused() {
        // The expected attribute passes the test only if laying out with freestyle throws
        // InvalidParameterException.
        layOut(LayoutType.freestyle, 1, photos)
    }
}
