package com.alroro.android.photoworld.presentation.base.recyclerview

import com.alroro.android.photoworld.presentation.mvp.IBasePresenter
import app.limits.ViewContract

/**
 * Base presenter for RecyclerView
 * Contains behaviour-related callbacks
 */
interface IBaseRecyclerViewPresenter<ViewType : ViewContract, ViewModelType : IRecyclerViewModel> : IBasePresenter<ViewType> {

    /** Item's primary click callback */
    fun onPrimaryItemClick(item: ViewModelType, holder: BaseViewHolder) { /*Implementation skipped*/ }

    /** Item's additional click callback */
    fun onSecondaryItemClick(item: ViewModelType, holder: BaseViewHolder) { /*Implementation skipped*/ }

    /** Callback when holder is bound */
    fun onItemBound(model: ViewModelType, holder: BaseViewHolder) { /*Implementation skipped*/ }

    /** Callback when holder is unbound */
    fun onItemUnbound(model: ViewModelType, holder: BaseViewHolder) { /*Implementation skipped*/ }
}
