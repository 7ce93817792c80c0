/*
 * Copies sticker content onto pages and inserts or updates single sticker records through the
 * injected repository. filterStickersForPage makes a fresh copy of every source sticker and
 * inserts each copy at once. updateStickerContent chooses between insert and update by looking up
 * the sticker's uniqueId inside a transaction.
 */
package com.alroro.android.photoworld.domain.logic

import com.alroro.android.photoworld.domain.interfaces.IStickerContentRepository
import com.alroro.android.photoworld.domain.models.stickers.StickerContentBase
import com.alroro.android.photoworld.logger.Logger

import java.util.UUID

import javax.inject.Inject

class StickerContentLogic @Inject constructor(private val stickerContentRepository: IStickerContentRepository) : DomainBaseLogic(), IStickerContentLogic {

    /**
     * Returns as many stickers as it was given, in the same order. An empty source gives an empty
     * list and no inserts.
     */
    override fun filterStickersForPage(sourceStickers: List<StickerContentBase>, pageId: Long, printId: Long): List<StickerContentBase> {
        val stickers = mutableListOf<StickerContentBase>()
        for (sticker in sourceStickers) {
            stickers.add(copySticker(sticker, pageId, printId))
        }
        return stickers
    }

    override fun updateStickerContent(stickerContent: StickerContentBase) {
        stickerContentRepository.beginTransaction()
        try {
            // The lookup uses uniqueId, not the database id, so a sticker with an unknown uniqueId
            // is inserted as a new record.
            val existingSticker = stickerContentRepository.getStickerBySourceId(stickerContent.uniqueId)
            if (existingSticker == null) {
                stickerContentRepository.insertStickerContent(stickerContent)
            } else {
                stickerContentRepository.updateStickerContent(stickerContent)
            }
            stickerContentRepository.setTransactionSuccessful()
        } catch (ex: Exception) {
            // Errors are logged and not rethrown, so callers cannot tell whether the write
            // happened.
            Logger.logError(logTag, ex.message, ex)
        } finally {
            stickerContentRepository.endTransaction()
        }
    }

    /**
     * The id is cleared and a new random uniqueId is set, so the insert creates a separate record
     * and leaves the source alone. pageModelStickerModelsID ties the copy to the page.
     */
    private fun copySticker(sourceSticker: StickerContentBase, pageId: Long, printId: Long): StickerContentBase {
        val stickerCopy = StickerContentBase(sourceSticker)
        stickerCopy.id = null
        stickerCopy.pageModelStickerModelsID = pageId
        stickerCopy.uniqueId = UUID.randomUUID().toString()
        stickerContentRepository.insertStickerContent(stickerCopy)
        return stickerCopy
    }

    companion object {
        private val logTag = StickerContentLogic::class.java.simpleName
    }
}
