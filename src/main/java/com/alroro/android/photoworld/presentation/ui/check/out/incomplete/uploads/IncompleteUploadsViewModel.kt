/*
 * Serializable carrier for one incomplete upload. It reads its state either from an external
 * overlay or sticker image or from page content, depending on contentKind. External images count
 * as uploaded, never uploading or failed. Page content delegates to PageContent and falls back to
 * fixed defaults when it is absent.
 */
package com.alroro.android.photoworld.presentation.ui.check.out.incomplete.uploads

import com.alroro.android.photoworld.domain.enums.ContentKind
import com.alroro.android.photoworld.domain.enums.UploadValidityKind
import com.alroro.android.photoworld.domain.models.ExternalImagesBase
import com.alroro.android.photoworld.domain.models.PageContent
import java.io.Serializable

class IncompleteUploadsViewModel(val id: Long,
                                 val uniqueId: String,
                                 val url: String,
                                 val contentKind: ContentKind,
                                 val pageRatio: Float) : Serializable {

    var pageContent: PageContent? = null
    var externalImagesBase: ExternalImagesBase? = null

    val pageIndex: Int
        get() {
            // Returns -1 when there is no page content or no page.
            return pageContent?.pageBase?.index ?: -1
        }

    /**
     * An external image counts as completing only when its validity is exactly VALID.
     */
    val isCompleting: Boolean
        get() = if (isExternalImage) externalImagesBase != null && externalImagesBase!!.validationStatus != null && externalImagesBase!!.validationStatus == UploadValidityKind.VALID else pageContent?.isCompleting ?: false
    val isUploaded: Boolean
        get() = if (isExternalImage) true else pageContent?.isUploaded ?: true
    val isUploading: Boolean
        get() = if (isExternalImage) false else pageContent?.isUploading ?: false
    val isUploadFailed: Boolean
        get() = if (isExternalImage) false else pageContent?.isUploadFailed ?: false
    /**
     * An external image is invalid when its validity is set and is neither NOT_PROCESSED nor
     * VALID, for example TOO_LARGE.
     */
    val isUploadInvalid: Boolean
        get() = if (isExternalImage) externalImagesBase != null && externalImagesBase!!.validationStatus != null && externalImagesBase!!.validationStatus != UploadValidityKind.NOT_PROCESSED && externalImagesBase!!.validationStatus != UploadValidityKind.VALID else pageContent?.isUploadInvalid ?: false

    val isExternalImage: Boolean
        get() = (contentKind == ContentKind.Overlay || contentKind == ContentKind.Sticker)

}
