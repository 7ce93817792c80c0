package com.alroro.android.photoworld.domain.interfaces

import com.alroro.android.photoworld.domain.models.stickers.StickerCategoryBase

/**
 * getAllCategories returns every category held locally, while getStoredCategories returns only
 * those downloaded from the API. get(categoryId) is a plain function, not an operator, so it must
 * be called by name.
 */
interface IStickerCategoryRepository : IBaseRepository {

    /**
     * Retrieves all sticker categories from local storage.
     *
     * @return A List of StickerCategoryBase objects representing all sticker categories.
     */
    fun getAllCategories(): List<StickerCategoryBase>

    /**
     * Retrieves only the categories that have been downloaded from the API and stored locally.
     *
     * @return A List of stored StickerCategoryBase objects.
     */
    fun getStoredCategories(): List<StickerCategoryBase>

    /**
     * Retrieves a specific category by its category ID.
     *
     * @param categoryId The unique identifier of the category.
     * @return The StickerCategoryBase object for the given category ID, or null if not found.
     */
    fun get(categoryId: String): StickerCategoryBase?

    /**
     * Updates a stored sticker category in the database.
     *
     * @param stickerCategoryBase The StickerCategoryBase object to be updated.
     */
    fun updateCategory(stickerCategoryBase: StickerCategoryBase)

    /**
     * Saves a sticker category to the database and copies its id back.
     *
     * @param stickerCategoryBase The StickerCategoryBase object to be saved.
     */
    fun saveCategory(stickerCategoryBase: StickerCategoryBase)
}
