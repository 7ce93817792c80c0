/*
 * Presenter contract for the news feed detail screen; handleAction receives the item whose action
 * button was tapped.
 */
package com.alroro.android.photoworld.presentation.ui.newsfeed.detail

import com.alroro.android.photoworld.presentation.mvp.IBasePresenter
import com.alroro.android.photoworld.presentation.ui.newsfeed.NewsFeedData

interface INewsFeedDetailPresenter : IBasePresenter<INewsFeedDetailView> {
    fun handleAction(data: NewsFeedData)
}
