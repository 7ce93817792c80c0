/*
 * Turns one layout element's metadata into a PageContent paired with its page client id. A content
 * placeholder, looked up by name, supplies fallback border values and the local overlay image. The
 * one method first builds a shared PageContentBase and then adds photo, text and overlay parts for
 * whichever of image, text and overlay are present. These three checks are independent, so one
 * element can get several parts. An external image record is made only for an overlay that comes
 * with a content id, and nothing is kept between calls.
 */
package com.alroro.android.photoworld.domain.creation.parser

import com.alroro.android.photoworld.domain.creation.models.PageElementWithPageClientId
import com.alroro.android.photoworld.domain.creation.models.PsoBorder
import com.alroro.android.photoworld.domain.creation.models.PsoElementMetaData
import com.alroro.android.photoworld.domain.enums.AmazonUploadStatus
import com.alroro.android.photoworld.domain.enums.ContentKind
import com.alroro.android.photoworld.domain.enums.FontKind
import com.alroro.android.photoworld.domain.enums.ImageScaleKind
import com.alroro.android.photoworld.domain.enums.TextAlignment
import com.alroro.android.photoworld.domain.enums.UploadValidityKind
import com.alroro.android.photoworld.domain.enums.VerticalAlignment
import com.alroro.android.photoworld.domain.interfaces.IContentPlaceholderRepository
import com.alroro.android.photoworld.domain.models.ExternalImagesBase
import com.alroro.android.photoworld.domain.models.PageContent
import com.alroro.android.photoworld.domain.models.PageContentBase
import com.alroro.android.photoworld.domain.models.PhotoContentBase
import com.alroro.android.photoworld.domain.models.TextContentBase
import com.alroro.android.photoworld.models.PointT
import com.alroro.android.photoworld.models.RectT
import com.alroro.android.photoworld.utils.DateUtils
import com.alroro.android.photoworld.utils.IColorHelper
import com.alroro.android.photoworld.utils.models.SizeT

import java.util.Date
import java.util.UUID

import javax.inject.Inject

