package de.obberix.maic.image

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import kotlin.math.max
import kotlin.math.min

/**
 * Scale the bitmap to the desired width and height.
 *
 * @param width The desired width.
 * @param height The desired height.
 * @param mode The mode used to scale.
 *
 * @return Returns the scaled bitmap.
 */
fun Bitmap.scale(
    width: Int,
    height: Int,
    mode: ScaleMode
): Bitmap {

    // Returns the receiver itself, not a copy, whatever the mode.
    if (width == this.width && height == this.height) {
        return this // nothing to do
    }

    return when (mode) {

        // FILL scales to the exact target size, ignoring the aspect ratio
        ScaleMode.FILL -> {
            // Filtering is off here and in ASPECT_FIT, so pixels are sampled without smoothing.
            return Bitmap.createScaledBitmap(
                this,
                width,
                height,
                false
            )
        }
        // ASPECT_FIT means we make the bitmap as big as possible
        // while keeping the aspect ratio and not going outside
        // the target bounding box.
        // The resulting bitmap may be smaller than the target but
        // will keep the aspect ratio.
        ScaleMode.ASPECT_FIT -> {

            val scale = min(
                width / this.width.toFloat(),
                height / this.height.toFloat()
            )

            // toInt truncates, so a dimension can come out one pixel short of the target.
            val scaledWidth = (this.width * scale).toInt()
            val scaledHeight = (this.height * scale).toInt()

            return Bitmap.createScaledBitmap(
                this, scaledWidth, scaledHeight, false
            )
        }
        // ASPECT_FILL means we scale the image as small as possible
        // while keeping the aspect ratio and ensuring it is at least
        // the size of the target bounding box. The scaled image
        // will usually exceed the bounding box; the output bitmap
        // has exactly the target size.
        //
        // If the aspect ratio is different, we cut out the part of the bitmap
        // that does not fit.
        ScaleMode.ASPECT_FILL -> {

            // The larger factor makes both sides cover the target. Example: 400x200 into 100x100
            // gives max(0.25, 0.5) = 0.5, i.e. 200x100.
            val scale = max(
                width / this.width.toFloat(),
                height / this.height.toFloat()
            )

            val scaledWidth = (this.width * scale).toInt()
            val scaledHeight = (this.height * scale).toInt()

            val matrix: Matrix = Matrix().apply {
                // Scale from the truncated sizes so the drawn image matches them exactly.
                setScale(
                    scaledWidth / this@scale.width.toFloat(),
                    scaledHeight / this@scale.height.toFloat()
                )

                // center the overflowing dimension
                if (scaledWidth > width) {
                    // Shifts by half the overflow. A 200-wide image in a 100-wide target moves
                    // left by 50, losing 50 px on each side.
                    postTranslate((width - scaledWidth) * 0.5f, 0f)
                } else {
                    postTranslate(0f, (height - scaledHeight) * 0.5f)
                }
            }

            // The output is exactly width x height in the source config, and anything drawn
            // outside the canvas is clipped.
            return Bitmap.createBitmap(
                width, height, this.config!!
            ).also { bitmap ->
                Canvas(bitmap).drawBitmap(this, matrix, Paint())
            }
        }
    }
}
