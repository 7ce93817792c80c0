/*
 * Carries one product type row: its product configuration and whether the row is shown as
 * selected, which drives its artwork, check mark and text colour.
 */
package com.alroro.android.photoworld.presentation.ui.magicbooks.types

import com.alroro.android.photoworld.models.storefront.MagicBookProductConfig
import com.alroro.android.photoworld.presentation.base.recyclerview.IRecyclerViewModel
import java.io.Serializable

/**
 * Magic product type list item view data.
 */
class MagicProductTypeItemViewData() : IRecyclerViewModel, Serializable {
    var configBook: MagicBookProductConfig? = null
    var selected: Boolean = false

    /**
     * The no-argument constructor leaves configBook null and selected false, so rows built that
     * way show no title or description.
     */
    constructor(configBook: MagicBookProductConfig, selected: Boolean) : this() {
        this.configBook = configBook
        this.selected = selected
    }
}
