package com.alroro.android.photoworld.domain.interfaces

import com.alroro.android.photoworld.domain.models.magibook.MPImage

/**
 * Interface for accessing image data from the MediaStore content provider.
 * This repository is responsible for querying the system's media database to retrieve information about images,
 * such as their IDs, content URIs, and other relevant details.
 * <p>
 * The {@link IMPImageRepository} allows the application to interact with the device's image storage, providing
 * methods to fetch images dynamically based on specific queries. It encapsulates the logic for communicating with
 * the content provider and returning the results in a structured format.
 * This is typically used to load images for display or further processing.
 *
 * @see MediaStore.Images.Media The MediaStore table for querying images.
 */
interface IMPImageRepository : IBaseRepository {
    /**
     * Queries images from the MediaStore content provider based on the provided selection criteria.
     * <p>
     * This method should be implemented to retrieve a list of MPImage objects, which represent
     * images stored on the device. The query can be filtered based on the selection string
     * and its corresponding arguments, allowing for flexible querying.
     *
     * @param selection A filter declaring which rows to return.
     * @param selectionArgs You may include ?s in selection, which will be replaced by the values from selectionArgs.
     * @param orderBy The sort order of the results.
     * @return A list of MPImage objects representing the queried images.
     */
    fun queryImages(
        selection: String?,
        selectionArgs: Array<String>?,
        orderBy: String
    ): List<MPImage>

    /**
     * Retrieves a list of images based on their IDs.
     *
     * @param imageIds A list of image IDs to filter the results.
     * @return A list of MPImage objects corresponding to the provided IDs.
     */
    fun getImagesByIds(imageIds: List<String>): List<MPImage>
}
