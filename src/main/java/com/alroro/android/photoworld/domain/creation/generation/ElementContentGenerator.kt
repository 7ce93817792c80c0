/*
 * Converts one PageContent of a page in a group into a PsoElement, with a placement in group
 * coordinates, an optional printable content block and metadata. generateElement first fills
 * shared locals (server id, content type, content rect, rotation and one of the image, text or
 * overlay metadata) in a branch chosen by the content kind. It then builds the content, editing
 * metadata, element metadata, border and background from those locals. Both placements are scaled
 * by the scale provider's inverse scale, and the clip placement comes from the placement helper
 * applied to the element placement.
 */
package com.alroro.android.photoworld.domain.creation.generation

import com.alroro.android.photoworld.domain.creation.ICreationScaleProvider
import com.alroro.android.photoworld.domain.creation.models.PsoBackground
import com.alroro.android.photoworld.domain.creation.models.PsoBorder
import com.alroro.android.photoworld.domain.creation.models.PsoContent
import com.alroro.android.photoworld.domain.creation.models.PsoElement
import com.alroro.android.photoworld.domain.creation.models.PsoElementEditingMeta
import com.alroro.android.photoworld.domain.creation.models.PsoElementMeta
import com.alroro.android.photoworld.domain.creation.models.PsoElementMetaData
import com.alroro.android.photoworld.domain.creation.models.PsoPhotoMetadata
import com.alroro.android.photoworld.domain.creation.models.PsoAlroroFrame
import com.alroro.android.photoworld.domain.creation.models.PsoAlroroPoint
import com.alroro.android.photoworld.domain.creation.models.PsoAlroroSize
import com.alroro.android.photoworld.domain.creation.models.PsoPlacement
import com.alroro.android.photoworld.domain.creation.models.PsoServerImageMetadata
import com.alroro.android.photoworld.domain.creation.models.PsoTextMetadata
import com.alroro.android.photoworld.domain.enums.ContentKind
import com.alroro.android.photoworld.domain.enums.UploadValidityKind
import com.alroro.android.photoworld.domain.helpers.IPlacementHelper
import com.alroro.android.photoworld.domain.interfaces.IExternalImagesRepository
import com.alroro.android.photoworld.domain.logic.ITextContentParametersLogic
import com.alroro.android.photoworld.domain.models.PageContent
import com.alroro.android.photoworld.models.RectT
import com.alroro.android.photoworld.utils.DateUtils
import com.alroro.android.photoworld.utils.IColorHelper
import com.alroro.android.photoworld.utils.ITransformInteractor
import com.alroro.android.photoworld.utils.models.SizeT

import javax.inject.Inject

/**
 * A generator for the text/photo elements of the creation.
 */
