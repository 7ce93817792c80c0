/*
 * Shared helpers for tilers that lay collage items out in straight lines. tileRows does the main
 * work. It scales every item to one common line size and splits the items into consecutive groups
 * with LayoutUtils.partitionItems. It then shrinks or grows each group so its summed length fills
 * the span, and writes each item's origin. The inherited direction property picks the axis at
 * every step, so it must be rowWise or columnWise for tileRows to do anything. Items are changed
 * in place; jitterTiles and computeTileSize stand apart from tileRows.
 */
package com.fentanor.photocollages

import kotlin.math.floor

abstract class AbstractTiler : Tiler() {

    /**
     * Each non-null tile moves by a random whole amount from 1 to 2 × columnCount on both axes and
     * gets a random scale in [-15, 15); with 3 columns the shift is 1 to 6.
     */
    fun jitterTiles(collection: TileCollection) {
        for (i in 0..<collection.size) {
            val item: CollageItem? = collection.getTile(i)

            item?.let { tile ->
                val d = (Math.random() * (collection.columnCount * 2)) + 1
                val i = d.toInt()
                val d2 = (Math.random() * (collection.columnCount * 2)) + 1
                val j = d2.toInt()
                val f = (Math.random() * 30).toFloat()
                tile.origin = Position2(tile.origin.x + i, tile.origin.y + j)
                tile.setScale(f - 15)
            }
        }
    }

    /**
     * Floors (length − two outer insets − (tileCount − 1) gaps of itemCount) / tileCount; e.g.
     * columnWise with length 1000, spacings 10 and 10, itemCount 5 and 4 tiles gives (1000 − 10 −
     * 15 − 10) / 4 = 241. Any other direction returns 0.
     */
    fun computeTileSize(l: LayoutOptions, tileCount: Int, length: Int, direction: TilingDirection): Int {
        var tileSizeX = 0
        val count = l.itemCount

        if (direction == TilingDirection.columnWise) {
            tileSizeX = floor((length
                    - l.spacingX.toFloat()
                    - (tileCount - 1).toFloat() * count.toFloat()
                    - l.spacingY.toFloat()) / (tileCount).toFloat()
            ).toInt()
        } else if (direction == TilingDirection.rowWise) {
            // Row-wise takes the margins as outer insets where column-wise takes the spacings.
            tileSizeX = floor(((length
                    - l.marginX.toFloat()
                    - ((tileCount - 1) * count).toFloat()
                    - l.marginY.toFloat())
                    / tileCount.toFloat())).toInt()
        }
        return tileSizeX
    }

