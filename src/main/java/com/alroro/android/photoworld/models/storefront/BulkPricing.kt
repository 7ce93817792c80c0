/*
 * Serializable holder of a title and a nullable list of BulkConfigs entries.
 */
package com.alroro.android.photoworld.models.storefront

import java.io.Serializable

class BulkPricing : Serializable {

    var title: String? = null
    var bulkConfigs: List<BulkConfigs>? = null

}
