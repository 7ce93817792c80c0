package com.alroro.android.photoworld.domain.logic.magicbook

import com.alroro.android.photoworld.domain.models.ImageBase
import com.alroro.android.photoworld.domain.models.magibook.MPImage

/**
 * CacheImageConverter implements this and is injectable through its constructor.
 */
interface ICacheImageConverter {

    /**
     * Converts MPImage to ImageBase
     *
     * @param mpImage the MPImage
     * @return ImageBase
     */
    fun convert(mpImage: MPImage): ImageBase
}
