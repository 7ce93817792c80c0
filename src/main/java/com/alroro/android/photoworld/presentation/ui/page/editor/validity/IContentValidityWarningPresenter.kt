package com.alroro.android.photoworld.presentation.ui.page.editor.validity

import com.alroro.android.photoworld.presentation.mvp.IBasePresenter

/**
 * Presenter to be attached to [IContentValidityWarningView].
 */
interface IContentValidityWarningPresenter : IBasePresenter<IContentValidityWarningView> {

    /**
     * Should be invoked when dismiss button is clicked.
     */
    fun onDismissClicked()

    /**
     * Should be invoked when action button is clicked.
     */
    fun onActionClicked()
}
