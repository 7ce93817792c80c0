/*
 * Turns a Layer's canvas-relative position, rotation, scale and flip into a pixel matrix each time
 * the entity draws or is hit-tested. Subclasses give the content size, fill corners with their
 * outline and draw through that matrix. Moves change the layer by canvas fractions, while posX and
 * posY track pixel positions separately.
 */
package com.alroro.android.photoworld.widgets.motion.view

import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.PointF
import com.alroro.android.photoworld.utils.MathUtils
import com.alroro.android.photoworld.widgets.motion.view.viewmodel.Layer

/**
 * Motion entity to show motion objects
 */

abstract class MotionEntity internal constructor(val layer: Layer, val initialScale: Float,
    private val canvasWidth: Int,
    private val canvasHeight: Int,
    val scale: Float) {
    private var showBorder: Boolean = false
    var isUserModified: Boolean = false
        private set
    var posX: Float = 0.toFloat()
        private set
    var posY: Float = 0.toFloat()
        private set
    protected val matrix: Matrix = Matrix()
    private val points = FloatArray(10)
    /**
     * Five (x, y) pairs; the fifth stays (0, 0), the untransformed top-left, so drawBorder can
     * close the outline.
     */
    protected val corners = FloatArray(10)
    private var borderPaint: Paint = Paint()
    private val topLeft = PointF()
    private val topRight = PointF()
    private val bottomRight = PointF()
    private val bottomLeft = PointF()

    val canvasCenter: PointF
        get() = PointF(canvasWidth * 0.5f, canvasHeight * 0.5f)

    /**
     * Also the pivot for layer rotation and scale, so those leave it fixed; e.g. layer.x 0.2 on
     * 1000 px, width 400, scale 0.5 gives 200 + 100 = 300.
     */
    val center: PointF
        get() {
            val x = layer.x * canvasWidth
            val y = layer.y * canvasHeight
            val centerX = x + width * scale * 0.5f
            val centerY = y + height * scale * 0.5f
            return PointF(centerX, centerY)
        }

    val centerX: Float
        get() {
            val x = layer.x * canvasWidth
            return x + width * scale * 0.5f
        }

    val centerY: Float
        get() {
            val y = layer.y * canvasHeight
            return y + height * scale * 0.5f
        }

    /**
     * E.g. center x 300 on a 1000-px canvas gives (500 - 300) / 1000 = 0.2.
     */
    val relativeCenterOffset: PointF
        get() {
            val canvasCenter = canvasCenter
            val center: PointF = center
            val relativeOffsetX: Float = (canvasCenter.x - center.x) * 1.0f / canvasWidth.toFloat()
            val relativeOffsetY: Float = (canvasCenter.y - center.y) * 1.0f / canvasHeight.toFloat()
            return PointF(relativeOffsetX, relativeOffsetY)
        }

    abstract val width: Int

    abstract val height: Int

    /**
     * Pixel and relative deltas are applied independently, so the caller must keep them
     * consistent.
     */
    fun moveBy(deltaPointX: Float, deltaPointY: Float, deltaRelativeX: Float, deltaRelativeY: Float) {
        posX += deltaPointX
        posY += deltaPointY
        layer.postTranslate(deltaRelativeX, deltaRelativeY)
    }

    /**
     * Pre-concatenated, so points are scaled by scale, moved to the absolute position, rotated
     * about the center, then scaled by layer.scale about it.
     */
    protected fun updateMatrix() {
        matrix.reset()
        val absoluteX: Float = layer.x * canvasWidth
        val absoluteY: Float = layer.y * canvasHeight
        val centerX = absoluteX + width * scale * 0.5f
        val centerY = absoluteY + height * scale * 0.5f
        var flipX: Float = layer.rotation
        var scaleX: Float = layer.scale
        val scaleY: Float = layer.scale

        // a flipped layer mirrors horizontally and rotates the other way
        if (layer.isFlipped) {
            flipX = -flipX
            scaleX = -scaleX
        }
        matrix.preScale(scaleX, scaleY, centerX, centerY)
        matrix.preRotate(flipX, centerX, centerY)
        matrix.preTranslate(absoluteX, absoluteY)
        matrix.preScale(scale, scale)
    }

    fun setPosition(x: Float, y: Float) {
        posX = x
        posY = y
    }

    protected abstract fun drawContent(canvas: Canvas, drawingPaint: Paint?)

    /**
     * The border borrows the drawing paint's alpha, e.g. the translucent selection pass, and gets
     * its own alpha back afterward.
     */
    fun draw(canvas: Canvas, drawingPaint: Paint?) {
        updateMatrix()
        canvas.save()

        drawContent(canvas, drawingPaint)
        if (showBorder) {
            val borderAlpha: Int = borderPaint.alpha
            if (drawingPaint != null) {
                borderPaint.alpha = drawingPaint.alpha
            }
            drawBorder(canvas)
            borderPaint.alpha = borderAlpha
        }
        canvas.restore()
    }

    /**
     * Passes the pixel gap to the target as canvas fractions, e.g. center x 300 to 500 on 1000 px
     * gives 0.2.
     */
    fun moveCenterTo(moveToCenter: PointF) {
        val centerNow = center
        val diffX = moveToCenter.x - centerNow.x
        val diffY = moveToCenter.y - centerNow.y
        val moveToX = diffX * 1.0f / canvasWidth.toFloat()
        val moveToY = diffY * 1.0f / canvasHeight.toFloat()
        layer.postTranslate(moveToX, moveToY)
    }

    /**
     * Adds the offset toward the canvas center to the point as a canvas fraction, e.g. offset 0.2
     * and x 100 on 1000 px give 0.3.
     */
    fun placeAt(point: PointF) {
        posX = point.x
        posY = point.y
        val relativeOffset = relativeCenterOffset
        val relativeDiffX: Float = point.x / canvasWidth.toFloat()
        val relativeDiffY: Float = point.y / canvasHeight.toFloat()
        layer.postTranslate(relativeDiffX + relativeOffset.x, relativeDiffY + relativeOffset.y)
    }

    /**
     * Four floats per segment: offset 0 draws the top and bottom edges, offset 2 the right edge
     * and the left edge back to the fifth point.
     */
    private fun drawBorder(canvas: Canvas) {
        matrix.mapPoints(points, corners)
        canvas.drawLines(points, 0, 8, borderPaint)
        canvas.drawLines(points, 2, 8, borderPaint)
    }

    /**
     * Rebuilds the matrix so hit tests see the latest layer, then splits the mapped quad along the
     * top-left to bottom-right diagonal into two triangles.
     */
    fun contains(point: PointF): Boolean {
        updateMatrix()
        matrix.mapPoints(points, corners)
        topLeft.x = points[0]
        topLeft.y = points[1]
        topRight.x = points[2]
        topRight.y = points[3]
        bottomRight.x = points[4]
        bottomRight.y = points[5]
        bottomLeft.x = points[6]
        bottomLeft.y = points[7]
        return MathUtils.isInsideTriangle(point, topLeft, topRight, bottomRight) || MathUtils.isInsideTriangle(point,
                topLeft,
                bottomLeft, bottomRight)
    }

    open fun recycle() {}

    fun setBorderPaint(paint: Paint) {
        borderPaint = paint
    }

    fun setUserModified(userModified: Boolean) {
        this.isUserModified = userModified
    }

    fun setShowBorder(show: Boolean) {
        showBorder = show
    }
}
