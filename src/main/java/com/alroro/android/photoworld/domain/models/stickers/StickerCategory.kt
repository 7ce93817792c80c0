/*
 * Serializable sticker category that adds the list of sticker items belonging to it to the base
 * category fields.
 */
package com.alroro.android.photoworld.domain.models.stickers

import java.io.Serializable

class StickerCategory : StickerCategoryBase, Serializable {
    constructor() : super()
    /**
     * Copies only the seven base fields. stickerItems starts empty and must be filled separately.
     */
    constructor(stickerCategoryBase: StickerCategoryBase) : super(
        stickerCategoryBase.id,
        stickerCategoryBase.categoryId,
        stickerCategoryBase.index,
        stickerCategoryBase.isDefauil,
        stickerCategoryBase.isActive,
        stickerCategoryBase.name,
        stickerCategoryBase.previewUrl
    )

    var stickerItems: List<StickerItemBase> = emptyList()
}
