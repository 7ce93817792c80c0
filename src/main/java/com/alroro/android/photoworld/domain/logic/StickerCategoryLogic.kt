/*
 * Builds sticker categories with their items for display and stores downloaded categories.
 * allStickers reads every category, attaches its items through StickerItemLogic and sorts the
 * result by index. saveStickerCategories first deactivates every stored category inside a
 * transaction. It then upserts each incoming category and passes its items to StickerItemLogic,
 * which opens its own transaction for each category.
 */
package com.alroro.android.photoworld.domain.logic

import com.alroro.android.photoworld.domain.interfaces.IStickerCategoryRepository
import com.alroro.android.photoworld.domain.models.stickers.StickerCategory
import com.alroro.android.photoworld.domain.models.stickers.StickerCategoryBase
import com.alroro.android.photoworld.logger.Logger
import com.alroro.android.photoworld.models.sticker.StickerCategoryT

import javax.inject.Inject

class StickerCategoryLogic @Inject constructor() : DomainBaseLogic() {

    /**
     * Stores each category's items during saveStickerCategories.
     */
    private val stickerItemLogic = StickerItemLogic()

    val allStickers: List<StickerCategory> get() {
        val stickerCategoryList = mutableListOf<StickerCategory>()
        val stickerCategoryRepo = repoFactory.getRepository(IStickerCategoryRepository::class.java)
        val stickerItemLogic = StickerItemLogic()
        for (stickerCategoryBase in stickerCategoryRepo.getAllCategories()) {
            val stickerCategory = StickerCategory(stickerCategoryBase)
            // A category with a null id gets an empty item list from getStickerItems.
            stickerCategory.stickerItems = stickerItemLogic.getStickerItems(stickerCategoryBase.id)
            stickerCategoryList.add(stickerCategory)
        }
        // A list of zero or one entries is already in order, so sorting is skipped. sortBy is
        // stable, so categories with equal indexes keep their repository order.
        if (stickerCategoryList.size > 1) {
            stickerCategoryList.sortBy { it.index }
        }
        return stickerCategoryList
    }

    fun saveStickerCategories(stickerCategories: List<StickerCategoryT>): Boolean {
        val stickerCategoryRepo = repoFactory.getRepository(IStickerCategoryRepository::class.java)
        // This transaction wraps the deactivation pass and every category upsert. success becomes
        // true only after setTransactionSuccessful.
        stickerCategoryRepo.beginTransaction()

        var success = false

        try {
            val existingCategories = stickerCategoryRepo.getStoredCategories()
            for (existingCategory in existingCategories) {
                existingCategory.isActive = false
                stickerCategoryRepo.updateCategory(existingCategory)
            }
            for (category in stickerCategories) {
                // A new category is filled and saved right away. An existing one is only refilled
                // here and is written later by updateCategory.
                var existingCategory = stickerCategoryRepo.get(category.id)
                if (existingCategory == null) {
                    existingCategory = StickerCategoryBase()
                    mapper.fillStickerCategoryT(existingCategory, category)
                    stickerCategoryRepo.saveCategory(existingCategory)
                } else {
                    mapper.fillStickerCategoryT(existingCategory, category)
                }
                // A category that still has no id is skipped, so its items are not stored.
                if (existingCategory.id == null) {
                    continue
                }
                // If storing the items fails, updateCategory is skipped for this category and the
                // loop goes on. An existing category then stays marked inactive, as set above.
                if (!stickerItemLogic.saveStickerItems(existingCategory.id!!, category.items)) {
                    continue
                }
                stickerCategoryRepo.updateCategory(existingCategory)
            }
            stickerCategoryRepo.setTransactionSuccessful()
            success = true

        } catch (ex: Exception) {
            success = false
            Logger.logErrorMessage(logTag, ex.toString())
        } finally {
            stickerCategoryRepo.endTransaction()
        }
        return success
    }

    companion object {

        private val logTag = StickerCategoryLogic::class.java.simpleName
    }
}
