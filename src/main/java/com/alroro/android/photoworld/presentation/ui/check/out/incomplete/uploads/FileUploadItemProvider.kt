/*
 * Turns invalid pages and incomplete uploads into one flat list of rows for display. buildItems
 * adds the page section straight to the result. It gathers the upload section in a second list,
 * sorts that list by upload status and then appends it. The two private mappers turn domain
 * validity values into row statuses. Each header is added only when its input list is non-empty.
 */
package com.alroro.android.photoworld.presentation.ui.check.out.incomplete.uploads

import com.alroro.android.photoworld.domain.enums.ItemValidityKind
import com.alroro.android.photoworld.domain.enums.UploadValidityKind
import com.alroro.android.photoworld.domain.logic.PageContentLogic
import com.alroro.android.photoworld.domain.models.ExternalImagesBase
import com.alroro.android.photoworld.domain.models.PageBase
import com.alroro.android.photoworld.domain.models.PhotoContentBase
import com.alroro.android.photoworld.presentation.ui.check.out.incomplete.uploads.FileUploadItem.FileUploadItemStatus

object FileUploadItemProvider {

    fun buildItems(invalidPageModels: ArrayList<PageBase>, incompleteUploadsPhotoModels: ArrayList<IncompleteUploadsViewModel>): List<FileUploadItem> {
        val allItemsItems: MutableList<FileUploadItem> = ArrayList()
        val invalidPageModelsItems: MutableList<FileUploadItem> = ArrayList()
        val pageContentLogic = PageContentLogic()

        if (invalidPageModels.size > 0) {
            // UploadingProgress gives the header row an empty status message.
            allItemsItems.add(FileUploadItem("", FileUploadItem.Kind.InvalidPageModelsHeader, FileUploadItem.FileUploadItemStatus.UploadingProgress))
        }
        for (pageBase in invalidPageModels) {
            // Any page validity that mapItemValidity does not list becomes LowQuality.
            val status = mapItemValidity(pageBase.validationStatus)
            allItemsItems.add(FileUploadItem(pageBase.uniqueId, FileUploadItem.Kind.InvalidPageModels, status))
        }

        if (incompleteUploadsPhotoModels.size > 0) {
            invalidPageModelsItems.add(FileUploadItem("", FileUploadItem.Kind.IncompleteUploadsHeader, FileUploadItem.FileUploadItemStatus.UploadingProgress))
        }
        for (viewModel in incompleteUploadsPhotoModels) {
            // External images take their id, kind and validity from externalImagesBase and keep
            // the default UPLOADED amazon status. An entry whose base is null is skipped.
            if (viewModel.isExternalImage) {
                val externalImageBase: ExternalImagesBase? = viewModel.externalImagesBase
                if (externalImageBase != null) {
                    val uid = externalImageBase.sourceId!!
                    val kind = externalImageBase.imageFileKind
                    val status = mapUploadValidity(externalImageBase.validationStatus!!)
                    val item = FileUploadItem(uid, FileUploadItem.Kind.IncompleteUploads, status)
                    item.imageFileKind = kind
                    item.validityKind = externalImageBase.validationStatus
                    invalidPageModelsItems.add(item)
                }
            } else {
                // pageContent must be non-null or this throws, but a null photoContentBase only
                // skips the entry.
                val pageContentBase: PhotoContentBase? = viewModel.pageContent!!.photoContentBase
                if (pageContentBase != null) {
                    val uid = pageContentBase.sourceId!!
                    // Without a content id the kind stays null, and the row then counts as neither
                    // overlay nor sticker.
                    val kind = if (pageContentBase.id != null) pageContentLogic.getImageFileKind(pageContentBase.id!!.toLong()!!) else null
                    val status = mapUploadValidity(pageContentBase.validationStatus!!)
                    val item = FileUploadItem(uid, FileUploadItem.Kind.IncompleteUploads, status)
                    item.imageFileKind = kind
                    // Only page photos copy an amazon status. It may be null, and the comparator
                    // throws on null when sorting.
                    item.amazonStatus = pageContentBase.amazonStatus
                    item.validityKind = pageContentBase.validationStatus
                    invalidPageModelsItems.add(item)
                }
            }
        }

        if (!invalidPageModelsItems.isEmpty()) {
            // Only the upload list is sorted, so the page rows keep their input order ahead of it.
            invalidPageModelsItems.sortWith(AmazonStatusComparator.BY_AMAZON_STATUS)
            allItemsItems.addAll(invalidPageModelsItems)

        }
        return allItemsItems
    }

    /**
     * For example, INVALID_IMAGE_FRAME becomes InvalidAspectRatio, which shows the
     * image_can_not_be_printed string.
     */
    private fun mapItemValidity(validationStatus: ItemValidityKind): FileUploadItemStatus = when (validationStatus) {
        ItemValidityKind.INVALID_ASPECT_RATIO, ItemValidityKind.INVALID_IMAGE_FRAME -> FileUploadItemStatus.InvalidAspectRatio
        ItemValidityKind.MISSING_TEXT_CONTENT -> FileUploadItemStatus.MissingTextContent
        ItemValidityKind.CONTENT_IS_REQUIRED -> FileUploadItemStatus.ContentIsRequired
        ItemValidityKind.INVALID_PAGE_LAYOUT -> FileUploadItemStatus.InvalidPageLayout
        else -> FileUploadItemStatus.LowQuality
    }

    /**
     * NOT_PROCESSED, VALID and any other unlisted value become UploadingProgress, which has no
     * status message.
     */
    private fun mapUploadValidity(validationStatus: UploadValidityKind): FileUploadItemStatus = when (validationStatus) {
        UploadValidityKind.INVALID, UploadValidityKind.DOES_NOT_EXIST -> FileUploadItemStatus.ImageDoesNotExist
        UploadValidityKind.INVALID_IMAGE_MODIFIED -> FileUploadItemStatus.LocalImageDoesNotExists
        UploadValidityKind.TOO_LARGE -> FileUploadItemStatus.ImageTooLarge
        else -> FileUploadItemStatus.UploadingProgress
    }

}
