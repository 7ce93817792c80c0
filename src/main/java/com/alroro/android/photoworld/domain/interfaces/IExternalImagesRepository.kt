/*
 * Declares storage operations for ExternalImagesBase records, extending IBaseRepository. Records
 * are found by source id, by print id, or by an entity's UUID together with its ContentKind.
 */
package com.alroro.android.photoworld.domain.interfaces

import com.alroro.android.photoworld.domain.enums.ContentKind
import com.alroro.android.photoworld.domain.models.ExternalImagesBase

interface IExternalImagesRepository: IBaseRepository {

    fun updateExternalImage(externalImagesBase: ExternalImagesBase)

    /**
     * sourceId may be null, and the nullable return leaves the no-match case to callers.
     */
    fun getExternalImageBySourceId(sourceId: String?): ExternalImagesBase?

    fun findByPrintId(printId: Long?): List<ExternalImagesBase>

    fun insertExternalImage(externalImagesBase: ExternalImagesBase)

    fun deleteExternalImage(externalImagesBase: ExternalImagesBase)

    fun findAllByPrintId(printId: Long?): List<ExternalImagesBase>

    /**
     * All three keys are nullable, and the result is one record or null, unlike the print-id
     * lookups, which return lists.
     */
    fun findByEntity(entityUUID: String?, entityType: ContentKind?, printId: Long?): ExternalImagesBase?

    fun findUnsyncedByPrintId(printId: Long?): List<ExternalImagesBase>

    fun findPendingByPrintId(printId: Long?): List<ExternalImagesBase>

}
