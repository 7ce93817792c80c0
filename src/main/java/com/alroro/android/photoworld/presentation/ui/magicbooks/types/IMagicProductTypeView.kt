package com.alroro.android.photoworld.presentation.ui.magicbooks.types

import com.alroro.android.photoworld.presentation.base.IBaseListView

/**
 * Magic product type view interface.
 */
interface IMagicProductTypeView : IBaseListView<MagicProductTypeItemViewData> {

    /**
     * Add view data for rendering custom items and preview.
     *
     * @param viewData View data.
     */
    fun showViewData(viewData: MagicProductTypesViewData)

}
