/*
 * Declares the overlay URL contract: detect placeholder tokens, then fill them for a month, locale
 * and theme.
 */
package com.alroro.android.photoworld.domain.helpers

interface ICalendarOverlayHelper {
    fun hasPlaceholders(imageUrl: String): Boolean
    fun formatImageUrl(imageUrl: String, month: Int, locale: String, theme: String): String
}
