/*
 * Data holder pairing a page client id string with three nullable payloads: page content, sticker
 * content base and external images base.
 */
package com.alroro.android.photoworld.domain.creation.models

import com.alroro.android.photoworld.domain.models.ExternalImagesBase
import com.alroro.android.photoworld.domain.models.PageContent
import com.alroro.android.photoworld.domain.models.stickers.StickerContentBase

data class PageElementWithPageClientId(
        val pageClientId: String,
        val pageContent: PageContent?,
        val stickerContentBase: StickerContentBase?,
        val externalImagesBase: ExternalImagesBase?
)
