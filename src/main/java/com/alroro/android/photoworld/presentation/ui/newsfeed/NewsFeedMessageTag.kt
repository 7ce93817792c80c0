/*
 * Tag names that NewsFeedData compares against inbox message tags; it checks opened and high.
 */
package com.alroro.android.photoworld.presentation.ui.newsfeed

import java.io.Serializable

enum class NewsFeedMessageTag : Serializable {
	seen,
	opened,
	high
}
