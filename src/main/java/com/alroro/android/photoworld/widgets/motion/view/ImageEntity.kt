/*
 * Draws a bitmap through MotionEntity's matrix, taking its size from the bitmap's pixels and
 * filling corners so the base class can outline and hit-test it.
 */
package com.alroro.android.photoworld.widgets.motion.view

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import com.alroro.android.photoworld.widgets.motion.view.viewmodel.Layer

/**
 * Motion entity for image object
 */
class ImageEntity(layer: Layer, private val bitmap: Bitmap, initialScale: Float, canvasWidth: Int,
    canvasHeight: Int, holyScale: Float) : MotionEntity(layer, initialScale, canvasWidth, canvasHeight, holyScale) {

    /**
     * Null after recycling, so callers never receive a freed bitmap.
     */
    val bitmapObj: Bitmap?
        get() = if (!bitmap.isRecycled) bitmap else null

    override val width: Int get() = bitmap.width

    override val height: Int get() = bitmap.height

    /**
     * Corners run clockwise from top-left in bitmap pixels; a 200x100 bitmap gives (0,0), (200,0),
     * (200,100), (0,100).
     */
    init {
        val width = bitmap.width.toFloat()
        val height = bitmap.height.toFloat()
        corners[0] = 0f
        corners[1] = 0f
        corners[2] = width
        corners[3] = 0f
        corners[4] = width
        corners[5] = height
        corners[6] = 0f
        corners[7] = height
        corners[8] = 0f
        corners[8] = 0f
    }

    override fun drawContent(canvas: Canvas, drawingPaint: Paint?) {
        canvas.drawBitmap(bitmap, matrix, drawingPaint)
    }

    /**
     * Repeated calls skip the already recycled bitmap.
     */
    override fun recycle() {
        if (!bitmap.isRecycled) {
            bitmap.recycle()
        }
    }
}
