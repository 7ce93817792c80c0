/*
 * One page group entry: its index, owning creation id, width, and a mutable local image path.
 */
package com.alroro.android.photoworld.presentation.ui.settings.creation.preview.page.groups

data class PageGroupItem(
    val index: Int,
    val creationId: String,
    var localUrl: String,
    val itemWidth: Int
)
