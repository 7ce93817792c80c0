/*
 * Serializable bulk-offer entry with nullable photo minimum, title, description and image URL.
 */
package com.alroro.android.photoworld.models.storefront

import java.io.Serializable

open class BulkConfigs(
    var minInitialPhotos: Int?,
    var title: String?,
    var description: String?,
    var imageUrl: String?
) : Serializable {

}
