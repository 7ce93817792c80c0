/*
 * Holds one row of the incomplete-uploads list: a section header or an entry for an invalid page
 * or an incomplete upload, as chosen by kind. The status picks a localized message through the
 * application-wide context. The upload fields start as uploaded, plain image and valid until the
 * provider overwrites them for each entry.
 */
package com.alroro.android.photoworld.presentation.ui.check.out.incomplete.uploads

import com.alroro.android.photoworld.ApplicationContext
import com.alroro.android.photoworld.R
import com.alroro.android.photoworld.domain.enums.AmazonUploadStatus
import com.alroro.android.photoworld.domain.enums.UploadValidityKind
import com.alroro.android.photoworld.enums.ImageFileKind

class FileUploadItem(val uniqueId: String, val kind: Kind, status: FileUploadItemStatus) {

    /**
     * The private setter keeps the constructor value fixed from outside the class.
     */
    var status: FileUploadItemStatus? = status
        private set

    // ui
    val isOverlayOrSticker: Boolean
        get() = imageFileKind === ImageFileKind.OVERLAY || imageFileKind === ImageFileKind.STICKER
    /**
     * Statuses with no string here, such as UploadingProgress, ImageDoesNotExist or ImageTooLarge,
     * give an empty message.
     */
    val statusMessage: String
        get() = when (status) {
            FileUploadItemStatus.LowQuality -> ApplicationContext.getInstance().getString(R.string.Image_quality_is_too_low)
            FileUploadItemStatus.InvalidAspectRatio -> ApplicationContext.getInstance().getString(R.string.image_can_not_be_printed)
            FileUploadItemStatus.MissingTextContent -> ApplicationContext.getInstance().getString(R.string.page_contains_empty_text_field)
            FileUploadItemStatus.ContentIsRequired -> ApplicationContext.getInstance().getString(R.string.page_is_incomplete)
            FileUploadItemStatus.InvalidPageLayout -> ApplicationContext.getInstance().getString(R.string.page_layout_is_no_longer_available)
            else -> ""
        }

    // uploads
    var amazonStatus: AmazonUploadStatus? = AmazonUploadStatus.UPLOADED
    /**
     * isOverlayOrSticker reads this field, so a null kind counts as neither overlay nor sticker.
     */
    var imageFileKind: ImageFileKind? = ImageFileKind.IMAGE
    var validityKind: UploadValidityKind? = UploadValidityKind.VALID

    /**
     * The provider gives header rows an empty uniqueId.
     */
    enum class Kind {
        InvalidPageModelsHeader, InvalidPageModels,
        IncompleteUploadsHeader, IncompleteUploads
    }

    enum class FileUploadItemStatus {
        // completing
        UploadingProgress,

        // errors
        LowQuality,
        ImageDoesNotExist,
        InvalidAspectRatio,
        LocalImageDoesNotExists,
        MissingTextContent,
        ContentIsRequired,
        InvalidPageLayout,
        ImageTooLarge,
    }

}
