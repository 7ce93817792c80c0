/*
 * Serializable state for customizing one sale item. One size entry is built per config group; at
 * most one is held as selected, alongside the current cost, preview data and title.
 * getPickedImageUrl picks a single path or URL from the picked image.
 */
package com.alroro.android.photoworld.presentation.ui.size.style

import android.mibedex.com.imagepicker.models.PickedImage
import com.alroro.android.photoworld.domain.estimate.PsoCost
import com.alroro.android.photoworld.models.storefront.SaleItemT
import com.alroro.android.photoworld.presentation.base.recyclerview.IRecyclerViewModel
import com.alroro.android.photoworld.presentation.custom.ui.components.CustomizeProductPreviewPresenterData
import java.io.Serializable

class CustomizeProductViewData(val saleItem: SaleItemT, val pickedImage : PickedImage?) :
    IRecyclerViewModel, Serializable {

    /**
     * Built once at construction; a null group list gives an empty list.
     */
    val sizesList = saleItem.productConfigGroups?.map { CustomizeProductSizeItemViewData(it) } ?: listOf()

    var selectedItem:CustomizeProductSizeItemViewData? = null

    /**
     * Matched by identity since the entry class doesn't override equals; returns -1 when nothing
     * is selected or the item isn't in sizesList.
     */
    val selectedItemIndex: Int get() = sizesList.indexOf(selectedItem)

    var currentItemCost: PsoCost? = null
    var currentItemCostText : String = ""

    var previewInitData : CustomizeProductPreviewPresenterData? = null

    var title: String = ""

    /***
     * [PickedImage] -> can have many url & file variants
     * smallThumbnailFilePath should be most suited (small)
     */
    fun getPickedImageUrl(): String {
        // First non-empty value wins: small thumbnail file, thumbnail path, small thumbnail URL,
        // original URL; otherwise originalImagePath, or empty if that is null.
        return when {
            pickedImage?.smallThumbnailFilePath.isNullOrEmpty().not() -> pickedImage?.smallThumbnailFilePath!!
            pickedImage?.thumbnailPath.isNullOrEmpty().not() -> pickedImage?.thumbnailPath!!
            pickedImage?.smallThumbnailUrl.isNullOrEmpty().not() -> pickedImage?.smallThumbnailUrl!!
            pickedImage?.originalImageUrl.isNullOrEmpty().not() -> pickedImage?.originalImageUrl!!
            else -> pickedImage?.originalImagePath ?: ""
        }
    }
}
