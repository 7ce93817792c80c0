/*
 * Holds the single Bundle key for banner view data, shared by the fragment arguments and the
 * presenter state.
 */
package com.alroro.android.photoworld.presentation.ui.dialog

class RoundTopBannerDataKey {
    companion object{
        val viewDataKey: String = "RoundTopBannerMessageDialogFragment.viewData"
    }
}
