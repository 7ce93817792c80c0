/*
 * Lists the kinds of item shown on the home screen, each with a fixed int code. The companion
 * builds a SparseArray from every constant's code so that fromKind can turn a code such as 3 back
 * into PAST_ORDERS.
 */
package com.alroro.android.photoworld.enums

import android.util.SparseArray
import java.io.Serializable
import java.util.EnumSet

enum class HomeItemKind(val kind: Int) : Serializable {
    OFFER(0),
    GROUP_OF_PRODUCTS(1),
    HOW_TO(2),
    PAST_ORDERS(3),
    BUTTONS(4),
    CONTINUE_YOUR_BOOK(5),
    MAGIC_BOOKS(6),
    LOGIN(7),
    LOGOUT(8);

    companion object {
        /**
         * This is declared above the init block, so it already exists when init fills it.
         */
        private val lookup: SparseArray<HomeItemKind> = SparseArray()

        fun fromKind(kind: Int): HomeItemKind {
            return lookup[kind]
        }

        init {
            val allValues = EnumSet.allOf(HomeItemKind::class.java)
            for (el in allValues) {
                lookup.put(el.kind, el)
            }
        }
    }
}
