/*
 * Declares what callers can do with a print's external image records: register and look them up,
 * record validation status and server ids, invalidate or copy them to another print, and remove or
 * bulk-save them. In the implementation, createOrGetExternalImage and removeUnusedImage return
 * early when a nullable argument is null.
 */
package com.alroro.android.photoworld.domain.logic.external.images

import com.alroro.android.photoworld.domain.enums.ContentKind
import com.alroro.android.photoworld.domain.enums.InvalidateUploadsType
import com.alroro.android.photoworld.domain.enums.UploadValidityKind
import com.alroro.android.photoworld.domain.models.ExternalImagesBase

interface IExternalImagesLogic {
    fun createOrGetExternalImage(
        printId: Long?,
        externalImageId: String?,
        contentKind: ContentKind?,
        imageUrl: String?,
    ): ExternalImagesBase?

    fun updateValidationStatus(sourceId: String, uploadValidityKind: UploadValidityKind)

    fun invalidateUploads(printId: Long, invalidateUploadsType: InvalidateUploadsType)

    fun getImagesByPrintId(printId: Long?): List<ExternalImagesBase>

    fun removeUnusedImage(printId: Long?, externalImageId: String?, contentKind: ContentKind?)

    /**
     * Searches a list the caller supplies rather than the stored records.
     */
    fun findByEntity(
        sourceList: List<ExternalImagesBase>,
        entityUUID: String,
        entityType: ContentKind,
        printId: Long,
    ): ExternalImagesBase?

    fun copyToPrint(
        oldExternalImagesList: List<ExternalImagesBase>,
        printId: Long,
    ): List<ExternalImagesBase>

    fun updateServerId(sourceId: String, serverId: String)

    fun deleteImages(externalImagesBases: List<ExternalImagesBase>)

    fun saveMissingImages(externalImagesBases: List<ExternalImagesBase>)

    fun getAllImagesByPrintId(printId: Long?): List<ExternalImagesBase>
    /**
     * Takes a non-null printId, while getImagesByPrintId and getAllImagesByPrintId accept null.
     */
    fun getImagesForPrint(printId: Long): List<ExternalImagesBase>
}
