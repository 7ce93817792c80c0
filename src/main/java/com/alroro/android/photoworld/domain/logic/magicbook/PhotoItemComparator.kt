/*
 * Orders photo items by taken date, earlier first, and breaks date ties, or an undated lhs, by
 * comparing asset identifiers.
 */
package com.alroro.android.photoworld.domain.logic.magicbook

import com.alroro.android.photoworld.domain.models.magibook.PhotoItem

/**
 * Compares two [PhotoItem] instances by date.
 *
 */
internal object PhotoItemComparator : Comparator<PhotoItem> {
    override fun compare(lhs: PhotoItem, rhs: PhotoItem): Int {

        // Calc the compare value
        val value =  when {
            lhs.takenDate != null && lhs.takenDate.before(rhs.takenDate) -> {
                -1
            }
            lhs.takenDate != null && lhs.takenDate.after(rhs.takenDate) -> {
                1
            }
            else -> {
                0
            }
        }

        // On a tie, a missing lhs asset pair or asset id yields -1, so that item sorts before rhs.
        return if (value == 0){
            lhs.assetPair?.let {
                return@let it.assetId?.compareTo(rhs.assetPair?.assetId ?: "")
            } ?: -1
        } else {
            value
        }
    }
}
