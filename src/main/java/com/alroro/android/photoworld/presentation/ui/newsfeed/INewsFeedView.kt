/*
 * List view of news feed items that can also show a NewsFeedMessage.
 */
package com.alroro.android.photoworld.presentation.ui.newsfeed

import com.alroro.android.photoworld.presentation.base.IBaseListView

interface INewsFeedView : IBaseListView<NewsFeedData> {
	fun showMessage(newsFeedMessage: NewsFeedMessage)
}
