/*
 * Declares three bitmap operations, each taking a nullable bitmap and returning a nullable bitmap,
 * keyed by an orientation or an angle.
 */
package com.alroro.android.photoworld.utils

import android.graphics.Bitmap

interface IBitmapTransformer
{
    fun applyExifOrientation(bitmap: Bitmap?, exifOrientation: Int, recycleOld: Boolean): Bitmap?

    fun rotateByOrientation(bitmap: Bitmap?, orientation: Int): Bitmap?

    fun rotateBitmap(bitmap: Bitmap?, rotationAngle: Float): Bitmap?
}
