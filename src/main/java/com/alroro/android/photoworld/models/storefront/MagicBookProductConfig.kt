/*
 * Book config for one product, adding active and inactive URLs and a format string; productFormat
 * derives a ProductFormat from the inherited productId.
 */
package com.alroro.android.photoworld.models.storefront

import java.io.Serializable

class MagicBookProductConfig : MagicBookConfigBase(), Serializable {

    val activeUrl: String? = null
    val inactiveUrl: String? = null

    val format: String? = null

    /**
     * Compares productId with the three ID constants; a null or any other ID falls back to
     * Landscape.
     */
    fun productFormat(): ProductFormat {
        return when (productId) {
            PORTRAIT_PRODUCT_ID -> ProductFormat.Portrait
            LANDSCAPE_PRODUCT_ID -> ProductFormat.Landscape
            SQUARE_PRODUCT_ID -> ProductFormat.Square
            else -> ProductFormat.Landscape
        }
    }

    companion object {
        const val PORTRAIT_PRODUCT_ID = "195d216c-ee40-4814-8742-682399ccf678"
        const val LANDSCAPE_PRODUCT_ID = "7d88e1c5-cebc-4075-8446-a4a080966adb"
        const val SQUARE_PRODUCT_ID = "74686425-7dc7-4161-bb0e-8fd100a1abd3"
    }
}
