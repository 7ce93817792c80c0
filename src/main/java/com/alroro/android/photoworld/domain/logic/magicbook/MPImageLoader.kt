/*
 * Keeps a map from media id to image file path and decodes thumbnails from those paths,
 * downsampled toward a requested size. loadImages replaces the whole map, so loadThumbnail only
 * finds ids given in the latest call. An unknown id returns null without touching any file.
 * getInstance hands out one shared instance, and the constructor keeps none of the context it
 * receives.
 */
package com.alroro.android.photoworld.domain.logic.magicbook

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import com.alroro.android.photoworld.utils.ImageUtils
import com.alroro.android.photoworld.utils.models.SizeT
import de.obberix.maic.data.Media

class MPImageLoader private constructor(context: Context) : IMPImageLoader {

    /**
     * Insertion-ordered map from media id to path. If an id appears twice in one loadImages call,
     * the later path wins.
     */
    private val imagePaths = linkedMapOf<String, String>()

    companion object {
        private var mInstance: MPImageLoader? = null

        // The first call creates the instance. Every later call returns it and ignores its context
        // argument.
        fun getInstance(context: Context): MPImageLoader {
            if (mInstance == null) {
                mInstance = MPImageLoader(context)
            }
            return mInstance!!
        }
    }

    override fun loadThumbnail(media: Media, width: Int, height: Int): Bitmap? {
        val path = imagePaths[media.mediaId]
        return path?.let {
            decodeScaledBitmap(path, SizeT(width, height))
        }
    }

    /**
     * Clears the map first, so ids from earlier calls stop resolving.
     */
    override fun loadImages(images: List<Pair<String, String>>) {
        clear()
        images.map {
            imagePaths.put(it.first, it.second)
        }
    }

    fun clear() {
        imagePaths.clear()
    }

    fun decodeScaledBitmap(imageFilePath: String, targetSize: SizeT): Bitmap? {
        // First decode with inJustDecodeBounds=true to check dimensions
        val options = BitmapFactory.Options()
        options.inJustDecodeBounds = true
        // With inJustDecodeBounds set, this call only fills outWidth and outHeight and returns no
        // pixels.
        BitmapFactory.decodeFile(imageFilePath, options)

        // Calculate target sizes depending on caller
        val imSize = SizeT(options.outWidth, options.outHeight)
        // localTargetSize is the image's own size scaled by the factor scaleToFitInSize returns,
        // so it keeps the image's aspect ratio while fitting targetSize.
        val scape = imSize.scaleToFitInSize(targetSize)
        val localTargetSize = imSize.scale(scape.toDouble())

        // Calculate inSampleSize
        options.inSampleSize = ImageUtils.calculateSampleSize(imSize, localTargetSize, 0.7)

        // Decode bitmap with inSampleSize set
        options.inJustDecodeBounds = false

        // The second decode uses the same options with the computed inSampleSize and now returns
        // the bitmap.
        return BitmapFactory.decodeFile(imageFilePath, options)
    }
}
