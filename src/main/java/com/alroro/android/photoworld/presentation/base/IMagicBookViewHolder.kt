/*
 * Lets a view holder be switched between selected and unselected display.
 */
package com.alroro.android.photoworld.presentation.base

interface IMagicBookViewHolder {
    fun setSelectedState(isSelected: Boolean)
}
