package com.alroro.android.photoworld.persistance.local

import android.content.Context
import android.net.Uri
import com.alroro.android.photoworld.infrastructure.di.annotations.AppContext
import com.alroro.android.photoworld.utils.DateUtils
import com.alroro.android.photoworld.utils.IExifDataReader
import com.alroro.android.photoworld.utils.IExifOrientationReader
import com.alroro.android.photoworld.utils.Uris
import com.alroro.android.photoworld.utils.models.ExifData
import com.alroro.android.photoworld.utils.models.SizeT
import androidx.exifinterface.media.ExifInterface
import java.io.File
import java.io.IOException
import javax.inject.Inject

class ExifDataReader @Inject constructor(
        private val orientationReader: IExifOrientationReader,
        @AppContext private val context: Context
) : IExifDataReader {

    @Throws(IOException::class)
    override fun readExifData(localPath: String?): ExifData? {
        // Null or empty input yields null without touching the file system.
        return if (localPath == null || localPath.isEmpty()) {
            null
        } else {
            var file = File(localPath)
            if (!file.exists()) { // retry without the file:// prefix
                file = File(localPath.replace("file://", ""))
            }

            val exif: ExifInterface
            if (file.exists()) {
                exif = ExifInterface(file.absolutePath)
            } else {
                val uri = Uri.parse(localPath)
                if (uri.scheme != Uris.contentScheme) {
                    return null
                }

                val stream = context.contentResolver.openInputStream(uri) ?: return null
                // The stream is closed as soon as the tags are parsed, and the reads below use
                // only the parsed ExifInterface.
                exif = stream.use { ExifInterface(it) }
            }

            val dateTime = exif.getAttribute("DateTime")
            // Missing tags fall back to 1 for orientation and -1 for each dimension, so a missing
            // width or height leaves the size null.
            var orientation = exif.getAttributeInt("Orientation", 1)
            val width = exif.getAttributeInt("ImageWidth", -1)
            val height = exif.getAttributeInt("ImageLength", -1)
            // Receives the caller's original string, not the resolved file path.
            val orientationFallback = orientationReader.readExifOrientation(localPath)

            // a positive value from the orientation reader takes precedence
            if (orientationFallback != null && orientationFallback > 0) {
                orientation = orientationFallback
            }

            ExifData(
                    orientation,
                    if (width > 0 && height > 0) SizeT(width, height) else null,
                    if (dateTime.isNullOrEmpty()) null else DateUtils.parseUtcDate(dateTime!!, "yyyy:MM:dd HH:mm:ss"),
                    localPath
            )
        }
    }
}
