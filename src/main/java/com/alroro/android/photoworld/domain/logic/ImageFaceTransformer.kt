/*
 * Fits a bitmap to a requested size by scaling it to cover the target and cropping the side that
 * overflows, so that a detected face stays in view. transform computes the cover scale and passes
 * the face center along the overflowing axis to one of the two offset helpers. Each helper returns
 * where the scaled image is drawn. The detector field is created once per instance and released
 * after every detection. When the rounded aspect ratios match, or no face is found, the source
 * bitmap is returned as is.
 */
package com.alroro.android.photoworld.domain.logic

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.RectF

import com.alroro.android.photoworld.models.RectT
import com.alroro.android.photoworld.utils.FaceDetectorUnwrapped
import com.alroro.android.photoworld.utils.MathUtils
import com.alroro.android.photoworld.utils.models.SizeT

import javax.inject.Inject

/**
 * Image Face transformer
 */
class ImageFaceTransformer @Inject
constructor() : IImageFaceTransformer {

    /**
     * Detector
     */
    private val faceDetector: FaceDetectorUnwrapped = FaceDetectorUnwrapped()

    /**
     * Compute horizontal value
     */
    private fun computeHorizontalOffset(halfViewWidth : Int, halfNewWidth : Float, faceX : Float) : Float{
        // Called with the full view width and the full scaled width; half is the view's midpoint,
        // using integer division. Example with view 100 and scaled width 300: a face at 30 gives
        // 0, keeping the left edge. A face at 280 gives 100-300=-200, keeping the right edge. A
        // face at 150 gives 50-150=-100, which puts the face at the view's center.
        val half = halfViewWidth / 2
        val left = (faceX <= half)
        val right = (halfNewWidth - faceX <= half)

        // When both checks hold, for example when the scaled width does not exceed the view, the
        // left case wins.
        return when {
            left -> 0F
            right -> halfViewWidth - halfNewWidth
            else -> half - faceX
        }
    }

    /**
     * Compute vertical value
     */
    private fun computeVerticalOffset(halfViewHeight : Int, halfNewHeight : Float, faceY : Float) : Float {
        // Vertical counterpart of the horizontal helper, with the same three cases: keep the top
        // edge, keep the bottom edge, or center the face at the view's midpoint.
        val half = halfViewHeight / 2
        val top = (faceY <= half)
        val bottom = (halfNewHeight - faceY <= half)

        return when {
            top -> 0F
            bottom -> halfViewHeight - halfNewHeight
            else -> half - faceY
        }
    }

    /**
     * Transform image
     */
    @Throws(InterruptedException::class)
    override fun transform(originalBitmap: Bitmap, desiredImageSize: SizeT): Bitmap {
        var croppingRect = RectT(0, 0, originalBitmap.width, originalBitmap.height)
        val targetCr = RectT(0, 0, desiredImageSize.width, desiredImageSize.height)
        // Both factors are rounded to three decimals, so nearly equal ratios compare equal below
        // and skip face detection.
        val scaleX = MathUtils.roundFloat(targetCr.size.width / croppingRect.size.width.toFloat(), 3)
        val scaleY = MathUtils.roundFloat(targetCr.size.height / croppingRect.size.height.toFloat(), 3)
        // The larger factor makes the scaled image cover the target in both directions. Example:
        // 400x200 into 100x100 gives scaleX 0.25, scaleY 0.5 and scale 0.5, so the scaled rect is
        // 200x100 and its width overflows.
        val scale = Math.max(scaleX, scaleY)
        croppingRect = croppingRect.scale(scale.toDouble())
        targetCr.origin.x = Math.rint(((croppingRect.size.width - targetCr.size.width) / 2.0f).toDouble()).toFloat().toInt()
        targetCr.origin.y = Math.rint(((croppingRect.size.height - targetCr.size.height) / 2.0f).toDouble()).toFloat().toInt()

        if (scaleX != scaleY) {
            // Detection runs only when one side overflows. The detector is released right after,
            // whether or not a face was found.
            val faceRect = faceDetector.detectFromBitmap(originalBitmap)
            faceDetector.release()
            if (faceRect != null) {
                // Maps the face into the same scaled coordinates as croppingRect, so that its
                // center can be compared with the scaled size.
                val scaledRect = RectT(faceRect).scale(scale.toDouble())
                var x = 0.0f
                var y = 0.0f
                var w = targetCr.size.width.toFloat()
                var h = targetCr.size.height.toFloat()
                // scaleX < scaleY means the width overflows, so only x is shifted and h stays the
                // target height; otherwise only y shifts. In the 400x200 example, a face at scaled
                // x 150 hits the right case: 100-200=-100.
                if (scaleX < scaleY) {
                    x = scaledRect.center.x.toFloat()
                    w = croppingRect.size.width.toFloat()
                    x = computeHorizontalOffset(targetCr.size.width, w, x)
                } else {
                    y = scaledRect.center.y.toFloat()
                    h = croppingRect.size.height.toFloat()
                    y = computeVerticalOffset(targetCr.size.height, h, y)
                }
                // The destination may start at a negative offset. A null source rect stretches the
                // whole source into it, and the result bitmap clips whatever falls outside.
                val pt = RectF(x, y, x + w, y + h)
                val result: Bitmap = Bitmap.createBitmap(targetCr.size.width, targetCr.size.height, Bitmap.Config.ARGB_8888)
                val canvas = Canvas(result)
                canvas.drawBitmap(originalBitmap, null, pt, null)
                return result
             }
        }
        // This returns the original, unscaled bitmap, not a new bitmap of the desired size.
        return originalBitmap
    }
}
