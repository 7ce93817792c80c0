/*
 * Holds the serializable picker state for one magic book: ids, image URLs, texts and one row for
 * each product config. The full constructor preselects rows that match the preview config. After
 * that, selection lives only in each row's selected flag.
 */
package com.alroro.android.photoworld.presentation.ui.magicbooks.types

import com.alroro.android.photoworld.models.storefront.MagicBookProductConfig
import com.alroro.android.photoworld.models.storefront.MagicProducts
import com.alroro.android.photoworld.presentation.base.recyclerview.IRecyclerViewModel
import java.io.Serializable
import java.util.ArrayList

class MagicProductTypesViewData : IRecyclerViewModel, Serializable {
    var magicBookItemId: String = ""
    var imagesUrls: List<String> = ArrayList()
    var config: MagicProducts? = null
    var typeItems: List<MagicProductTypeItemViewData>? = null
    var previewImageUrl: String? = null
    var locationText: String? = null
    var callContext: String? = null
    var magicBookIndex: Int = 0

    /**
     * Leaves all defaults: an empty id, an empty URL list, index 0, and null config and rows.
     */
    constructor()

    constructor(
        config: MagicProducts,
        previewImageUrl: String,
        locationText: String,
        callContext: String,
        magicBookItemId: String,
        imagesUrls: List<String>,
        magicBookIndex: Int
    ) {
        this.config = config
        // Elvis binds tighter than ==, so a row is preselected only when both its package id and
        // product id match the preview config's, with null read as "_". A null preview config
        // selects no row.
        this.typeItems =
            config.magicBookProductConfigs.orEmpty().map { MagicProductTypeItemViewData(it,
                    it?.packageId ?: "_" == config.magicBookPreviewConfig?.packageId &&
                        it?.productId ?: "_" ==  config.magicBookPreviewConfig?.productId) }
        this.previewImageUrl = previewImageUrl
        this.locationText = locationText
        this.callContext = callContext
        this.magicBookItemId = magicBookItemId
        this.imagesUrls = imagesUrls
        this.magicBookIndex = magicBookIndex
    }

    override val itemType: Int
        get() = super.itemType

    fun selectedTypeItem(): MagicBookProductConfig? {
        // Returns null when there are no rows or none is selected.
        return typeItems?.firstOrNull { it.selected }?.configBook
    }
}
