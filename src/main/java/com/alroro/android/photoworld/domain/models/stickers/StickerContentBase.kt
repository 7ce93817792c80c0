/*
 * Describes a sticker placed on a page: its image URLs, frame, rotation, edit flags, validation
 * state and stacking order. Through IPrintableContent it reports itself as sticker content whose
 * z-order is zIndex. Instances are built empty and filled field by field, or copied from another
 * instance by the copy constructor or clone, which give the same field values. The companion works
 * on whole lists, sorting them by zIndex or cloning each element. This lets a page's stickers be
 * ordered for layering or duplicated before edits.
 */
package com.alroro.android.photoworld.domain.models.stickers

import com.alroro.android.photoworld.domain.enums.ContentKind
import com.alroro.android.photoworld.domain.enums.ItemValidityKind
import com.alroro.android.photoworld.domain.models.IPrintableContent
import com.alroro.android.photoworld.models.RectT
import java.io.Serializable

class StickerContentBase : Serializable, IPrintableContent {
    var stickerId: String = ""
    var imageUrl: String = ""
    var clientImageUrl: String = ""
    var localUrl: String = ""
    var uniqueId: String = ""
    var validationStatus: ItemValidityKind = ItemValidityKind.UNDETERMINED
    var frame: RectT = RectT()
    var isPrintable: Boolean = true
    var id: Long? = null
    var isMoveable: Boolean = false
    var isResizable: Boolean = false
    var isRotatable: Boolean = false
    var rotationAngle: Double = 0.0

    var zIndex: Int = 0
    var pageModelStickerModelsID: Long = 0

    /**
     * Reads zIndex directly, so changing zIndex changes this value too.
     */
    override val contentZIndex: Int
        get() {
            return zIndex
        }

    override val contentKind: ContentKind
        get() {
            return ContentKind.Sticker
        }

    /**
     * Always 0 for stickers, whatever their position in a list.
     */
    override val contentIndex: Int
        get() {
            return 0
        }

    constructor() {
    }

    constructor(
        id: Long?,
        stickerId: String,
        isMoveable: Boolean,
        isResizable: Boolean,
        isRotatable: Boolean,
        imageUrl: String,
        clientImageUrl: String,
        localUrl: String,
        rotationAngle: Double,
        uniqueId: String,
        validationStatus: ItemValidityKind,
        frame: RectT,
        zIndex: Int,
        pageModelStickerModelsID: Long,
        isPrintable: Boolean
    ) {
        this.id = id
        this.stickerId = stickerId
        this.isMoveable = isMoveable
        this.isResizable = isResizable
        this.isRotatable = isRotatable
        this.imageUrl = imageUrl
        this.clientImageUrl = clientImageUrl
        this.localUrl = localUrl
        this.rotationAngle = rotationAngle
        this.uniqueId = uniqueId
        this.validationStatus = validationStatus
        this.frame = frame
        this.zIndex = zIndex
        this.pageModelStickerModelsID = pageModelStickerModelsID
        this.isPrintable = isPrintable
    }

    /**
     * Copies every field one by one. frame is assigned by reference, so the source and the copy
     * share one RectT, and a change made inside it shows in both.
     */
    constructor(source: StickerContentBase) {
        this.id = source.id
        this.stickerId = source.stickerId
        this.isMoveable = source.isMoveable
        this.isResizable = source.isResizable
        this.isRotatable = source.isRotatable
        this.imageUrl = source.imageUrl
        this.clientImageUrl = source.clientImageUrl
        this.localUrl = source.localUrl
        this.rotationAngle = source.rotationAngle
        this.uniqueId = source.uniqueId
        this.validationStatus = source.validationStatus
        this.frame = source.frame
        this.zIndex = source.zIndex
        this.pageModelStickerModelsID = source.pageModelStickerModelsID
        this.isPrintable = source.isPrintable
    }

    /**
     * Gives the same result as the copy constructor, including the shared frame, by passing every
     * field to the full constructor.
     */
    fun clone(): StickerContentBase {
        return StickerContentBase(
            this.id,
            this.stickerId,
            this.isMoveable,
            this.isResizable,
            this.isRotatable,
            this.imageUrl,
            this.clientImageUrl,
            this.localUrl,
            this.rotationAngle,
            this.uniqueId,
            this.validationStatus,
            this.frame,
            this.zIndex,
            this.pageModelStickerModelsID,
            this.isPrintable
        )
    }

    companion object {
        /**
         * sortedBy is stable, so equal zIndex values keep their input order. For example, zIndex
         * 3, 1, 3 gives 1, then the first 3, then the second 3. The input list is left unchanged,
         * and an empty list returns empty.
         */
        fun sortStickerContents(stickers: List<StickerContentBase>): List<StickerContentBase> {
            return stickers.sortedBy { it.zIndex }.toMutableList()
        }

        /**
         * Clones each element in order. The new list holds new StickerContentBase objects, but
         * their frames are still shared with the originals.
         */
        fun cloneStickerContents(source: List<StickerContentBase>): List<StickerContentBase> {
            return source.map { it.clone() }
        }
    }
}
