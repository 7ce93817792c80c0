/*
 * A TrackingBase id and name entry for a sale item group, listed in TrackingIds.
 */
package com.alroro.android.photoworld.models.product.config

class SaleItemGroup : TrackingBase()
