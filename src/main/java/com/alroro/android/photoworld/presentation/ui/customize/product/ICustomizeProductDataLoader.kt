/*
 * Contract for preparing customize-product data: load it asynchronously as a Single, build preview
 * presenter data from it, turn that into preview view data that may be null, render a preview,
 * which may throw InterruptedException, and store updated view data.
 */
package com.alroro.android.photoworld.presentation.ui.customize.product

import com.alroro.android.photoworld.presentation.custom.ui.components.CustomizeProductPreviewPresenterData
import com.alroro.android.photoworld.presentation.custom.ui.components.CustomizeProductPreviewViewData
import com.alroro.android.photoworld.presentation.ui.size.style.CustomizeProductViewData
import io.reactivex.rxjava3.core.Single

interface ICustomizeProductDataLoader {
    fun loadProductData(viewData: CustomizeProductViewData): Single<CustomizeProductViewData>
    fun buildPreviewPresenterData(viewData: CustomizeProductViewData): CustomizeProductPreviewPresenterData
    fun toPreviewViewData(parentData: CustomizeProductPreviewPresenterData): CustomizeProductPreviewViewData?
    @Throws(InterruptedException::class)
    fun renderPreview(customViewData: CustomizeProductPreviewViewData): CustomizeProductPreviewViewData
    fun updateViewData(viewData: CustomizeProductViewData)
}
