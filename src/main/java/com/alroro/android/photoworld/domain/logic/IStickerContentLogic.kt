/*
 * Contract for updating one sticker content item and picking, from a list, the stickers for one
 * page of a print.
 */
package com.alroro.android.photoworld.domain.logic

import com.alroro.android.photoworld.domain.models.stickers.StickerContentBase

interface IStickerContentLogic {
    fun updateStickerContent(stickerContent: StickerContentBase)
    fun filterStickersForPage(sourceStickers: List<StickerContentBase>, pageId: Long, printId: Long): List<StickerContentBase>
}
