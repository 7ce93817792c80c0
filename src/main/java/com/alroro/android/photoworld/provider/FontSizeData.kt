package com.alroro.android.photoworld.provider

import android.graphics.Typeface
import android.text.TextPaint

/**
 * The paint is shared and mutable: FontsSizeProvider overwrites its textSize on each height check.
 */
data class FontSizeData(
    val defaultFontSize: Int,
    val maxTextHeight: Int,
    private val selectedFontTypeFace: Typeface
) {
    /**
     * Paint object used for logical font size to px conversions
     */
    val paint = TextPaint().apply {
        typeface = selectedFontTypeFace
        isAntiAlias = true
    }
}
