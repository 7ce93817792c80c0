/*
 * Constants for the news feed: a view data key string and a body text line limit.
 */
package com.alroro.android.photoworld.presentation.ui.newsfeed

class NewsFeedConstants {

	companion object {
		const val VIEW_DATA_KEY = "NewsFeedConstants.ViewData"
		const val BODY_TEXT_MAX_LINE = 3
	}
}
