/*
 * Declares what the photo selector presenter can ask its list view to do: show counts, selection
 * data, content and progress, and set one row's checked state.
 */
package com.alroro.android.photoworld.presentation.ui.magicbooks.photo.selector

import com.alroro.android.photoworld.presentation.base.IBaseListView
import com.alroro.android.photoworld.presentation.base.recyclerview.BaseViewHolder

/**
 * Magic Book view interface
 */
interface IMagicBookPhotoSelectorView : IBaseListView<MagicBookPhotoSelectorViewModel> {

    fun showNewCount(newCount: Int)

    fun showContent()

    fun showSelectionData(selectionData: MagicBookCurrentPhotoSelectionData)

    fun showRequiredCount(requiredCount: Int)

    /**
     * Addresses a row by its view holder, not by list position.
     */
    fun setItemChecked(viewHolder: BaseViewHolder, checked: Boolean)

    fun setProgress(pogress: Int)
}
