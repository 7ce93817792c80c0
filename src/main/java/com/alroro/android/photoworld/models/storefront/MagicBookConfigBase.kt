/*
 * Shared, serializable fields for book configs, extended by MagicBookPreviewConfig and
 * MagicBookProductConfig; every field is read-only and starts null, except minInitialPhotos, which
 * starts at 0.
 */
package com.alroro.android.photoworld.models.storefront

import com.alroro.android.photoworld.domain.enums.ProductCategory

import java.io.Serializable

open class MagicBookConfigBase : Serializable {

    val packageId: String? = null
    val productId: String? = null
    val description: String? = null
    val kind: Int? = null
    val name: String? = null
    val physicalScaleFactor: Float? = null
    val minInitialPhotos: Int = 0
    val coverPage: PageConfigT? = null
    val contentPage: PageConfigT? = null
    val productCategory: ProductCategory? = null

}
