/*
 * Pairs an image URL with an optional video URL, null when absent.
 */
package com.alroro.android.photoworld.widgets.SnappyLayout

data class UrlsData(val imageUrl: String, val videoUrl: String? = null) {

}
