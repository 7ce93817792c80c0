/*
 * Presenter contract for the customize screen, joining a recycler presenter over size entries with
 * preview handling, plus a continue action and a start from already loaded data.
 */
package com.alroro.android.photoworld.presentation.ui.size.style

import com.alroro.android.photoworld.presentation.base.recyclerview.IBaseRecyclerViewPresenter
import com.alroro.android.photoworld.presentation.custom.ui.components.ICustomizeProductPreviewPresenter
import com.alroro.android.photoworld.presentation.ui.customize.product.ICustomizeProductView

interface ICustomizeProductPresenter  :
    IBaseRecyclerViewPresenter<ICustomizeProductView, CustomizeProductSizeItemViewData>,
    ICustomizeProductPreviewPresenter {

    fun onContinueClicked()
    /**
     * The preloaded data may be null.
     */
    fun initWithPreloadedData(preloadedViewData: CustomizeProductViewData?)
}
