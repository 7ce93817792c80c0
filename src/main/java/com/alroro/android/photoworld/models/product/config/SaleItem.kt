/*
 * A TrackingBase id and name entry for a sale item, listed in TrackingIds.
 */
package com.alroro.android.photoworld.models.product.config

class SaleItem : TrackingBase()
