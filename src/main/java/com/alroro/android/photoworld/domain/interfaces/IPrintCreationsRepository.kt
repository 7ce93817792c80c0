package com.alroro.android.photoworld.domain.interfaces

import com.alroro.android.photoworld.domain.models.PrintCreationsBase

/**
 * Repository interface for managing print creations.
 * This interface abstracts the persistence layer for handling creations and their interactions
 * with the database.
 */
interface IPrintCreationsRepository: IBaseRepository {

    /**
     * Saves or updates a PrintCreationsBase object in the database.
     *
     * @param printCreationsBase The PrintCreationsBase object to be saved or updated.
     */
    fun saveCreation(printCreationsBase: PrintCreationsBase)

    /**
     * Retrieves all creations associated with a specific print ID.
     *
     * @param printId The ID of the print whose creations are to be retrieved.
     * @return A List of PrintCreationsBase objects associated with the given print ID.
     */
    fun getCreationsForPrint(printId: Long?): List<PrintCreationsBase>

    /**
     * Ids are Strings here, while getCreationsForPrint and deleteCreationsForPrint take a Long
     * print id.
     */
    fun getCreationsByIds(creationIds: List<String>): List<PrintCreationsBase>

    /**
     * Nullable printId, matching getCreationsForPrint; removes creations per print rather than per
     * creation.
     */
    fun deleteCreationsForPrint(printId: Long?)
}