class ElementContentGenerator @Inject constructor(
    private val transformInteractor: ITransformInteractor,
    private val colorHelper: IColorHelper,
    private val externalImagesRepository: IExternalImagesRepository,
    private val placementHelper: IPlacementHelper,
    private val scaleProvider: ICreationScaleProvider,
    private val textContentParametersLogic: ITextContentParametersLogic,
) : IElementContentGenerator {

    /**
     * Requires originalFrame, index and kind to be non-null, since they are unwrapped with !!. The
     * image branch also needs frame, contentOffset, elementZoomLevel and the base size.
     */
    override fun generateElement(
        pageContent: PageContent,
        positionOfPageInGroup: Int,
        pageSize: SizeT
    ): PsoElement? {
        val actualFrame = pageContent.frame
        val originalFrame = pageContent.originalFrame!!

        // Each page in the group is shifted right by one page width per position. For example,
        // position 2, page width 1000 and original x 50 give x 2050.
        val elementX = positionOfPageInGroup.toFloat() * pageSize.width + originalFrame.origin.x
        val pageRect = RectT(
            elementX.toInt(),
            originalFrame.origin.y.toInt(),
            originalFrame.size.width,
            originalFrame.size.height
        )
        // These keep their defaults unless a branch below sets them. When no branch matches,
        // serverId stays null and the element gets no content.
        var rect: RectT? = null
        var meta: PsoPhotoMetadata? = null
        var textMetadata: PsoTextMetadata? = null
        var serverImageMetadata: PsoServerImageMetadata? = null
        var rotation = 0f
        var contentType: String = ImageContentType
        var serverId: String? = null

        // Only image content with a non-empty server id takes this branch. Image content without
        // one falls through every branch.
        if (pageContent.kind == ContentKind.Image && pageContent.photoContentBase?.serverID?.isNotEmpty() == true) {
            contentType = ImageContentType
            val base = pageContent.photoContentBase!!
            serverId = base.serverID
            rotation = transformInteractor.getRotationAngle(pageContent.imageTransform)
            // Gives the image's position relative to the original frame, minus the content offset.
            // For example, actual x 120, original x 100 and offset 30 give x -10.
            val x = actualFrame!!.origin.x - originalFrame.origin.x - pageContent.contentOffset!!.x
            val y = actualFrame.origin.y - originalFrame.origin.y - pageContent.contentOffset!!.y
            // The image's stored size is scaled by the element zoom level.
            val scaledSize = base.size!!.scale(pageContent.elementZoomLevel!!.toDouble())
            rect = RectT(x, y, scaledSize.width, scaledSize.height)

            // For a non-zero rotation, x and y move by half the gap between this size and the
            // unrotated size. For example, a rotated width of 700 against a width of 600 moves x
            // by 50.
            val optimizeSize = rect.size.rotatedSize(rotation)
            if (rotation != 0f) {
                // Centre the content within the bounds of its rotated size
                rect =
                    RectT(
                        x + ((optimizeSize.width - rect.size.width) / 2f).toInt(),
                        y + ((optimizeSize.height - rect.size.height) / 2f).toInt(),
                        rect.size.width, rect.size.height
                    )
            }

            // The frame stores the content offset as its origin and the element frame's size.
            // lowQuality is set only for the LOW_QUALITY validation status, and the date is
            // formatted with seven fractional-second digits.
            meta = PsoPhotoMetadata(
                imageId = "${base.serverID ?: ""}",
                zoomScale = pageContent.elementZoomLevel!!.toDouble(),
                frame = PsoAlroroFrame(
                    PsoAlroroPoint(pageContent.contentOffset!!),
                    PsoAlroroSize(pageContent.frame!!.size)
                ),
                imageSize =
                PsoAlroroSize(base.size!!),
                lowQuality = base.validationStatus == UploadValidityKind.LOW_QUALITY,
                imageTransform = pageContent.imageTransform,
                imageDate = DateUtils.formatDate(base.lastModifiedDate, "yyyy-MM-dd'T'HH:mm:ss.SSSSSSS")
            )

        } else if (pageContent.kind == ContentKind.Text && pageContent.textContentBase != null) {
            contentType = TextContentType
            val base = pageContent.textContentBase
            // Text elements still take their server id from photoContentBase, and throw if it or
            // its serverID is null.
            serverId = pageContent.photoContentBase!!.serverID!!

            // lineHeight is left null when the placeholder yields no parameters.
            val parameters =
                textContentParametersLogic.getTextParameters(pageContent.contentPlaceholderBase)

            textMetadata = PsoTextMetadata(
                content = base?.text ?: "",
                fontKind = pageContent.fontKind?.kind,
                textColor = pageContent.textColor,
                textAlignment = pageContent.textAlignment?.align,
                verticalAlignment = pageContent.verticalAlignment?.vAlign,
                fontName = pageContent.fontName,
                fontFamily = pageContent.fontFamily,
                fontSize = pageContent.fontSize?.toDouble(),
                imageId = pageContent.photoContentBase?.serverID,
                isUnderlined = pageContent.textUnderlined,
                lineHeight = parameters?.lineHeight
            )

        } else if (pageContent.kind == ContentKind.Overlay) {
            // The overlay's server id is looked up by its high-definition URL, the Overlay kind
            // and the print id. If nothing is registered, serverId is null and the element gets no
            // content.
            serverId =
                externalImagesRepository.findByEntity(
                    pageContent.overlayServerHighDefImageUrl,
                    ContentKind.Overlay,
                    pageContent.pageBase?.printID
                )?.serverId
            contentType = AssetContentType
            serverImageMetadata = PsoServerImageMetadata(
                pageContent.overlayServerHighDefImageUrl,
                pageContent.overlayImageServerUrl,
            )
        }

        // Content is produced only when isPrintable is exactly true. The editing metadata below
        // treats a null isPrintable as printable.
        val creationContent =
            if (pageContent.isPrintable == true && serverId != null) {
                // The text and overlay branches leave rect null. The fallback uses the actual
                // frame's offset from the original frame, the actual frame's full size and
                // rotation 0.
                if (rect == null) {
                    val x =
                        actualFrame!!.origin.x - originalFrame.origin.x
                    val y =
                        actualFrame.origin.y - originalFrame.origin.y
                    rect = RectT(x, y, actualFrame.size.width, actualFrame.size.height)
                }
                // scale is applied inside apply, so the placement itself is changed before it is
                // stored in the content.
                PsoContent(
                    serverId,
                    contentType,
                    PsoPlacement(
                        rect,
                        rotation,
                    ).apply { scale(scaleProvider.getInverseScale()) }
                )
            } else null

        // Missing fixed, theme and printable flags default to true. Moving, resizing and rotating
        // are always switched off.
        val meta1 = PsoElementEditingMeta(
            pageContent.index!!,
            pageContent.isFixed ?: true, pageContent.isSupportsTheme ?: true,
            pageContent.imageScaleKind?.kind,
            isMoveable = false,
            isResizable = false, isRotatable = false,
            originalContentKind = pageContent.kind!!.code,
            isPrintable = pageContent.isPrintable ?: true,
            isAutoPositioned = true
        )
        // Missing frames become a default RectT, zIndex defaults to 0 and the background color
        // defaults to 0xFFFFFFFF. Exactly one of image, text or overlay is set, or none if no
        // branch matched.
        val metaData = PsoElementMeta(
            PsoElementMetaData(
                placeholderId = pageContent.contentPlaceholderBase?.placeholderGUID,
                originalFrame = PsoAlroroFrame(pageContent.originalFrame ?: RectT()),
                elementFrame = PsoAlroroFrame(pageContent.frame ?: RectT()),
                zIndex = pageContent.zIndex ?: 0,
                pageClientId = pageContent.pageBase?.uniqueId,
                backgroundColor = pageContent.backgroundColor ?: 0xFFFFFFFF.toInt(),
                rotationAngle = 0f,
                image = meta,
                text = textMetadata,
                overlay = serverImageMetadata,
                sticker = null,
                editing = meta1,
                borderWidth = pageContent.borderWidth,
            )
        )

        // The element placement uses the group-shifted page rect with no rotation. The content
        // rotation lives only in the content placement.
        val logicalTransform = PsoPlacement(
            pageRect,
            0f
        ).apply { scale(scaleProvider.getInverseScale()) }

        // The border inset is 0 for text, and otherwise the border width or 0. Only asset content
        // passes the theme color to withAlpha for the background.
        return PsoElement(
            content = creationContent,
            border = PsoBorder(
                color = colorHelper.withAlpha(pageContent.borderColor ?: 0, null),
                inset = ((if (pageContent.kind == ContentKind.Text) null else pageContent.borderWidth)
                    ?: 0f).toDouble()
            ),
            background =
            PsoBackground(
                color =
                colorHelper.withAlpha(
                    pageContent.backgroundColor ?: 0,
                    if (contentType == AssetContentType) colorHelper.getThemeColorHex() else null
                )
            ),
            placement = logicalTransform,
            clipPlacement = placementHelper.resolvePlacement(
                positionOfPageInGroup,
                pageSize,
                logicalTransform
            ),
            meta = metaData
        )
    }

    /**
     * AssetContentType has the same value as the constant of the same name in
     * ElementStickerGenerator.
     */
    companion object {
        /**
         * Identifier of the photo content kind.
         */
        const val ImageContentType = "image"

        /**
         * Identifier of the text content kind.
         */
        const val TextContentType = "text"

        /**
         * Identifier of the asset content kind.
         */
        const val AssetContentType = "asset"
    }
}
