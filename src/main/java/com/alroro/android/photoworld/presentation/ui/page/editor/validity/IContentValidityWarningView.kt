package com.alroro.android.photoworld.presentation.ui.page.editor.validity

import app.limits.ViewContract

/**
 * Dialog view contract, to be reacting to the presenter.
 */
interface IContentValidityWarningView : ViewContract {

    /**
     * Displays the view data.
     *
     * @param viewData [ContentValidityData] instance.
     */
    fun showViewData(viewData: ContentValidityData)
}
