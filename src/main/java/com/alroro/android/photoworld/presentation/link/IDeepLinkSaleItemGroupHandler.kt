/*
 * Adds a sale-item-group lookup by name to the deep-link screen handler contract; a null result
 * means no match.
 */
package com.alroro.android.photoworld.presentation.link

import com.alroro.android.photoworld.models.storefront.SaleItemGroupT

interface IDeepLinkSaleItemGroupHandler : IDeepLinkScreenHandler {
    fun findSaleItemGroup(saleGroupIdName : String) : SaleItemGroupT?
}
