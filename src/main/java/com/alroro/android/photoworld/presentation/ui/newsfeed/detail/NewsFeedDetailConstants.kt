/*
 * Holds the bundle key under which the detail item is stored and restored.
 */
package com.alroro.android.photoworld.presentation.ui.newsfeed.detail

class NewsFeedDetailConstants {
    companion object {
        const val VIEW_DATA_KEY = "NewsFeedDetailConstants.ViewData"
    }
}
