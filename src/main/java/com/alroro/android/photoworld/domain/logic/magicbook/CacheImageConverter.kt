/*
 * Injectable implementation of ICacheImageConverter that builds a new ImageBase from an MPImage,
 * copying its asset id as a Long and narrowing its longitude and latitude to Float.
 */
package com.alroro.android.photoworld.domain.logic.magicbook

import com.alroro.android.photoworld.domain.models.ImageBase
import com.alroro.android.photoworld.domain.models.magibook.MPImage

import javax.inject.Inject

class CacheImageConverter
@Inject
constructor() : ICacheImageConverter {
       /**
     * Converts MPImage to ImageBase
     *
     * @param mpImage the MPImage
     * @return ImageBase
     */

    override fun convert(mpImage: MPImage): ImageBase {
        val imageBase = ImageBase()
        imageBase.imageId = mpImage.toAssetIDKindPair().id.toLong()
        imageBase.longtitude = (mpImage.longitude).toFloat()
        imageBase.latitude = (mpImage.latitude).toFloat()
        return imageBase
    }

}
