/*
 * View contract for the customize-product screen: a list of size items that can also set its
 * transition name, return its fragment and product image, and render full screen data.
 */
package com.alroro.android.photoworld.presentation.ui.customize.product

import android.view.View
import androidx.fragment.app.Fragment
import com.alroro.android.photoworld.presentation.base.IBaseListView
import com.alroro.android.photoworld.presentation.ui.size.style.CustomizeProductSizeItemViewData
import com.alroro.android.photoworld.presentation.ui.size.style.CustomizeProductViewData

interface ICustomizeProductView : IBaseListView<CustomizeProductSizeItemViewData> {
    fun applyTransitionName()
    fun getFragment(): Fragment?
    fun bindViewData(viewData: CustomizeProductViewData)
    fun getProductImageView(): View?
}
