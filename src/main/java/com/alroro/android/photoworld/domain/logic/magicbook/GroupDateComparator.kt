package com.alroro.android.photoworld.domain.logic.magicbook

import com.alroro.android.photoworld.domain.models.magibook.PhotoGroup
import java.util.Date

/**
 * Compares two [PhotoGroup] objects by comparison of the first image in the group.
 *
 * It is necessary to disambiguate against collection identifiers.
 *
 */
internal object GroupDateComparator : Comparator<PhotoGroup> {
    override fun compare(lhs: PhotoGroup, rhs: PhotoGroup): Int {
        // Calc the compare value
        // We're swapping these around because the most recent date should come first
        val lhsItem = rhs.items.firstOrNull()
        val lhsDate = lhsItem?.takenDate
        // If rhs has no first item or no date, it is treated as most recent and sorts first,
        // unless lhs is also undated.
        val compareValueInt = if ( lhsItem != null && lhsDate != null) {

            val rhsItem = lhs.items.firstOrNull()
            // An undated lhs is treated as most recent, so it sorts first.
            val rhsDate: Date? = rhsItem?.takenDate

            if ( rhsDate == null ) -1 else lhsDate.compareTo( rhsDate )
        } else if ( lhs.items.firstOrNull()?.takenDate == null ) {
            0
        } else {
            1
        }

        return if ( compareValueInt == 0 ) {
            // Equal dates fall back to descending collection identifier.
            (rhs.collectionIdentifier ?: "").compareTo( other = lhs.collectionIdentifier ?: "" )
        } else {
            compareValueInt
        }
    }
}
