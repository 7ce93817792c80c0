/*
 * Turns one element's metadata into a sticker page element. It builds a StickerContentBase with a
 * fresh random id, URLs, rotation, frame and z-order. When a content id is given, it also builds
 * an external image record of kind Sticker. It needs no placeholder lookup and no injected
 * dependency.
 */
package com.alroro.android.photoworld.domain.creation.parser

import com.alroro.android.photoworld.domain.creation.models.PageElementWithPageClientId
import com.alroro.android.photoworld.domain.creation.models.PsoElementMetaData
import com.alroro.android.photoworld.domain.enums.ContentKind
import com.alroro.android.photoworld.domain.enums.ItemValidityKind
import com.alroro.android.photoworld.domain.enums.UploadValidityKind
import com.alroro.android.photoworld.domain.models.ExternalImagesBase
import com.alroro.android.photoworld.domain.models.stickers.StickerContentBase
import com.alroro.android.photoworld.models.RectT
import com.alroro.android.photoworld.utils.PhotoUtils

import java.util.UUID

import javax.inject.Inject

class ElementStickerParser @Inject constructor() : IElementStickerParser {

    override fun parseSticker(psoElementMeta: PsoElementMetaData, contentId: String?): PageElementWithPageClientId? {
        val stickerContentBase = StickerContentBase()
        stickerContentBase.uniqueId = UUID.randomUUID().toString()
        // placeholderId becomes the sticker id and must be non-null; otherwise !! throws
        // NullPointerException.
        stickerContentBase.stickerId = psoElementMeta.placeholderId!!
        stickerContentBase.imageUrl = psoElementMeta.sticker?.imageUrl.toString()
        stickerContentBase.clientImageUrl = psoElementMeta.sticker?.clientImageUrl.toString()
        // The local path is resolved from the client image URL, so that URL has to be set on the
        // line above first.
        stickerContentBase.localUrl = PhotoUtils.resolveFilePath(stickerContentBase.clientImageUrl, null, null, null)
        stickerContentBase.rotationAngle = psoElementMeta.rotationAngle.toDouble()
        // Unlike the content parser, the frame comes from originalFrame rather than elementFrame;
        // without one, it is a default RectT().
        stickerContentBase.frame = if (psoElementMeta.originalFrame != null) RectT(psoElementMeta.originalFrame!!) else RectT()
        stickerContentBase.zIndex = psoElementMeta.zIndex
        stickerContentBase.validationStatus = ItemValidityKind.VALID

        // Register sticker if required
        var externalImagesBase: ExternalImagesBase? = null
        // The record's server id is the content id and its entityUUID is the placeholder id, the
        // same value as stickerId.
        contentId?.let {
            externalImagesBase = ExternalImagesBase()
            externalImagesBase!!.sourceId = UUID.randomUUID().toString()
            externalImagesBase!!.serverId = it
            externalImagesBase!!.imageUrl = psoElementMeta.sticker?.imageUrl.toString()
            externalImagesBase!!.entityUUID = psoElementMeta.placeholderId
            externalImagesBase!!.entityType = ContentKind.Sticker
            externalImagesBase!!.validationStatus = UploadValidityKind.VALID
        }

        psoElementMeta.pageClientId?.let {
            // The sticker fills the third slot and the page content slot stays null; without a
            // page client id, the result is null.
            return PageElementWithPageClientId(it, null, stickerContentBase, externalImagesBase)
        }

        return null
    }
}
