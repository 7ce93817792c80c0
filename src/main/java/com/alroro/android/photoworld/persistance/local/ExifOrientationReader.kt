/*
 * Implements IExifOrientationReader by passing the path and the app context straight to the
 * injected ImageLoader and returning its orientation unchanged, which may be null.
 */
package com.alroro.android.photoworld.persistance.local

import android.content.Context
import com.alroro.android.photoworld.infrastructure.di.annotations.AppContext
import com.alroro.android.photoworld.utils.IExifOrientationReader
import mibedex.snaps23.com.imagelibrary.ImageLoader
import javax.inject.Inject

class ExifOrientationReader @Inject constructor(
        @AppContext private val context: Context,
        private val libraryProvider: ImageLoader
) : IExifOrientationReader {
    override fun readExifOrientation(filePath: String): Int? {
        return libraryProvider.getOrientation(filePath, context)
    }
}
