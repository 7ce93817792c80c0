/*
 * Serializable holder of a magic book item id, its image URLs and its index, all fixed at
 * construction.
 */
package com.alroro.android.photoworld.infrastructure.app.com

import com.alroro.android.photoworld.models.storefront.MagicBookConfigBase
import java.io.Serializable

class MagicBookRefineEvent(
    val magicBookItemId: String,
    val imageUrls: List<String>,
    val magicBookIndex: Int,
    magicBookConfig: MagicBookConfigBase
) : Serializable {

    /**
     * Unlike the other fields, the configuration is a var, so it can be replaced after
     * construction.
     */
    var magicBookConfig: MagicBookConfigBase

    init {
        this.magicBookConfig = magicBookConfig
    }
}
