package com.alroro.android.photoworld.domain.logic.magicbook.clustering

import com.alroro.android.photoworld.domain.models.magibook.MPImage

/**
 * Reports reading progress through the progress callback as an integer.
 */
interface IImageExifDataReader {
    /**
     * Reads the data (metadata) of all passed images
     */
    fun readExifData(mpImages: List<MPImage>, progress: (Int) -> Any)
}
