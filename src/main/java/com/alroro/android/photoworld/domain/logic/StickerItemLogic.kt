/*
 * Reads and stores the sticker items of one category. getStickerItems asks the repository for a
 * category's items. saveStickerItems works in one transaction: it marks every stored item of the
 * category inactive, then inserts or refreshes each incoming item. Stored items missing from the
 * input are left inactive.
 */
package com.alroro.android.photoworld.domain.logic

import com.alroro.android.photoworld.domain.interfaces.IStickerItemRepository
import com.alroro.android.photoworld.domain.models.stickers.StickerItemBase
import com.alroro.android.photoworld.logger.Logger
import com.alroro.android.photoworld.models.sticker.StickerItemT

class StickerItemLogic : DomainBaseLogic() {

    /**
     * A null category id returns an empty list without touching the repository.
     */
    fun getStickerItems(stickerCategoryDbId: Long?): List<StickerItemBase> {
        if (stickerCategoryDbId == null) {
            return emptyList()
        }
        val stickerItemRepo = repoFactory.getRepository(IStickerItemRepository::class.java)
        return stickerItemRepo.getItemsByCategory(stickerCategoryDbId)
    }

    fun saveStickerItems(stickerCategoryDbId: Long, stickerItems: List<StickerItemT>): Boolean {
        val stickerItemRepo = repoFactory.getRepository(IStickerItemRepository::class.java)
        var success = false
        stickerItemRepo.beginTransaction()
        try {
            // Only this category's items are deactivated. Items of other categories are not
            // touched.
            val existingStickerItems = stickerItemRepo.getStoredItemsByCategory(stickerCategoryDbId)
            for (existingStickerItem in existingStickerItems) {
                existingStickerItem.isActive = false
                stickerItemRepo.updateStickerItem(existingStickerItem)
            }
            for (stickerItem in stickerItems) {
                // Items are looked up by their incoming id. A miss creates a new item linked to
                // stickerCategoryDbId, and a hit is refilled and updated.
                var existingStickerItem = stickerItemRepo[stickerItem.id]
                if (existingStickerItem == null) {
                    existingStickerItem = StickerItemBase()
                    mapper.fillStickerItemT(existingStickerItem, stickerItem)
                    existingStickerItem.stickerCategoryID = stickerCategoryDbId
                    stickerItemRepo.saveStickerItem(existingStickerItem)
                } else {
                    mapper.fillStickerItemT(existingStickerItem, stickerItem)
                    stickerItemRepo.updateStickerItem(existingStickerItem)
                }
            }
            stickerItemRepo.setTransactionSuccessful()
            success = true
        } catch (ex: Exception) {
            success = false
            Logger.logErrorMessage(logTag, ex.toString())
        } finally {
            stickerItemRepo.endTransaction()
        }
        return success
    }

    companion object {
        private val logTag = StickerItemLogic::class.java.simpleName
    }

}
