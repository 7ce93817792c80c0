/*
 * Contract for turning PhotoItem or MPImage lists into maic Media records with optional progress
 * reporting; only the MPImage variant defaults its progress listener to null.
 */
package com.alroro.android.photoworld.domain.logic.magicbook.analyzer

import com.alroro.android.photoworld.domain.models.magibook.MPImage
import com.alroro.android.photoworld.domain.models.magibook.PhotoItem

import de.obberix.maic.data.Media

interface IMediaAnalyzer {
    fun analyzePhotoItems(
        photoItems: List<PhotoItem>,
        progress: IMediaAnalyzerProgress?
    ): List<Media>

    fun analyzeMpImages(
        mpImages: List<MPImage>,
        progress: IMediaAnalyzerProgress? = null
    ): List<Media>
}
