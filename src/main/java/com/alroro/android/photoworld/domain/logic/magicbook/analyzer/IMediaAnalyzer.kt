package com.alroro.android.photoworld.domain.logic.magicbook.analyzer

import com.alroro.android.photoworld.domain.models.magibook.MPImage
import com.alroro.android.photoworld.domain.models.magibook.PhotoItem

import de.obberix.maic.data.k_2

interface IMediaAnalyzer {
    fun analyzePhotoItems(
        photoItems: List<PhotoItem>,
        progress: IMediaAnalyzerProgress?
    ): List<k_2>

    /**
     * Unlike analyzePhotoItems, progress defaults to null here, so callers may omit it.
     */
    fun analyzeMedia(
        mpImages: List<MPImage>,
        progress: IMediaAnalyzerProgress? = null
    ): List<k_2>
}
