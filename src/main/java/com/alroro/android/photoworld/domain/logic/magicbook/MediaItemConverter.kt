/*
 * Builds Media records for the analyzer from PhotoItem and MPImage, carrying the id, capture time
 * in milliseconds, size and an optional coordinate. A coordinate is attached only when latitude or
 * longitude is nonzero, so a position of exactly 0,0 counts as having no location.
 */
package com.alroro.android.photoworld.domain.logic.magicbook

import com.alroro.android.photoworld.domain.models.magibook.MPImage
import com.alroro.android.photoworld.domain.models.magibook.PhotoItem
import de.obberix.maic.data.Coordinate
import de.obberix.maic.data.Media
import javax.inject.Inject

class MediaItemConverter @Inject constructor(): IMediaItemConverter {
    override fun convertPhotoItem(photoItem: PhotoItem): Media? {
        // For example, latitude 0.0 and longitude 12.5 still produce a coordinate.
        val coordinate = if((Math.abs(photoItem.latitude) > 0.0) || (Math.abs(photoItem.longitude) > 0.0)) {
            Coordinate.create(photoItem.latitude, photoItem.longitude)
        } else {
            null
        }
        // Returns null if takenDate is null. The id is assetPair.first, the same key used for face
        // results.
        return Media.create(photoItem.assetPair.first, photoItem.takenDate?.time ?: return null, photoItem.orientedSize.width, photoItem.orientedSize.height, coordinate)
    }

    /**
     * Unlike convertPhotoItem, this reads takenDate without a null check and uses mpImage.size as
     * the dimensions.
     */
    override fun convertImage(mpImage: MPImage): Media? {
        val coordinate = if((Math.abs(mpImage.latitude) > 0.0) || (Math.abs(mpImage.longitude) > 0.0)) {
            Coordinate.create(mpImage.latitude, mpImage.longitude)
        } else {
            null
        }

        return Media.create(mpImage.id, mpImage.takenDate.time, mpImage.size.width, mpImage.size.height, coordinate)
    }
}
