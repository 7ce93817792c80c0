/*
 * States the news feed view can show: an empty feed or a load error.
 */
package com.alroro.android.photoworld.presentation.ui.newsfeed

import java.io.Serializable

enum class NewsFeedMessage : Serializable {
	EmptyNewsfeed,
	ErrorLoadNewsfeed
}
