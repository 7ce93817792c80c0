/*
 * Validates a whole Page against product data, with the same photo list, flags and scale factor
 * used for page contents.
 */
package com.alroro.android.photoworld.domain.print

import com.alroro.android.photoworld.domain.models.Page
import com.alroro.android.photoworld.domain.product.ProductInfoData

interface IPageValidator {
    fun isValid(page: Page, pagePhotoModels: MutableList<String>, validateAllBook: Boolean, suppressImageQualityErrors: Boolean, productInfoData: ProductInfoData, physicalSizeScaleFactor: Float) : Boolean
}
