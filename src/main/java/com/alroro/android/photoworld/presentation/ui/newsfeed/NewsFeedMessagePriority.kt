/*
 * Priority of a news feed item; High is set when the item's tags contain "high".
 */
package com.alroro.android.photoworld.presentation.ui.newsfeed

import java.io.Serializable

enum class NewsFeedMessagePriority : Serializable {
	Normal,
	High
}
