/*
 * A TrackingBase id and name entry for a product, listed in TrackingIds.
 */
package com.alroro.android.photoworld.models.product.config

class Product : TrackingBase()