class ElementContentParser @Inject constructor(
        private val contentPlaceholderRepository: IContentPlaceholderRepository,
        private val colorHelper: IColorHelper
        ) : IElementContentParser {

    /**
     * Returns null when the placeholder name is unknown or the metadata has no page client id.
     * Otherwise the third slot of the result stays null; the sticker parser uses that slot for its
     * sticker.
     */
    override fun parseElementContent(psoElementMeta: PsoElementMetaData, contentId: String?, border: PsoBorder?, isMagicLink: Boolean): PageElementWithPageClientId? {
        val contentPlaceholder = contentPlaceholderRepository.getByName(psoElementMeta.placeholderId)

        if (contentPlaceholder != null) {
            val pageContentBase = PageContentBase()
            // A fresh random id on each call, so parsing the same metadata twice gives two
            // distinct elements.
            pageContentBase.uniqueId = UUID.randomUUID().toString()
            pageContentBase.originalFrame = if (psoElementMeta.originalFrame != null) RectT(psoElementMeta.originalFrame!!) else RectT()
            pageContentBase.frame = if (psoElementMeta.elementFrame != null) RectT(psoElementMeta.elementFrame!!) else RectT()
            pageContentBase.zIndex = psoElementMeta.zIndex
            pageContentBase.backgroundColor = psoElementMeta.backgroundColor
            pageContentBase.index = if (psoElementMeta.editing != null) psoElementMeta.editing!!.index else null
            pageContentBase.isFixed = psoElementMeta.editing?.isFixed
            pageContentBase.isSupportsTheme = psoElementMeta.editing?.supportsTheme

            // A missing scaleKind is read as 1. If ImageScaleKind.get returns null for the code,
            // the check below falls back to FILL.
            pageContentBase.imageScaleKind = ImageScaleKind.get(psoElementMeta.editing?.scaleKind ?: 1)
            if (pageContentBase.imageScaleKind == null) {
                pageContentBase.imageScaleKind = ImageScaleKind.FILL
            }

            pageContentBase.isPrintable = psoElementMeta.editing?.isPrintable
            // A missing original kind is read as 0, and no fallback follows here.
            pageContentBase.kind = ContentKind.get(psoElementMeta.editing?.originalContentKind ?: 0)
            pageContentBase.hasUserModification = false

            // Each border value falls back to the placeholder on its own terms. The width comes
            // from the element metadata, and the color from the separate border argument.
            pageContentBase.borderWidth = if (psoElementMeta.borderWidth != null) psoElementMeta.borderWidth!!.toFloat() else contentPlaceholder.borderWidth
            pageContentBase.borderColor = if (border != null) colorHelper.parseColor(border.color) else contentPlaceholder.borderColor

            // Default values
            pageContentBase.contentOffset = PointT()
            // These defaults stay only for elements without an image or an overlay; the blocks
            // below overwrite them.
            pageContentBase.elementZoomLevel = 1.0f
            pageContentBase.overlayImageLocalUrl = ""
            pageContentBase.overlayImageServerUrl = ""

            // Photo element
            var photoContentBase: PhotoContentBase? = null
            if (psoElementMeta.image != null) {
                val photoMetaData = psoElementMeta.image!!
                pageContentBase.elementZoomLevel = photoMetaData.zoomScale.toFloat()
                pageContentBase.imageTransform = photoMetaData.imageTransform
                // The pan offset is the origin of the image frame, e.g. an origin of (-20, 35)
                // gives contentOffset (-20, 35).
                pageContentBase.contentOffset = PointT(photoMetaData.frame.origin.x, photoMetaData.frame.origin.y)

                // The pattern expects seven fractional-second digits and is parsed as UTC. A
                // missing date leaves lastModifiedDate null.
                val lastModified: Date? = if (photoMetaData.imageDate != null)
                    DateUtils.parseUtcDate(photoMetaData.imageDate, "yyyy-MM-dd'T'HH:mm:ss.SSSSSSS") else null

                photoContentBase = PhotoContentBase()
                photoContentBase.serverID = photoMetaData.imageId
                photoContentBase.size = SizeT(photoMetaData.imageSize.width, photoMetaData.imageSize.height)
                photoContentBase.lastModifiedDate = lastModified

                photoContentBase.isStockPhoto = false
                // The provider id repeats the server image id, and the provider file path is left
                // empty.
                photoContentBase.providerId = photoContentBase.serverID
                photoContentBase.providerFilePath = ""

                photoContentBase.amazonStatus = AmazonUploadStatus.NON_APPLICABLE
                // Magic-link imports mark photos NOT_PROCESSED; all other imports mark them VALID.
                photoContentBase.validationStatus = if (isMagicLink) UploadValidityKind.NOT_PROCESSED else UploadValidityKind.VALID
            }

            // Text element
            var textContentBase: TextContentBase? = null
            if (psoElementMeta.text != null) {
                val textMetaData = psoElementMeta.text!!
                // Each enum code is converted only when present, so absent text settings stay null
                // instead of taking a default.
                pageContentBase.fontKind = if (textMetaData.fontKind != null) FontKind.get(textMetaData.fontKind!!.toInt()) else null
                pageContentBase.textColor = textMetaData.textColor
                pageContentBase.textAlignment = if (textMetaData.textAlignment != null) TextAlignment.get(textMetaData.textAlignment!!.toInt()) else null
                pageContentBase.verticalAlignment = if (textMetaData.verticalAlignment != null) VerticalAlignment.get(textMetaData.verticalAlignment!!.toInt()) else null
                pageContentBase.fontName = textMetaData.fontName
                pageContentBase.fontFamily = textMetaData.fontFamily
                pageContentBase.fontSize = if (textMetaData.fontSize != null) textMetaData.fontSize!!.toFloat() else null
                pageContentBase.textUnderlined = textMetaData.isUnderlined


                textContentBase = TextContentBase()
                textContentBase.text = textMetaData.content
            }

            // Overlay element
            var externalImagesBase: ExternalImagesBase? = null
            if (psoElementMeta.overlay != null) {
                val overlayMetaData = psoElementMeta.overlay!!
                // The local overlay image comes from the placeholder, while both server URLs come
                // from the overlay metadata.
                pageContentBase.overlayImageLocalUrl = contentPlaceholder.overlayImageUrl
                pageContentBase.overlayImageServerUrl = overlayMetaData.clientImageUrl
                pageContentBase.overlayServerHighDefImageUrl = overlayMetaData.imageUrl

                // The record gets a new random source id, the given content id as server id, and
                // the high-definition overlay URL as both image URL and entityUUID.
                if (contentId != null) {
                    externalImagesBase = ExternalImagesBase()
                    externalImagesBase.sourceId = UUID.randomUUID().toString()
                    externalImagesBase.serverId = contentId
                    externalImagesBase.imageUrl = pageContentBase.overlayServerHighDefImageUrl
                    externalImagesBase.entityUUID = pageContentBase.overlayServerHighDefImageUrl
                    externalImagesBase.entityType = ContentKind.Overlay
                    externalImagesBase.validationStatus = UploadValidityKind.VALID
                }
            }

            // Photo and text parts may both be null, e.g. for an element that has only an overlay.
            val pageContent = PageContent(pageContentBase)
            pageContent.photoContentBase = photoContentBase
            pageContent.textContentBase = textContentBase
            pageContent.contentPlaceholderBase = contentPlaceholder

            // Without a page client id, the content built above is dropped and the method falls
            // through to return null.
            psoElementMeta.pageClientId?.let {
                return PageElementWithPageClientId(it, pageContent, null, externalImagesBase)
            }
        }

        return null
    }
}
