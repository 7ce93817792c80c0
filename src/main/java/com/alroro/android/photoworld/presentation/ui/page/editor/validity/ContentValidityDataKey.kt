package com.alroro.android.photoworld.presentation.ui.page.editor.validity

/**
 * Class to be used as key to store data in the presenter state.
 */
class ContentValidityDataKey {
    /**
     * The fragment arguments and the presenter state both use this key for the same
     * ContentValidityData.
     */
    companion object {
        /** Used as key to put the view data on the bundle. */
        val VIEW_DATA_KEY: String = "ContentValidityWarningDialogFragment.viewData"
    }
}
