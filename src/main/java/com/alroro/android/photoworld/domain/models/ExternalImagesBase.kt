/*
 * A serializable, mutable record of an external image's identifiers, URL, content kind, validation
 * status and print link. The two setters map integer codes to the enum fields and ignore null. The
 * file kind is derived from the content kind.
 */
package com.alroro.android.photoworld.domain.models

import com.alroro.android.photoworld.domain.enums.ContentKind
import com.alroro.android.photoworld.domain.enums.UploadValidityKind
import com.alroro.android.photoworld.enums.ImageFileKind
import java.io.Serializable

class ExternalImagesBase(
    var id: Long? = null,
    var sourceId: String? = null,
    var serverId: String? = null,
    var imageUrl: String? = null,
    var entityUUID: String? = null,
    var entityType: ContentKind? = null,
    var validationStatus: UploadValidityKind? = null,
    var printId: Long? = null
) : Serializable {
    /**
     * Leaves id null and replaces only printId; every other field is carried over.
     */
    fun copy(printId: Long): ExternalImagesBase {
        return ExternalImagesBase(
            sourceId = this.sourceId,
            serverId = this.serverId,
            imageUrl = this.imageUrl,
            entityUUID = this.entityUUID,
            entityType = this.entityType,
            validationStatus = this.validationStatus,
            printId = printId
        )
    }

    /**
     * Overlay maps to OVERLAY; every other kind, null included, maps to STICKER.
     */
    val imageFileKind: ImageFileKind get() {
        var fileType = ImageFileKind.STICKER
        when (entityType) {
            ContentKind.Overlay -> fileType = ImageFileKind.OVERLAY
            else -> {}
        }
        return fileType
    }

    fun setEntityType(entityType: Int?) {
        entityType?.let { this.entityType = ContentKind.get(it) }
    }

    fun setValidationStatus(validationStatus: Int?) {
        validationStatus?.let { this.validationStatus = UploadValidityKind.get(it) }
    }
}
