/*
 * Lists the entry types, each with an integer kind. A reverse map from kind to type is built once,
 * when the companion is first loaded.
 */
package com.alroro.android.photoworld.presentation.ui.home.squares.more.info

import android.util.SparseArray
import java.util.EnumSet

enum class SquaresMoreInfoViewType(val kind: Int) {

    PAGE_CONTROL(0),
    MAIN_SPEC(1),
    /**
     * The kinds are not contiguous, so no type has kind 2.
     */
    TEXT(3);

    companion object {
        private val lookup = SparseArray<SquaresMoreInfoViewType>()
        init {
            for(type: SquaresMoreInfoViewType in EnumSet.allOf(SquaresMoreInfoViewType::class.java)) {
                lookup.put(type.kind, type)
            }
        }

        /**
         * Returns null for any kind without a type, for example 2.
         */
        fun fromKind(kind: Int): SquaresMoreInfoViewType? {
            return lookup.get(kind)
        }
    }
}
