/*
 * Builds rotation and mirror matrices from EXIF orientation codes or a free angle, then redraws
 * the bitmap through them with filtering. Each public method returns null for a null bitmap or
 * after catching an OutOfMemoryError. When the matrix is identity, each returns the input bitmap
 * itself. rotateByOrientation delegates to applyExifOrientation with recycling turned on.
 */
package com.alroro.android.photoworld.utils

import android.graphics.Bitmap
import android.graphics.Matrix
import android.media.ExifInterface

import javax.inject.Inject

class BitmapTransformer @Inject constructor() : IBitmapTransformer {
    /**
     * Normal, undefined and unknown codes all leave the identity matrix, which tells callers to
     * skip redrawing. The mirrored cases rotate first and then postScale, so the flip is applied
     * after the rotation.
     */
    private fun buildExifMatrix(exifOrientation: Int): Matrix {
        val matrix = Matrix()
        when (exifOrientation) {
            ExifInterface.ORIENTATION_NORMAL -> return matrix
            ExifInterface.ORIENTATION_UNDEFINED -> return matrix
            ExifInterface.ORIENTATION_FLIP_HORIZONTAL -> matrix.setScale(-1F, 1F)
            ExifInterface.ORIENTATION_ROTATE_180 -> matrix.setRotate(180F)
            ExifInterface.ORIENTATION_FLIP_VERTICAL -> {
                matrix.setRotate(180F)
                matrix.postScale(-1F, 1F)
            }
            ExifInterface.ORIENTATION_TRANSPOSE -> {
                matrix.setRotate(90F)
                matrix.postScale(-1F, 1F)
            }
            ExifInterface.ORIENTATION_ROTATE_90 -> matrix.setRotate(90F)
            ExifInterface.ORIENTATION_TRANSVERSE -> {
                matrix.setRotate(-90F)
                matrix.postScale(-1F, 1F)
            }
            ExifInterface.ORIENTATION_ROTATE_270 -> matrix.setRotate(-90F)
        }
        return matrix
    }

    override fun applyExifOrientation(bitmap: Bitmap?, exifOrientation: Int, recycleOld: Boolean): Bitmap? {
        if (bitmap == null) {
            return null
        }
        val matrix = buildExifMatrix(exifOrientation)
        var result: Bitmap? = bitmap
        // An identity matrix returns the original bitmap untouched, and it is not recycled even
        // when recycleOld is true.
        if (!matrix.isIdentity) {
            result = try {
                val temp = Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
                if (recycleOld) {
                    // The source is recycled only after the copy succeeded, so a failed allocation
                    // leaves the caller's bitmap usable.
                    bitmap.recycle()
                }
                temp
            } catch (e: OutOfMemoryError) {
                e.printStackTrace()
                null
            }
        }
        return result
    }

    override fun rotateBitmap(bitmap: Bitmap?, rotationAngle: Float): Bitmap? {
        if (bitmap == null) {
            return null
        }
        // An angle of 0 gives an identity matrix, so the input comes back unchanged.
        val matrix = Matrix()
        matrix.setRotate(rotationAngle)
        var result: Bitmap? = bitmap
        if (!matrix.isIdentity) {
            result = try {
                val temp = Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
                // Here the source is recycled after every successful copy, so callers must not
                // reuse it.
                bitmap.recycle()
                temp
            } catch (e: OutOfMemoryError) {
                e.printStackTrace()
                null
            }
        }
        return result
    }

    override fun rotateByOrientation(bitmap: Bitmap?, orientation: Int): Bitmap? = applyExifOrientation(bitmap, orientation, true)
}
