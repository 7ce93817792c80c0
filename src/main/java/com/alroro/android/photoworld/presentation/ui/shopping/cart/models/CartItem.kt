/*
 * Mutable cart entry joining an order, its print and print parameters, and an optional page. Costs
 * start null and isValid false until set.
 */
package com.alroro.android.photoworld.presentation.ui.shopping.cart.models

import com.alroro.android.photoworld.domain.estimate.PsoCost
import com.alroro.android.photoworld.domain.models.OrderBase
import com.alroro.android.photoworld.domain.models.PageBase
import com.alroro.android.photoworld.domain.models.PrintBase
import com.alroro.android.photoworld.domain.models.PrintParametersBase

/**
 * orderBase and printBase can be replaced in place; the parameters and page are fixed at creation.
 */
data class CartItem(
    var orderBase: OrderBase,
    var printBase: PrintBase,
    val printParametersBase: PrintParametersBase,
    val pageBase: PageBase?,
    var itemCost: PsoCost? = null,
    var addonCost: PsoCost? = null,
    var isValid: Boolean = false
)
