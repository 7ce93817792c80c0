/*
 * Serializable holder of a sale item, an optional display name and a flag for clearing the back
 * stack.
 */
package com.alroro.android.photoworld.infrastructure.app.com

import com.alroro.android.photoworld.models.storefront.SaleItemT
import java.io.Serializable

class ShowProductStyleChooserScreenEvent(
    val saleItemT: SaleItemT,
    val saleItemName: String?,
    val isClearBackStack: Boolean
) : Serializable
