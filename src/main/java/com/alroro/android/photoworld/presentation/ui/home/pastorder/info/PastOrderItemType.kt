/*
 * Kinds of list rows, each with a fixed int code used as the recycler item type.
 */
package com.alroro.android.photoworld.presentation.ui.home.pastorder.info

enum class PastOrderItemType(val type: Int) {
    Header(0),
    CartItem(1),
    Footer(2)
}
