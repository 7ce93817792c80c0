package com.alroro.android.photoworld.presentation.ui.settings.creation.preview.page.groups

/**
 * Events triggered when interacting with [PageGroupItem].
 */
interface PageGroupItemListener {

    /**
     * Called when a page-group item is picked.
     */
    fun onPageGroupItemSelected(item: PageGroupItem)
}
