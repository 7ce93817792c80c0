package com.alroro.android.photoworld.domain.interfaces

import com.alroro.android.photoworld.domain.models.stickers.StickerItemBase
import io.reactivex.rxjava3.core.Single

/**
 * Two get overloads are declared: a String sticker id and a Long database id. Kotlin chooses by
 * argument type, so a Long argument always picks the database-id lookup.
 */
interface IStickerItemRepository : IBaseRepository {
    /**
     * Updates a stored StickerItemBase object in the database.
     *
     * @param stickerItemBase The StickerItemBase object to be updated.
     */
    fun updateStickerItem(stickerItemBase: StickerItemBase)

    fun saveStickerItem(stickerItemBase: StickerItemBase)

    /**
     * Same parameter and return types as getStoredItemsByCategory.
     */
    fun getItemsByCategory(stickerCategoryDbId: Long): List<StickerItemBase>

    /**
     * The URL must be non-null.
     */
    fun downloadStickerImage(clientImageUrl: String): Single<String>

    /**
     * Retrieves a specific sticker by its ID.
     *
     * @param stickerId The ID of the sticker.
     * @return The StickerItemBase object corresponding to the given ID, or null if not found.
     */
    open operator fun get(stickerId: String): StickerItemBase?

     /**
     * Retrieves a specific sticker by its database ID.
     *
     * @param stickerDbId The database ID of the sticker.
     * @return The StickerItemBase object corresponding to the given ID, or null if not found.
     */
    fun get(stickerDbId: Long): StickerItemBase?

    fun getStoredItemsByCategory(stickerCategoryDbId: Long): List<StickerItemBase>

}
