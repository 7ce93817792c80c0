/*
 * Holds a page id, a transition preview URL, an optional shared View and the selected sticker's
 * unique id.
 */
package com.alroro.android.photoworld.infrastructure.app.com

import android.view.View

class ShowStickersScreenEvent(
    val pageId: Long,
    val transitionPreviewUrl: String,
    val transitionSharedView: View?,
    val selectedStickerUniqueId: String
)
