package com.alroro.android.photoworld.domain.interfaces

import com.alroro.android.photoworld.domain.models.stickers.StickerContentBase

interface IStickerContentRepository : IBaseRepository {

    /**
    * Inserts or updates sticker content in the database.
    *
    * @param stickerContentBase The StickerContentBase object to be inserted or updated.
    */
   fun insertStickerContent(stickerContentBase: StickerContentBase)

    /**
     * Separate from insertStickerContent, whose own doc already covers both insert and update.
     */
    fun updateStickerContent(stickerContentBase: StickerContentBase)

   /**
    * Takes the whole StickerContentBase, not an id.
    */
   fun deleteStickerContent(stickerContentBase: StickerContentBase)

   /**
    * Retrieves all stickers for a given page.
    *
    * @param pageId The ID of the page.
    * @return A List of StickerContentBase objects associated with the given page.
    */
   fun getStickersForPage(pageId: Long?): List<StickerContentBase>

   /**
    * Both keys are nullable; the answer is only a Boolean.
    */
   fun isStickerInPrint(stickerId: String?, printId: Long?): Boolean

    /**
     * Retrieves all stickers for a given print.
     *
     * @param printId The ID of the print.
     * @return A List of StickerContentBase objects associated with the given print.
     */
    fun getStickersForPrint(printId: Long?): List<StickerContentBase>

    /**
     * Nullable source id; returns null when nothing matches.
     */
    fun getStickerBySourceId(sourceId: String?): StickerContentBase?
}
