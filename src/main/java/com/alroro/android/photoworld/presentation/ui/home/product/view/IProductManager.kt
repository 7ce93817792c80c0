/*
 * Declares how screens open products, sale items and categories. Callers depend only on this
 * contract, so any implementation can be swapped in. The nullable parameters let a caller leave
 * out the size, index, context or photo minimum.
 */
package com.alroro.android.photoworld.presentation.ui.home.product.view

import com.alroro.android.photoworld.models.storefront.ProductConfigGroupT
import com.alroro.android.photoworld.models.storefront.ProductConfigT
import com.alroro.android.photoworld.models.storefront.SaleItemT

interface IProductManager {
    fun openSaleItem(saleItemT: SaleItemT)
    fun openProductConfig(productConfigT: ProductConfigT, productConfigGroupT: ProductConfigGroupT)
    fun openProductCategory(productCategoryName: String?, productSizeIndex: Int?, index: Int?, context: String?)
    /**
     * minInitialPhotos may be null when no minimum is asked for.
     */
    fun openProductWithPhotos(productConfigT: ProductConfigT, productConfigGroupT: ProductConfigGroupT, minInitialPhotos: Int?)
    fun showSaleItem(saleItemT: SaleItemT?)
    fun openCategory(productCategoryName: String?, index: Int?, context: String?)
}
