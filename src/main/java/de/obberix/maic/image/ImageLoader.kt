package de.obberix.maic.image

import android.graphics.Bitmap
import de.obberix.maic.data.Media

/**
 * Supplies the pixels of a media item, scaled down to about the requested size; null when the item can't
 * be loaded.
 */
interface ImageLoader {
    fun loadThumbnail(media: Media, width: Int, height: Int): Bitmap?
}
