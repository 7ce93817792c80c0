/*
 * Splits the tiles of an ItemCollection among the layouts of a CollageSpec and runs one tiler per
 * layout that received any. layout() drives the work: it calls allocate() for per-layout tile
 * counts and enabled flags, then pulls that many tiles in order from tiles.next(). Each tiler's
 * TileCollection goes into a LayoutHolder, and every tile's scale is recorded into the allocation.
 * result stays null until layout() has run.
 */
package com.fentanor.photocollages

import android.util.Log
import java.security.InvalidParameterException
import kotlin.math.ceil

class CollageLayouter(private val spec: CollageSpec, private val tiles: ItemCollection) {
    private val tag: String = javaClass.getSimpleName()
    private var allocation: ItemAttributes? = null
    var result: LayoutHolder? = null
        private set

    /**
     * Three passes. First, each layout in order gets its columnCount as a minimum while tiles
     * last. Leftovers are then shared by spare capacity (padding − columnCount), and anything
     * still left goes out one at a time. widths holds the counts and flags marks enabled layouts.
     */
    fun allocate(): ItemAttributes {
        val l: LayoutList = spec.layoutList
        val size: Int = l.layouts.size
        val widths: MutableList<Int> = mutableListOf<Int>().apply {
            var i = 0
            while (i < size) {
                this.add(0)
                i++
            }
        }
        val flags: MutableList<Boolean> = mutableListOf<Boolean>().apply {
            var i = 0
            while (i < size) {
                this.add(false)
                i++
            }
        }

        val itemAttrs = ItemAttributes(widths, flags,ArrayList())

        var tileCount: Int = tiles.size()
        run { var i = 0
            for (ls: LayoutOptions in l.layouts) {
                if (tileCount >= ls.columnCount) {
                    itemAttrs.widths.set (i, ls.columnCount)
                    itemAttrs.flags.set(i, true)
                    tileCount -= ls.columnCount
                } else {
                    // not enough tiles for this layout: it and all following layouts stay unused.
                    itemAttrs.widths.set(i, 0)
                    itemAttrs.flags.set(i, false)
                    // i moves past the failing layout so the loop below clears every later flag;
                    // later widths stay 0 from initialisation.
                    i++
                    if (i <= size - 1) {
                        var j = i
                        while (true) {
                            itemAttrs.flags.set(j, false)
                            if (j == size - 1) {
                                break
                            }
                            j += 1
                        }
                    }
                    break
                }
                i++
            }
        }
        // Example: two layouts with columnCount 3 and padding 8 and 5, and 10 tiles. The first
        // pass gives 3 and 3 and leaves 4; spare is 5 and 2, so capacity is 7.
        if (tileCount > 0) {
            val padding: ArrayList<Int> = ArrayList()
            for (s: LayoutOptions in l.layouts) {
                padding.add(s.padding - s.columnCount)
            }
            // An empty layout list with tiles left over makes reduce throw.
            val capacity: Int = padding.reduce { a: Int, b: Int -> a + b }
            var i = 0
            for (s: LayoutOptions in l.layouts) {
                if (tileCount > 0) {
                    var n = 0
                    // compute the percentage capacity and multiply that by how many we need to fill.
                    if (padding[i] > 0) {
                        n = ceil(padding[i].toDouble() / capacity * tileCount).toInt()
                    }
                    // applied to enabled layouts; clamped to the layout's capacity when the share would exceed it.
                    if (itemAttrs.flags[i]) {
                        n = 0
                        if (padding[i] > 0) {
                            // Shares use the shrinking tileCount and round up, so earlier layouts
                            // get more: ceil(5/7 × 4) = 3 makes the first width 6 and leaves 1,
                            // then ceil(2/7 × 1) = 1 makes the second width 4.
                            n = ceil(padding[i].toDouble() / capacity * tileCount).toInt()
                        }
                        // The clamp sets the width to padding and subtracts only the room actually
                        // used.
                        if (itemAttrs.widths[i] + n > s.padding) {
                            n = s.padding - itemAttrs.widths[i]
                            itemAttrs.widths[i] = s.padding
                        } else {
                            itemAttrs.widths[i] = itemAttrs.widths[i] + n
                        }
                        tileCount -= n
                    }
                }
                i++
            }
        }
        // hand out the remaining tiles one at a time to layouts that still have room.
        while (tileCount > 0) {
            val n = tileCount
            var i = 0
            for (s: LayoutOptions in l.layouts) {
                // Only enabled layouts still below their padding take a tile, so padding acts as
                // the per-layout maximum.
                if (itemAttrs.flags[i] && itemAttrs.widths[i] < s.padding) {
                    if (tileCount > 0) {
                        itemAttrs.widths[i] = itemAttrs.widths[i] + 1
                        tileCount--
                    }
                }
                i++
            }
            if (n == tileCount) { // we could not place any photos this time around. Must be all full.
                Log.w(tag, "Couldn't find place for photos. Remaining: " + tileCount + ".")
                break
            }
        }
        return itemAttrs
    }

    /**
     * Replaces both allocation and result on every call; result should be read only after it
     * returns.
     */
    fun layout() {
        val holder = LayoutHolder(spec)
        var i = 0

        allocation = allocate()

        var start = 0
        for (layoutSpec in spec.layoutList.layouts) {
            val flag = allocation?.flags?.get(i) == true
            if (flag) {
                val tiler: Tiler
                // Only four layout types have tilers; an enabled layout of any other type throws
                // InvalidParameterException, while disabled layouts are never checked.
                when (layoutSpec.type) {
                    LayoutType.singleHeightRow -> {
                        tiler = RowWiseTiler()
                    }
                    LayoutType.spiral -> {
                        tiler = ComplexTiler()
                    }
                    LayoutType.singleSquareHeight -> {
                        tiler = GridTiler()
                    }
                    LayoutType.singleWidthColumn -> {
                        tiler = ColumnWiseTiler()
                    }
                    else -> {
                        throw InvalidParameterException("Unsupported layout type ${layoutSpec.type}")
                    }
                }
                // start is the tile count allocated to this layout; a null from tiles.next() is
                // skipped, so the layout may receive fewer items.
                start = allocation?.widths?.get(i) ?: 0

                val items = ArrayList<CollageItem>()
                for (n in 0..<start) {
                    tiles.next()?.let { items.add(it) }
                }

                val collection: TileCollection = tiler.tile(layoutSpec, ItemCollection(items))
                holder.layouts.add(collection)

            }
            // Ending at the last index keeps i aligned with the flags and widths lists.
            if (i == (spec.layoutList.layouts.size - 1)) {
                break
            }
            i++
        }

        // Scales are collected only after every tiler has run, one list per TileCollection in
        // holder order.
        allocation?.setRatios(collectScales(holder))
        result = holder
    }

    fun collectScales(holder: LayoutHolder): List<List<Float>> {
        val ratios = ArrayList<List<Float>>()
        for (collection in holder.layouts) {
            val widths = ArrayList<Float>()
            // The range includes collection.size; the loop stops at the first index where getTile
            // yields null, so each list holds the scales of the leading non-null tiles.
            for (i in 0..collection.size) {
                collection.getTile(i)?.let {
                    widths.add(it.getScale())
                }?:break
            }
            ratios.add(widths)
        }
        return ratios
    }
}
