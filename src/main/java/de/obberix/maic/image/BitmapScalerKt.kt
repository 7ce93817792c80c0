package de.obberix.maic.image

import android.graphics.Bitmap

/**
 * Scales a bitmap to the desired size and returns the result.
 *
 * @param size The desired width and height of the bitmap.
 * @param scaleMode The mode used to do the scaling.
 */
fun Bitmap.scale(size: Int, scaleMode: ScaleMode = ScaleMode.FILL): Bitmap {

    // The target is square, so with the default FILL a non-square source gets stretched.
    return this.scale(size, size, scaleMode)
}
