/*
 * Row kinds of the past-orders list, each with an int id that RecyclerView uses as its view type.
 * A table built once when the class loads maps those ids back to kinds.
 */
package com.alroro.android.photoworld.presentation.ui.home.pastorder

import android.util.SparseArray

import java.util.EnumSet

enum class PastOrderViewType private constructor(val kind: Int) {
    LOADING(0),
    NOTHING_YET(1),
    PAST_ORDER(2),
    ERROR_LOADING(3),
    LOADING_NEXT_PAGE(4)
    ;

    companion object {

        // our id-to-type lookup
        private val lookup = SparseArray<PastOrderViewType>()

        // populate the lookup table on loading time
        init {
            for (pastOrderViewType in EnumSet.allOf(PastOrderViewType::class.java)) {
                lookup.put(pastOrderViewType.kind, pastOrderViewType)
            }
        }

        /**
         * Ids outside 0 to 4 have no entry in the table.
         */
        fun fromKind(kind: Int): PastOrderViewType {
            return lookup[kind]
        }
    }
}
