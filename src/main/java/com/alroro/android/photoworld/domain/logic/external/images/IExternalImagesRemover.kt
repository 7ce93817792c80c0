package com.alroro.android.photoworld.domain.logic.external.images

import com.alroro.android.photoworld.domain.enums.ContentKind

/**
 * Checks whether an external image is still used by a print
 */
interface IExternalImagesRemover {
    /**
     * True while the print still uses the image; removal is then skipped.
     */
    fun isImageLinked(printId: Long, externalImageId: String, contentKind: ContentKind): Boolean
}
