/*
 * Frames a preview bitmap with decoration strips on its top and right edges. It shrinks the
 * preview into the lower-left area of a new bitmap of the same size, then stretches each
 * decoration into the freed strip.
 */
package com.alroro.android.photoworld.presentation.decoration

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import com.alroro.android.photoworld.ApplicationContext
import com.alroro.android.photoworld.domain.interfaces.IPreviewDecorator
import javax.inject.Inject

class PreviewDecorator @Inject constructor(
    private val decorationsProvider: IDecorationsProvider
) : IPreviewDecorator {

    override fun decorate(previewBitmap: Bitmap, productId: String, recycleInput: Boolean): Bitmap {
        val resId1: Int = decorationsProvider.getDecorationResId(productId, DecorationPlacement.Top)
        val resId2: Int = decorationsProvider.getDecorationResId(productId, DecorationPlacement.Right)
        val resources = ApplicationContext.getInstance().resources
        // If either drawable is missing the input comes back unchanged and is not recycled, even
        // when recycleInput is true.
        if (resId1 == 0 || resId2 == 0) {
            return previewBitmap
        }

        // Each strip is 6% of the matching side, rounded; a 1000x500 preview gives a 60 px right
        // strip and a 30 px top strip.
        val offsetVertical = Math.rint((previewBitmap.height * .06f).toDouble()).toFloat()
        val offsetHorizontal = Math.rint((previewBitmap.width * .06f).toDouble()).toFloat()
        val previewWithDecorationBitmap = Bitmap.createBitmap(previewBitmap.width, previewBitmap.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(previewWithDecorationBitmap)
        val imageScaleMatrix =
            Matrix().also {
                it.postScale(
                    (previewBitmap.width - offsetHorizontal) / previewBitmap.width,
                    (previewBitmap.height - offsetVertical) / previewBitmap.height
                )
                // Applied after the scale, so for 1000x500 the preview fills x 0 to 940 and y 30
                // to 500.
                it.postTranslate(0f, offsetVertical)
            }
        canvas.drawBitmap(previewBitmap, imageScaleMatrix, Paint())

        val rightDecorationBitmap = BitmapFactory.decodeResource(resources, resId2)

        rightDecorationBitmap?.let {
            val decorationScaleMatrix = Matrix().also {
                it.postScale(
                    offsetHorizontal / rightDecorationBitmap.width,
                    previewBitmap.height / rightDecorationBitmap.height.toFloat()
                )
                // Stretched to the strip width and full height, then moved to start at x 940 in
                // the example.
                it.postTranslate(previewBitmap.width - offsetHorizontal, 0f)
            }
            canvas.drawBitmap(rightDecorationBitmap, decorationScaleMatrix, Paint())
        }

        val topDecorationBitmap = BitmapFactory.decodeResource(resources, resId1)
        topDecorationBitmap?.let {
            val decorationScaleMatrix = Matrix().also {
                it.postScale(
                    previewBitmap.width / topDecorationBitmap.width.toFloat(),
                    offsetVertical / topDecorationBitmap.height
                )
            }
            // Drawn last at the origin, so it covers the top-right corner where the two strips
            // meet.
            canvas.drawBitmap(topDecorationBitmap, decorationScaleMatrix, Paint())
        }

        // Only after all drawing is done; callers passing true must not use the input afterward.
        if (recycleInput) {
            previewBitmap.recycle()
        }

        return previewWithDecorationBitmap
    }

}
