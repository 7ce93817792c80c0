/*
 * View contract driven by the detail presenter; showNewsFeedDetail renders one news feed item on
 * screen.
 */
package com.alroro.android.photoworld.presentation.ui.newsfeed.detail

import app.limits.ViewContract
import com.alroro.android.photoworld.presentation.ui.newsfeed.NewsFeedData

interface INewsFeedDetailView : ViewContract {
    fun showNewsFeedDetail(viewData: NewsFeedData)
}
