package com.alroro.android.photoworld.domain.logic

import android.graphics.Typeface

import com.alroro.android.photoworld.domain.models.PageContent

/**
 * Both typeface lookups return null when no typeface can be had for the name, so callers need a
 * fallback font.
 */
interface ITextContentLogic {
    /**
     * Finds typeface by name
     */
    fun findTypeface(name: String): Typeface?

    /**
     * Creates typeface from name
     */
    fun createTypeface(name: String): Typeface?

    /**
     * Applies text element to the page element
     */
    fun applyTextElement(pageElement: PageContent, textElement: TextElement)
}
