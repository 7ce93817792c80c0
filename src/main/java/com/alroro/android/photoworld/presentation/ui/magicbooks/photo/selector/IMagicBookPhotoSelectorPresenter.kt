/*
 * Declares the presenter side of the photo selector, adding handlers for select-all, deselect-all,
 * back, continue, item transitions and count changes to the base recycler-view presenter.
 */
package com.alroro.android.photoworld.presentation.ui.magicbooks.photo.selector

import com.alroro.android.photoworld.presentation.base.recyclerview.IBaseRecyclerViewPresenter
import app.ui.transition.TransitionTarget

/**
 * Photo selector Presenter interface
 */
interface IMagicBookPhotoSelectorPresenter : IBaseRecyclerViewPresenter<IMagicBookPhotoSelectorView, MagicBookPhotoSelectorViewModel> {

    /**
     * Called when the user asks to deselect all photos.
     */
    fun onDeselectAllClicked()

    fun onBackPressed()

    fun onContinueClicked()

    /**
     * Item click that also carries the shared-element targets for an animated transition.
     */
    fun onItemClickedWithTransition(item: MagicBookPhotoSelectorViewModel, sharedElements: List<TransitionTarget>)

    fun onSelectAllClicked()

    /**
     * Receives a new count value to react to.
     */
    fun onNewCountChanged(newCount: Int)
}
