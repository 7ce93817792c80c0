package com.alroro.android.photoworld.domain.interfaces

import com.alroro.android.photoworld.domain.models.ImageBase

/**
 * Interface for managing ImageBase entities.
 */
interface IImageBaseRepo {
    /**
     * Saves a list of ImageBase entities to the repository.
     *
     * @param imageBases The list of ImageBase entities to be saved.
     */
    fun saveImages(imageBases: List<ImageBase>)

    /**
     * Retrieves all saved ImageBase entities.
     *
     * @return A list of all ImageBase entities.
     */
    fun getAllImages(): List<ImageBase>

    /**
     * Deletes by Long ids rather than by entity, unlike saveImages, which takes whole ImageBase
     * objects.
     */
    fun deleteImagesByIds(imageBaseIds: List<Long>)
}
