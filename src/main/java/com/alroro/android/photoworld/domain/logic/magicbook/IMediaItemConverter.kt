package com.alroro.android.photoworld.domain.logic.magicbook

import com.alroro.android.photoworld.domain.models.magibook.MPImage
import com.alroro.android.photoworld.domain.models.magibook.PhotoItem

import de.obberix.maic.data.Media

/**
 * Both conversions may return null, so callers must handle items that produce no media data item.
 */
interface IMediaItemConverter {

    /**
     * Converts PhotoItem to a media data item
     *
     * @param photoItem the PhotoItem
     * @return the media data item or null
     */
    fun convertPhotoItem(photoItem: PhotoItem): Media?

    /**
     * Converts MPImage to a media data item
     *
     * @param mpImage the MPImage
     * @return the media data item or null
     */
    fun convertImage(mpImage: MPImage): Media?
}
