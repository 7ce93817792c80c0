package com.alroro.android.photoworld.infrastructure.app.com

import com.alroro.android.photoworld.models.storefront.SaleItemT

/**
 * Event to notify the component that will show the more info screen
 */
class ShowSquaresMoreInfoScreenEvent(val saleItem: SaleItemT)
