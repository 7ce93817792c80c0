/*
 * Serializable top-level holder: a nullable list of product configs and one nullable preview
 * config.
 */
package com.alroro.android.photoworld.models.storefront

import java.io.Serializable

class MagicProducts : Serializable {

    var magicBookProductConfigs: List<MagicBookProductConfig>? = null

    val magicBookPreviewConfig: MagicBookPreviewConfig? = null

}
