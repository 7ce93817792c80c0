/*
 * A collage item that scales its source image to a target line size while keeping its aspect
 * ratio, then shows only a crop window from tl to br inside that scaled size. setRow and setColumn
 * rescale and reset the window to the full size, so cropping through isVisible or isSelectable
 * must come after them. fitSize and setBounds combine both steps to hit a target box, and negative
 * crop amounts grow the window through expandHeight or expandWidth instead. getBounds reports the
 * window and getScale its share of the scaled area.
 */
package com.fentanor.photocollages

import kotlin.math.abs

class ResizableTile (private val source: ImageSource) : CollageItem {
    var tl: Position2 = LayoutUtils.createOrigin()

    var br: Position2 = LayoutUtils.createOrigin()

    private var origin: Position2 = LayoutUtils.createOrigin()
    private var size: TileSize = LayoutUtils.createSize()

    override fun getSource(): ImageSource = source
    override fun getOrigin(): Position2 = origin
    override fun setOrigin(origin: Position2) { this.origin = origin }
    override fun getSize(): TileSize = size
    override fun setSize(size: TileSize) { this.size = size }

    /**
     * reset runs at construction so the window is set from size, or from the source size, before
     * any other call.
     */
    init {
        reset()
    }

    // crops the width evenly from both sides; returns true when nothing is left visible.
    override fun isVisible(offset: Int): Boolean {
        var d: Int
        if (offset < 0) {
            // not enough space
            return expandHeight(abs(offset))
        }
        // An offset of 7 puts tl.x at 3 and br.x at width − 4, so exactly 7 is removed, the odd
        // pixel coming off the right.
        d = Math.floor(offset.toDouble()).toInt()
        d = (d / 2).toFloat().toInt()
        tl.x = d
        br.x = size.width - d
        val b = offset % 2
        if (b > 0) {
            br.x -= 1
        }

        return tl.x > br.x

    }

    /**
     * Keeps the aspect ratio: a 4000×3000 source at width 400 gets height floor(3000 × 400 / 4000)
     * = 300. The TileSize held in size is changed in place, and it is the same object given to
     * setSize or returned by getSize.
     */
    override fun setColumn(value: Int) {
        size.width = value
        var floor: Double = Math.floor((source.size.height.toFloat() * value / source.size.width).toDouble())
        size.height = floor.toInt()

        reset()
    }

    /**
     * Scales to the target height. If that is narrower than the target, it rescales to the target
     * width and crops surplus height; if wider, it crops surplus width. E.g. 4000×3000 into
     * 200×300 gives width 400, a crop of 200 and a window from 100 to 300.
     */
    override fun fitSize(target: TileSize) {
        setRow(target.height)
        if (size.width < target.width) {
            setColumn(target.width)
            isSelectable(size.height-target.height)
        } else if (size.width > target.width) {
            isVisible(size.width-target.width)
        }
    }

    // crops the height evenly from top and bottom; returns true when nothing is left visible.
    override fun isSelectable(offset: Int): Boolean {
        var d: Int
        if (offset < 0) {
            // not enough space
            return expandWidth(abs(offset))
        }
        // Same split as isVisible on the vertical axis; the result is true only when tl.y passes
        // br.y.
        d = Math.floor(offset.toDouble()).toInt()
        d = (d / 2).toFloat().toInt()
        tl.y = d
        br.y = size.height - d
        val b = offset % 2
        if (b > 0) {
            br.y -= 1
        }

        var tooShort = tl.y <= br.y
        return !tooShort
    }

    override fun setRow(value: Int) {
        size.height = value
        var floor: Double = Math.floor((source.size.width.toFloat() * value / source.size.height).toDouble())
        size.width = floor.toInt()
        reset()
    }

    /**
     * Mirror of fitSize: scale to the target width first, then either rescale to the target height
     * and crop width, or crop surplus height.
     */
    override fun setBounds(target: TileSize) {
        setColumn(target.width)
        if (size.height < target.height) {
            setRow(target.height)
            isVisible(size.width-target.width)
        } else if (size.height > target.height) {
            isSelectable(size.height-target.height)
        }
    }

    override fun getBounds(): TileSize {
        var w: Int = br.x - tl.x
        var h: Int = br.y - tl.y
        return TileSize(w, h)
    }

    /**
     * Moves only the bottom edge down by amount. If that passes the scaled height, it clamps
     * there, refits to the old window made amount taller and returns true.
     */
    fun expandWidth(amount: Int): Boolean {
        // add to bottom right
        if (amount < 0) { // a negative amount crops the height instead
            return isSelectable(abs(amount))
        }
        var width: TileSize = getBounds()

        br.y += amount

        var t: Boolean = br.y > size.height

        if (t) {
            br.y = size.height
        }

        if (t) {
            fitSize(TileSize(width.width, width.height+amount))
        }
        return t
    }

    override fun setScale(newScale: Float) {
        // ignored by resizable tiles
    }
    override fun getScale(): Float {
        // visible area relative to the full fitted size
        var bounds = getBounds()
        // E.g. a 200×300 window on a 400×300 scaled size gives 0.5.
        var scale = (bounds.width*bounds.height)/(size.width*size.height).toFloat()
        return scale
    }

    /**
     * Same as expandWidth on the right edge: clamps at the scaled width and refits with the window
     * amount wider.
     */
    fun expandHeight(amount: Int): Boolean {
        // add to bottom right
        if (amount < 0) { // a negative amount crops the width instead
            return isVisible(abs(amount))
        }
        var width: TileSize = getBounds()

        br.x += amount

        var t: Boolean = br.x > size.width

        if (t) {
            br.x = size.width
        }

        if (t) {
            fitSize(TileSize(width.width+amount, width.height))
        }
        return t
    }

    /**
     * Puts tl at the origin and br at the far corner of size; when size equals a fresh
     * createSize() value, size and window take the source's dimensions.
     */
    fun reset() {
        tl = LayoutUtils.createOrigin()
        if (size == LayoutUtils.createSize()) { // set actual sze as bounds
            br = Position2(source.size.width, source.size.height)
            size = TileSize(source.size.width, source.size.height)
        } else {
            br = Position2(size.width, size.height)
        }
    }
}
