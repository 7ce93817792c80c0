/*
 * Serializable category record holding an id, ordering index, flags, display name and preview URL.
 * It is built either empty with default values or from all seven values at once.
 */
package com.alroro.android.photoworld.domain.models.stickers

import java.io.Serializable

open class StickerCategoryBase : Serializable {
    var categoryId: String = ""
    var name: String = ""
    var previewUrl: String = ""

    var id: Long? = null
    var index: Int = 0
    var isDefauil: Boolean = false
    var isActive: Boolean = false

    constructor() {
    }

    /**
     * The isDefault parameter is stored in the isDefauil property. StickerCategory's copy
     * constructor passes its arguments in this same order.
     */
    constructor(
        id: Long?,
        categoryId: String,
        index: Int,
        isDefault: Boolean,
        isActive: Boolean,
        name: String,
        previewUrl: String
    ) {
        this.id = id
        this.categoryId = categoryId
        this.index = index
        this.isDefauil = isDefault
        this.isActive = isActive
        this.name = name
        this.previewUrl = previewUrl
    }
}
