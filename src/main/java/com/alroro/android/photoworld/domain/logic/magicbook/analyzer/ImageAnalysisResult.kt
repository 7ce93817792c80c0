/*
 * Holds sharpness, lightness and an optional PHash, all defaulting to empty values; since they are
 * private, only the generated data-class members expose them.
 */
package com.alroro.android.photoworld.domain.logic.magicbook.analyzer

import com.alroro.android.photoworld.domain.logic.magicbook.PHash

data class ImageAnalysisResult(
    private var sharpness: Float = 0f,
    private var lightness: Float = 0f,
    private var imageHash: PHash? = null
)
