/*
 * Validates one PageContent against its PageTemplate and product data; the mutable list collects
 * photo identifiers, and flags control whole-book validation and image-quality error suppression.
 */
package com.alroro.android.photoworld.domain.print

import com.alroro.android.photoworld.domain.models.PageContent
import com.alroro.android.photoworld.domain.models.PageTemplate
import com.alroro.android.photoworld.domain.product.ProductInfoData

interface IPageContentValidator {
    fun isValid(pageContent: PageContent, pageTemplate: PageTemplate, pagePhotoModels: MutableList<String>, validateAllBook: Boolean, suppressImageQualityErrors: Boolean, productInfoData: ProductInfoData, physicalSizeScaleFactor: Float): Boolean
}
