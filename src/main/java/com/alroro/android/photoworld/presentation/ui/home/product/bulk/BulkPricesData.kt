/*
 * Carries the data for a bulk-pricing screen: the product config and its group, the title, one
 * BulkConfigData per bulk tier, and product and package names set later.
 */
package com.alroro.android.photoworld.presentation.ui.home.product.bulk

import com.alroro.android.photoworld.models.storefront.ProductConfigGroupT
import com.alroro.android.photoworld.models.storefront.ProductConfigT
import java.io.Serializable

class BulkPricesData(val title: String?, val productConfigT: ProductConfigT, val productConfigGroupT: ProductConfigGroupT, val configs: MutableList<BulkConfigData>?, var productName: String?, var packageName: String?) : Serializable {

    /**
     * Expects bulkPricing to be set; configs is null when bulkConfigs is null, and each tier
     * starts with no price.
     */
    constructor(productConfigT: ProductConfigT, productConfigGroupT: ProductConfigGroupT) : this(productConfigT.bulkPricing.title, productConfigT, productConfigGroupT,
             productConfigT.bulkPricing.bulkConfigs?.map { BulkConfigData(it) }?.toMutableList(),
            null, null) {
    }
}
