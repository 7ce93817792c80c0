package com.alroro.android.photoworld.domain.logic.magicbook.clustering

import com.alroro.android.photoworld.domain.models.magibook.MPImage

/**
 * Progress values are scaled by callers, e.g. to 80% of the overall progress.
 */
interface IMediaItemsLoader {
    /**
     * Loads all images, reporting loading progress through [progress]
     *
     * @return List<MPImage> - All found images
     */
    fun loadMediaItems(progress: (Int) -> Any): List<MPImage>
}
