/*
 * Declares image storage and loading: a storage folder name, saving a Bitmap to a File in a chosen
 * compress format that yields a String, loading a bitmap scaled to a requested SizeT with an
 * optional orientation reader, and resolving an application subfolder path.
 */
package com.alroro.android.photoworld.utils

import android.content.Context
import android.graphics.Bitmap
import com.alroro.android.photoworld.utils.models.SizeT
import java.io.File

interface IImageHelper
{
    fun getStorageFolderName(): String

    @Throws(Exception::class)
    fun savePhotoToFile(
        context: Context,
        photo: Bitmap,
        file: File,
        format: Bitmap.CompressFormat
    ): String

    fun loadScaledBitmap(context: Context, imagePath: String, requestedSize: SizeT, orientationReader: IExifOrientationReader?): Bitmap?

    @Throws(Exception::class)
    fun getApplicationDirectory(context: Context, subFolder: String): String
}