    fun tileRows(
        l: LayoutOptions,
        m: ItemCollection,
        lineSize: Int
    ): List<MutableList<CollageItem>> {
        val containers: MutableList<MutableList<CollageItem>> = arrayListOf()

        // give every item the common row height or column width first
        when (direction) {
            TilingDirection.rowWise -> {
                m.setRows(lineSize)
            }

            TilingDirection.columnWise -> {
                m.setColumns(lineSize)
            }
            else -> {
                // A complex direction returns an empty list before any item is resized.
                return containers;
            }
        }

        // Read after setRows/setColumns, so these are each item's lengths along the line at the
        // common size.
        var r: List<Int> = emptyList()
        when (direction) {
            TilingDirection.rowWise -> {
                r = m.getWidths()
            }

            TilingDirection.columnWise -> {
                r = m.getHeights()
            }
            else -> {
            }
        }

        // split the items into layout maxima per row
        val heights = LayoutUtils.partitionItems(r, l.rowCount)
        // A null partition result yields no groups. Only each part's size is used: it says how
        // many consecutive items from m.items go into that group, so the sizes must not sum past
        // the item count or items[itemIndex] throws.
        val partitionCount: Int = heights?.size ?: 0
        run {
            var i: Int = 0
            var itemIndex = 0
            while (i < partitionCount) {
                val part: List<Int>? = heights?.get(i)
                val container: MutableList<CollageItem> = arrayListOf()
                var k = 0
                while (k < (part?.size ?: 0)) {
                    container.add(m.items[itemIndex])
                    k++
                    itemIndex++
                }
                containers.add(container)
                i++
            }
        }

        // now expand each row
        val ONLY: Int = 1
        // itemCount doubles as the gap between neighbouring items and between successive lines.
        val margin: Int = l.itemCount
        var tileX = 0
        var tileY = 0

        // tileX is the across-line offset, starting at the leading inset; tileY is the whole span
        // along a line.
        when (direction) {
            TilingDirection.rowWise -> {
                tileX = l.marginX
                tileY = l.rect.size.width
            }

            TilingDirection.columnWise -> {
                tileX = l.spacingX
                tileY = l.rect.size.height
            }

            else -> {
            }
        }

        // tileX is the offset of the current row or column, previous the position along it
        var previous: Int = 0
        for (row in containers) {
            var available = 0

            // Per line, previous restarts at the leading inset and available is the span minus
            // both insets and the gaps; e.g. width 1000, spacings 10 and 10, 3 items and margin 5
            // give 970.
            when (direction) {
                TilingDirection.rowWise -> {
                    previous = l.spacingX
                    available = tileY - l.spacingX - l.spacingY
                    available -= (row.size - 1) * margin
                }

                TilingDirection.columnWise -> {
                    previous = l.marginX
                    available = tileY - l.marginX - l.marginY
                    available -= (row.size - 1) * margin
                }
                else -> {
                }
            }
            // Current visible lengths from getBounds, so any earlier crop counts.
            val targets: MutableList<Int> =  when (direction) {
                TilingDirection.rowWise -> {
                    row.map { it.getBounds().width }.toMutableList()
                }
                TilingDirection.columnWise -> {
                    row.map { it.getBounds().height }.toMutableList()
                }
                else -> {
                    mutableListOf()
                }
            }

            var j: Int = 0
            for (target in targets) {
                j += target
            }
            var targetLength: Int = j
            // A positive residual means the line is too long and must shrink; zero or negative
            // means it grows. With targets 400, 350 and 300 (1050) and 970 available, residual is
            // 80.
            val residual = targetLength - available

            // A lone item is fitted straight to available × lineSize instead of sharing a
            // residual.
            if (row.size == ONLY) {
                when (direction) {
                    TilingDirection.rowWise -> {
                        row.get(0).fitSize(TileSize(available, lineSize))
                    }
                    TilingDirection.columnWise -> {
                        row.get(0).setBounds(TileSize(lineSize, available))
                    }
                    else -> {

                    }
                }

            } else if (residual > 0) {
                // shrink
                val ratios: MutableList<Float> = mutableListOf()
                for (target in targets) {
                    val value: Float = target.toFloat()
                    // Each weight is target² / targetLength, so longer items give up more than
                    // their length share: 400, 350 and 300 give about 152.4, 116.7 and 85.7.
                    val ratio: Float = (value * target / targetLength)
                    ratios.add(ratio)
                }

                var ratioTotal = 0f
                for (ratio in ratios) {
                    ratioTotal += ratio
                }

                // Shares of 80 floor to 34, 26 and 19; remainingShrink ends at 1, which the last
                // item adds, so the cuts total exactly the residual.
                var remainingShrink: Int = residual
                for (index in row.indices) {
                    // the last tile takes whatever rounding left over
                    val ratio = floor((ratios.get(index) * residual / ratioTotal)).toInt()
                    remainingShrink -= ratio
                    var adjusted: Int = ratio
                    if (index == row.size - 1) {
                        adjusted += remainingShrink
                    }

                    // The cut goes to isVisible for rows and isSelectable for columns, which on
                    // ResizableTile crop width or height evenly from both ends; their return
                    // values are ignored.
                    if (direction == TilingDirection.rowWise) {
                        row.get(index).isVisible(adjusted)
                    } else if (direction == TilingDirection.columnWise) {
                        row.get(index).isSelectable(adjusted)
                    }
                }

                // residual <= 0 expand
            } else {
                val remaining = residual * -1  // convert to positive number
                var expand = remaining
                // Expand is at least 1, so a line with a residual of exactly 0 still grows by one.
                if (remaining < 1) {
                    expand = 1
                }
                var remainingExpand: Int = expand
                var i: Int = 0
                for (target in targets) {
                    // Growth is shared by length: targets 300, 300 and 300 with 70 to add get 23
                    // each and the last takes the leftover 1, giving 323, 323 and 324, which sum
                    // to 970.
                    var ratio
                            : Int = floor(target / targetLength.toFloat() * expand).toInt()
                    remainingExpand -= ratio
                    var adjusted: Int = target + ratio
                    if (i == row.size - 1) {
                        adjusted += remainingExpand
                    }

                    if (direction == TilingDirection.rowWise) {
                        row.get(i).fitSize(TileSize(adjusted, lineSize))
                    } else if (direction == TilingDirection.columnWise) {
                        row.get(i).setBounds(TileSize(lineSize, adjusted))
                    }
                    i++
                }
            }
            // Items are placed in order along the line from previous, each advancing it by its new
            // bound length plus the gap, so resizing must finish before this loop.
            for (item in row) {
                if (direction == TilingDirection.rowWise) {
                    item.origin = Position2(
                        l.rect.origin.x + previous,
                        l.rect.origin.y + tileX
                    )
                    previous += item.getBounds().width + margin
                } else if (direction == TilingDirection.columnWise) {
                    item.origin = Position2(
                        l.rect.origin.x + tileX,
                        l.rect.origin.y + previous
                    )
                    previous += item.getBounds().height + margin
                }
            }

            // The next line starts one line size plus one gap further across.
            tileX += lineSize + margin
        }

        return containers
    }

}
