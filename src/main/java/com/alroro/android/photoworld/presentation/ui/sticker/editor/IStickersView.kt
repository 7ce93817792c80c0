/*
 * Declares what the sticker editor's screen must provide: the page rectangle on request, which may
 * be null, and ways to show the page image, a sticker item, sticker content and a transition
 * photo, with bitmaps that may be null.
 */
package com.alroro.android.photoworld.presentation.ui.sticker.editor

import android.graphics.Bitmap
import app.limits.ViewContract
import com.alroro.android.photoworld.domain.models.stickers.StickerContentBase
import com.alroro.android.photoworld.domain.models.stickers.StickerItemBase
import com.alroro.android.photoworld.models.RectT

interface IStickersView : ViewContract {
    fun getPageRect(): RectT?
    fun showPageImage(pageImage: Bitmap?)
    fun showStickerItem(stickerItem: StickerItemBase, stickerImage: Bitmap?, localUrl: String)
    fun showStickerContent(stickerContent: StickerContentBase, stickerImage: Bitmap?, hasUserModificationSticker: Boolean)
    fun showTransitionPhoto(pathTransitionPhoto: String)
}
