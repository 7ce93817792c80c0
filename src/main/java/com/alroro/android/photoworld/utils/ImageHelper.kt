/*
 * Implements IImageHelper as a thin injectable wrapper: loading, saving and folder lookup each
 * pass their arguments unchanged to the matching ImageUtils function, so results and thrown
 * exceptions come straight from ImageUtils.
 */
package com.alroro.android.photoworld.utils

import android.content.Context
import android.graphics.Bitmap
import com.alroro.android.photoworld.utils.models.SizeT
import java.io.File
import javax.inject.Inject

class ImageHelper @Inject constructor() : IImageHelper
{
    override fun loadScaledBitmap(
        context: Context,
        imagePath: String,
        requestedSize: SizeT,
        orientationReader: IExifOrientationReader?
    ): Bitmap?
    {
        return ImageUtils.loadScaledBitmap(context, imagePath, requestedSize, orientationReader)
    }

    @Throws(Exception::class)
    override fun savePhotoToFile(
        context: Context,
        photo: Bitmap,
        file: File,
        format: Bitmap.CompressFormat
    ): String
    {
        // Returns whatever String ImageUtils.saveBitmapToFile yields; any exception it throws
        // reaches the caller.
        return ImageUtils.saveBitmapToFile(context, photo, file, format)
    }

    @Throws(Exception::class)
    override fun getApplicationDirectory(context: Context, subFolder: String): String
    {
        return ImageUtils.getFolderPath(context, subFolder)
    }

    // Returns the same constant on every call and needs no context.
    override fun getStorageFolderName(): String
    {
        return ".storage";
    }
}
