/*
 * Declares reading ExifData from a local path; the result may be null and IOException may be
 * thrown.
 */
package com.alroro.android.photoworld.utils

import com.alroro.android.photoworld.utils.models.ExifData
import java.io.IOException

interface IExifDataReader
{
    @Throws(IOException::class)
    fun readExifData(localPath: String?): ExifData?
}
