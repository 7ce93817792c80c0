/*
 * Serializable view state for one size option built from a product config group: cost, selection,
 * width, page size, icon and layout.
 */
package com.alroro.android.photoworld.presentation.ui.size.style

import com.alroro.android.photoworld.domain.estimate.PsoCost
import com.alroro.android.photoworld.models.storefront.ProductConfigGroupT
import com.alroro.android.photoworld.presentation.base.recyclerview.IRecyclerViewModel
import com.alroro.android.photoworld.utils.models.SizeT
import java.io.Serializable

/**
 * itemConfig may be null here but not in the secondary constructor.
 */
class CustomizeProductSizeItemViewData(val itemConfig: ProductConfigGroupT?) : IRecyclerViewModel,
    Serializable {
    var itemCost: PsoCost? = null
    var selected = false
    var itemWidth: Int = 0
    var pageSize: SizeT? = null

    var iconUrl: String = ""
    var layoutId: String = ""

    /**
     * Sets selection at creation; the primary constructor leaves it false.
     */
    constructor(
        itemConfig: ProductConfigGroupT,
        selected: Boolean
    ) : this(itemConfig) {
        this.selected = selected
    }
}
