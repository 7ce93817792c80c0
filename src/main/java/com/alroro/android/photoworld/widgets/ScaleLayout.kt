/*
 * Zooms and pans this FrameLayout by setting its own scaleX, scaleY, translationX and
 * translationY. transform adds a scale delta, then translation deltas. Scale is clamped between
 * minScale and maxScale and snaps to a limit when it nears one. Translation is clamped so the
 * scaled view still covers its unscaled bounds. Requests made before the view has a nonzero size
 * are dropped, not queued.
 */
package com.alroro.android.photoworld.widgets

import android.content.Context
import android.graphics.PointF
import android.util.AttributeSet
import android.widget.FrameLayout
import com.alroro.android.photoworld.logger.Logger

class ScaleLayout(context: Context, attrs: AttributeSet) : FrameLayout(context, attrs) {
    companion object {

        private val LOGTAG = ScaleLayout::class.java.simpleName
    }

    var scale: Float = 1.0f
    private set
    var translateX: Float = 0.0f
    private set
    var translateY: Float = 0.0f
    private set
    /**
     * Changing either limit does not re-clamp the current scale; the new limit applies from the
     * next transform.
     */
    var minScale: Float = 1.0f
    var maxScale: Float = 1.7f

    val center: PointF
        get() {
            // Integer division truncates, so a width of 101 gives a center x of 50.0.
            val screenX = width / 2
            val screenY = height / 2
            return PointF(screenX.toFloat(), screenY.toFloat())
        }

    private fun applyScale(scaleBy: Float) {
        if (hasSize) {
            // scaleBy is added, not multiplied. For example, scale 1.2 with scaleBy 0.3 becomes
            // 1.5, before clamping.
            scale = clampScale(scale + scaleBy)
            Logger.logDebug(LOGTAG, "Apply _scale $scale")
            scaleX = scale
            scaleY= scale
        }
    }

    private fun applyTranslation(translateXBy: Float, translateYBy: Float) {
        if (hasSize) {
            translateX = clampTranslateX(translateX + translateXBy)
            translateY = clampTranslateY(translateY + translateYBy)
            Logger.logDebug(LOGTAG, "Apply _translateX $translateX")
            Logger.logDebug(LOGTAG, "Apply _translateY $translateY")
            translationX = translateX
            translationY = translateY
        }
    }

    private fun clampScale(newScale: Float): Float {
        var scaleFactor = Math.max(Math.min(newScale, maxScale), minScale)
        val bigWindowThreshold = maxScale - 0.05f
        val smallerWindowThreshold = minScale + 0.05f
        Logger.logDebug(LOGTAG, "Calculated scaleFactor $scaleFactor")
        // Snap to the limit once the scale crosses into the threshold near it
        if (scaleFactor >= bigWindowThreshold && scale < bigWindowThreshold) {
            // With the default limits the thresholds are 1.65 and 1.05. Going from 1.6 to 1.66
            // yields 1.7, and going from 1.1 to 1.04 yields 1.0. A move that starts inside a
            // threshold band, such as 1.66 to 1.67, is not snapped.
            scaleFactor = maxScale
        } else if (scaleFactor > minScale && scaleFactor <= smallerWindowThreshold
                && scale > smallerWindowThreshold) {
            scaleFactor = minScale
        }
        return scaleFactor
    }

    private fun clampTranslateX(newDx: Float): Float {
        val laidOutWidth = width.toFloat()
        // The margin works out to (width * scale - width) / 2. For a width of 100 at scale 1.5
        // that is 25, so translation stays within -25..25. At scale 1 the margin is 0, so no
        // panning is possible.
        val scaledWidth = width.toFloat() / scale
        val scaledMargin = (laidOutWidth - scaledWidth) / 2
        val actualMargin = scaledMargin * scale
        return Math.min(Math.max(newDx, -actualMargin), actualMargin)
    }

    private fun clampTranslateY(newDy: Float): Float {
        val laidOutHeight = height.toFloat()
        val scaledHeight = height.toFloat() / scale
        val scaledMargin = (laidOutHeight - scaledHeight) / 2
        val actualMargin = scaledMargin * scale
        return Math.min(Math.max(newDy, -actualMargin), actualMargin)
    }

    private val hasSize: Boolean
        get() = width > 0 && height > 0

    fun transform(scaleBy: Float, translateXBy: Float, translateYBy: Float) {
        Logger.logDebug(LOGTAG, "requested scaleBY $scaleBy")
        applyScale(scaleBy)
        // This runs after applyScale, even with zero deltas, so translation is re-clamped against
        // the new scale; a zoom-out therefore pulls any existing pan back inside the new bounds.
        applyTranslation(translateXBy, translateYBy)
    }
}
