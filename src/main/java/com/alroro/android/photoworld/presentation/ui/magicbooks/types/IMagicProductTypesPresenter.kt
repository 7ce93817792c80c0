package com.alroro.android.photoworld.presentation.ui.magicbooks.types

import com.alroro.android.photoworld.models.storefront.ProductFormat
import com.alroro.android.photoworld.presentation.base.recyclerview.IBaseRecyclerViewPresenter
import com.alroro.android.photoworld.utils.models.SizeT

/**
 * Product type presenter for displaying custom magic order and preview.
 */
interface IMagicProductTypesPresenter : IBaseRecyclerViewPresenter<IMagicProductTypeView, MagicProductTypeItemViewData> {

    /**
     * Handle back button press event.
     */
    fun onBackPressed()


    /**
     * Handle continue click event.
     */
    fun onContinueClicked()

    /**
     * Calculate and return resized image size.
     *
     * @param productFormat     Current product format type.
     * @param containerImageViewSize     Size of the container image view.
     * @return Resized image size.
     */
    fun getResizedImageSize(productFormat: ProductFormat, containerImageViewSize: SizeT): SizeT
}
