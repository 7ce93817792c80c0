package com.alroro.android.photoworld.presentation.link

import com.alroro.android.photoworld.models.storefront.SaleItemGroupT
import com.alroro.android.photoworld.models.storefront.SaleItemT

/**
 * A lookup can return the group without its item, so the pair's first value may be null while the
 * group is present.
 */
interface IDeepLinkSaleItemHandler : IDeepLinkScreenHandler {

    /**
     * Resolves [SaleItemGroupT] for provided Sale Item Group id including associated [SaleItemT]
     *
     * @param saleGroupIdName Unique id of the Sale Item group contains [SaleItemT]
     * @return [SaleItemT] associated with its [SaleItemGroupT], null if sale item or group is not found
     */
    fun resolveSaleItemGroup(saleGroupIdName: String) : Pair<SaleItemT?, SaleItemGroupT>?
}
