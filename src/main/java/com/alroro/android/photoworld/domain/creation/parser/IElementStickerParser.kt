/*
 * Declares the sticker counterpart, implemented by ElementStickerParser. It maps element metadata
 * and an optional content id to a page element or null.
 */
package com.alroro.android.photoworld.domain.creation.parser

import com.alroro.android.photoworld.domain.creation.models.PageElementWithPageClientId
import com.alroro.android.photoworld.domain.creation.models.PsoElementMetaData

interface IElementStickerParser {
    fun parseSticker(psoElementMeta: PsoElementMetaData, contentId: String?): PageElementWithPageClientId?
}
