/*
 * Turns one StickerContentBase on a page of a group into a PsoElement, or returns null when no
 * external image is registered for the sticker in the print. The content placement is local to the
 * sticker: origin 0,0, the sticker's size and no rotation. The element placement is shifted into
 * group coordinates and carries the sticker's rotation. Both placements are scaled by the inverse
 * scale, and the clip placement comes from the placement helper. The metadata marks the sticker as
 * fixed, printable, fill-scaled and not editable.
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
import com.alroro.android.photoworld.domain.creation.models.PsoAlroroFrame
import com.alroro.android.photoworld.domain.creation.models.PsoPlacement
import com.alroro.android.photoworld.domain.creation.models.PsoServerImageMetadata
import com.alroro.android.photoworld.domain.enums.ContentKind
import com.alroro.android.photoworld.domain.enums.ImageScaleKind
import com.alroro.android.photoworld.domain.helpers.IPlacementHelper
import com.alroro.android.photoworld.domain.interfaces.IExternalImagesRepository
import com.alroro.android.photoworld.domain.models.stickers.StickerContentBase
import com.alroro.android.photoworld.models.RectT
import com.alroro.android.photoworld.utils.IColorHelper
import com.alroro.android.photoworld.utils.models.SizeT

import javax.inject.Inject

/**
 * A generator for the sticker elements of the creation.
 */
class ElementStickerGenerator @Inject constructor(
    private val colorHelper: IColorHelper,
    private val externalImagesRepository: IExternalImagesRepository,
    private val placementHelper: IPlacementHelper,
    private val scaleProvider: ICreationScaleProvider
) : IElementStickerGenerator {

    /**
     * Generate a sticker [PsoElement].
     *
     * @param sticker Sticker content base.
     * @param positionOfPageInGroup Position of page in the group.
     * @param pageSize The page size.
     * @param printID The print ID.
     * @param pageUniqueId The unique ID of the page.
     *
     * @return The generated sticker [PsoElement].
     */
    override fun generateStickerElement(
        sticker: StickerContentBase,
        positionOfPageInGroup: Int,
        pageSize: SizeT,
        printID: Long,
        pageUniqueId: String
    ): PsoElement? {
        // The background color is withAlpha of 0 together with the theme color hex.
        val background =
            PsoBackground(
                colorHelper.withAlpha(0, colorHelper.getThemeColorHex())
            )

        val originalFrame = sticker.frame

        val angle = sticker.rotationAngle.toFloat()

        // Shifts the sticker right by one page width per page position. For example, position 1,
        // page width 800 and sticker x 40 give x 840.
        val x = positionOfPageInGroup.toFloat() * pageSize.width + originalFrame.origin.x
        val frame =
            RectT(
                x.toInt(),
                originalFrame.origin.y.toInt(),
                originalFrame.size.width,
                originalFrame.size.height
            )

        // Returns null if no external image is registered for this sticker in the print.
        val serverId =
            externalImagesRepository.findByEntity(sticker.stickerId, ContentKind.Sticker, printID)
                ?.serverId ?: return null
        // Stored as the sticker part of the element metadata, which is the eleventh positional
        // argument below.
        val imageMetadata = PsoServerImageMetadata(
            sticker.imageUrl,
            sticker.clientImageUrl
        )

        // The content rect starts at 0,0 because it is relative to the element placement.
        val placement = PsoPlacement(
            RectT(
                0,
                0,
                originalFrame.size.width,
                originalFrame.size.height
            ),
            0f
        )
        // scale's result is not used, so the call takes effect by changing this placement in
        // place.
        placement.scale(scaleProvider.getInverseScale())

        val logicalTransform = PsoPlacement(frame, angle).apply {
            scale(scaleProvider.getInverseScale())
        }
        val data = PsoContent(
            uuid = serverId,
            type = AssetContentType,
            placement = placement
        )

        // The sticker's zIndex is also used as the editing index.
        val metadata1 = PsoElementEditingMeta(
            index = sticker.zIndex,
            isFixed = true, supportsTheme = true, scaleKind = ImageScaleKind.FILL.kind,
            isMoveable = false,
            isResizable = false, isRotatable = false,
            originalContentKind = ContentKind.Sticker.code,
            isPrintable = true,
            isAutoPositioned = true
        )

        // The positional arguments fill placeholderId with the sticker id and both frames with the
        // unshifted sticker frame. They also set the background color to 0 and leave image, text
        // and overlay null.
        val metaData = PsoElementMeta(
            PsoElementMetaData(
                sticker.stickerId,
                PsoAlroroFrame(originalFrame),
                PsoAlroroFrame(originalFrame),
                sticker.zIndex,
                pageUniqueId,
                0,
                angle,
                null,
                null,
                null,
                imageMetadata,
                metadata1,
                0f
            )
        )

        // Stickers get a zero-inset border with a fixed color string, unlike content elements,
        // whose border comes from the page content.
        return PsoElement(
            content = data,
            border = PsoBorder(inset = 0.0, color = "00000000"),
            background = background,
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
     * Has the same value as ElementContentGenerator.AssetContentType.
     */
    companion object {
        /**
         * Identifier of the asset content kind.
         */
        const val AssetContentType = "asset"
    }
}
