package com.alroro.android.photoworld.presentation.ui.newsfeed.detail

import app.limits.c
import com.alroro.android.photoworld.presentation.ui.newsfeed.NewsFeedData

interface INewsFeedDetailView : c {
    /**
     * Fills the screen from one entry. It can be called again for the same entry.
     */
    fun showNewsFeedDetail(viewData: NewsFeedData)
}
