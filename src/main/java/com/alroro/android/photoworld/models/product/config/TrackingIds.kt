/*
 * Groups tracked packages, products, sale item groups and sale items into separate lists, each
 * null until assigned.
 */
package com.alroro.android.photoworld.models.product.config

import java.io.Serializable

class TrackingIds : Serializable {
    var packages: List<Package>? = null
    var products: List<Product>? = null
    var saleItemGroups: List<SaleItemGroup>? = null
    var saleItems: List<SaleItem>? = null
}
