/*
 * Extends the storefront BulkConfigs with price fields that are filled in later, and can be built
 * by copying the four base fields from an existing BulkConfigs.
 */
package com.alroro.android.photoworld.presentation.ui.home.product.bulk

import com.alroro.android.photoworld.domain.estimate.PsoCost
import com.alroro.android.photoworld.models.storefront.BulkConfigs
import java.io.Serializable

/**
 * displayPercent is transient, so Java serialization skips it and it reads back as null after
 * deserialization.
 */
class BulkConfigData(minInitialPhotos: Int?, title: String?, description: String?, imageUrl: String?, var price: PsoCost?, var displayPrice: String?, @field:Transient var displayPercent: String?) : BulkConfigs(minInitialPhotos, title, description, imageUrl), Serializable {

    /**
     * Leaves price, displayPrice and displayPercent null.
     */
    constructor(bulkConfig: BulkConfigs) : this(bulkConfig.minInitialPhotos, bulkConfig.title, bulkConfig.description, bulkConfig.imageUrl, null, null, null) {}
}
