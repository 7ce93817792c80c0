/*
 * Converts one sticker into a PsoElement, using the page's group position, size, print ID and
 * unique ID, or returns null.
 */
package com.alroro.android.photoworld.domain.creation.generation

import com.alroro.android.photoworld.domain.creation.models.PsoElement
import com.alroro.android.photoworld.domain.models.stickers.StickerContentBase
import com.alroro.android.photoworld.utils.models.SizeT

interface IElementStickerGenerator {
        fun generateStickerElement(sticker: StickerContentBase, positionOfPageInGroup: Int, pageSize: SizeT, printID: Long, pageUniqueId: String): PsoElement?
}
