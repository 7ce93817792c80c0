/*
 * Declares two operations that each return a file path to a rendered preview image of a creation,
 * chosen by its uuid, an image format and a pixel width.
 */
package com.alroro.android.photoworld.domain.render

import android.content.Context
import com.alroro.android.photoworld.domain.enums.ProductCategory
import com.alroro.android.photoworld.utils.ImageFileFormat

interface IRenderLogic {
    fun getCreationPreviewPath(
        creationUuid: String,
        productCategory: ProductCategory?,
        fileFormat: ImageFileFormat,
        width: Int
    ): String

    /**
     * Takes a nullable Context and the index of the page group to render.
     */
    fun getPageGroupImagePath(
        context: Context?,
        creationUuid: String,
        fileFormat: ImageFileFormat,
        width: Int,
        pageGroupIndex: Int
    ): String
}
