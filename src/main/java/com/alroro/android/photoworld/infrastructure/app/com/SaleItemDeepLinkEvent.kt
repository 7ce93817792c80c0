/*
 * Pairs a sale item object with its group object, both non-null, rather than naming them by
 * strings.
 */
package com.alroro.android.photoworld.infrastructure.app.com

import com.alroro.android.photoworld.models.storefront.SaleItemGroupT
import com.alroro.android.photoworld.models.storefront.SaleItemT

class SaleItemDeepLinkEvent(val saleItemGroup: SaleItemGroupT, val saleItem: SaleItemT)
