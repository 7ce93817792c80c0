/*
 * Holds one sticker category with its StickerItemT entries and preview URLs. Defaults are empty
 * strings, an empty list, index -1, and both flags false.
 */
package com.alroro.android.photoworld.models.sticker

import java.io.Serializable

class StickerCategoryT() : Serializable {

    val id: String = ""

    val name: String = ""

    val items: List<StickerItemT> = listOf()

    val previewUrl: String = ""

    val index: Int = -1

    var isActive: Boolean = false
        private set

    var isDefault: Boolean = false
        private set

    var samplePreviewUrls: List<String>? = null
        private set

}
