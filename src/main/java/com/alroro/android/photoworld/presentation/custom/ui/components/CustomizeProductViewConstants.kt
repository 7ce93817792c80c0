package com.alroro.android.photoworld.presentation.custom.ui.components

import android.graphics.RectF

import com.alroro.android.photoworld.models.FPoint
import com.alroro.android.photoworld.utils.models.SizeT

class CustomizeProductViewConstants {
    /**
     * RectF holds left, top, right, bottom. For example, previewPoint = (1 − 0.44, 1 − 0.48) =
     * (0.56, 0.52), and backgroundPoint = (1 − 0.68, 1 − 0.7) = (0.32, 0.3).
     */
    companion object {
        // base size for product preview screen
        private val baseSize = SizeT(3000, 3137)
        val scaledSize = baseSize.scale(6.0)

        // anchor point for product preview screen
        val anchorPoint = FPoint(0.73f, 0.48f)

        // insets as aspect ratio
        private val previewInsets = RectF(
            0.22f,
            0.18f,
            0.22f,
            0.3f
        )

        // insets as aspect ratio
        private val backgroundInsets = RectF(
            0.34f,
            0.3f,
            0.34f,
            0.4f
        )


        // fraction left after subtracting the preview insets
        val previewPoint = FPoint(
            1.0f - (previewInsets.left + previewInsets.right),
            1.0f - (previewInsets.top + previewInsets.bottom)
        )

        // same for the background insets
        val backgroundPoint = FPoint(
            1.0f - (backgroundInsets.left + backgroundInsets.right),
            1.0f - (backgroundInsets.top + backgroundInsets.bottom)
        )
    }
}
