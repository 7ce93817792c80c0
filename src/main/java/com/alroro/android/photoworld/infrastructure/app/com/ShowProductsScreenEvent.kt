/*
 * Holds a required sale item group and an optional selected product event; one constructor sets
 * both, the other omits the selection.
 */
package com.alroro.android.photoworld.infrastructure.app.com

import com.alroro.android.photoworld.models.storefront.SaleItemGroupT

class ShowProductsScreenEvent {

    val selectedProductEvent: NewProductEvent?
    val saleItemGroup: SaleItemGroupT

    constructor(saleItemGroupT: SaleItemGroupT) {
        // Each constructor must assign every val, so the one-argument form sets the selection to
        // null explicitly.
        selectedProductEvent = null
        saleItemGroup = saleItemGroupT
    }

    constructor(saleItemGroupT: SaleItemGroupT, selectedProductEvent: NewProductEvent?) {
        this.selectedProductEvent = selectedProductEvent
        saleItemGroup = saleItemGroupT
    }
}
