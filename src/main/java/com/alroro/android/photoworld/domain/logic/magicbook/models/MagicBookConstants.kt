/*
 * Holds fixed limits for magic book creation, plus the number of seconds per day.
 */
package com.alroro.android.photoworld.domain.logic.magicbook.models

class MagicBookConstants {
    companion object {
        const val minimumRequiredPhotos = 30
        const val maxMagicBooksDisplayed = 20
        const val secondsInADay = 24.0 * 60.0 * 60.0
    }
}
