/*
 * Tells whether an external image is still referenced by a print's content: Sticker kinds are
 * checked through the sticker repository and Overlay kinds by content name in the page content
 * repository.
 */
package com.alroro.android.photoworld.domain.logic.external.images

import com.alroro.android.photoworld.domain.enums.ContentKind
import com.alroro.android.photoworld.domain.interfaces.IPageContentRepository
import com.alroro.android.photoworld.domain.interfaces.IStickerContentRepository
import javax.inject.Inject

class ExternalImagesRemover @Inject constructor(
    private val stickerContentRepository: IStickerContentRepository,
    private val pageContentRepository: IPageContentRepository
): IExternalImagesRemover {

    override fun isImageLinked(printId: Long, externalImageId: String, contentKind: ContentKind): Boolean {
        return if(contentKind == ContentKind.Sticker) {
            this.stickerContentRepository.isStickerInPrint(externalImageId, printId)
        } else if(contentKind == ContentKind.Overlay) {
            this.pageContentRepository.hasContentNamed(externalImageId, printId)
        } else {
            // Every other kind counts as unlinked, so removeUnusedImage deletes such records.
            false
        }
    }

}
