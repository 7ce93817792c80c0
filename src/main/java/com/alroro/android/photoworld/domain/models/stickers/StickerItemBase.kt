/*
 * Catalog sticker entry with image URLs, intrinsic image size, edit flags and owning category id.
 * It also holds sizing logic that fits the sticker to a container's width before scaling.
 */
package com.alroro.android.photoworld.domain.models.stickers

import com.alroro.android.photoworld.utils.models.SizeT
import java.io.Serializable
import kotlin.math.floor

class StickerItemBase : Serializable {

    var stickerId: String = ""
    var imageUrl: String = ""
    var clientImageUrl: String = ""
    var imageSize: SizeT = SizeT()
    var isPrintable: Boolean = true

    var id: Long? = null
    var isMoveable: Boolean = false
    var isResizable: Boolean = false
    var isRotatable: Boolean = false
    var isActive: Boolean = false
    var rotationAngle: Double = 0.0
    var stickerCategoryID: Long = 0

    /**
     * Ignores the container height. A width of 300 with imageSize.ratio 1.5 gives a height of
     * floor(200.0) = 200, and ratio 0.7 gives floor(428.57) = 428. The resulting size is then
     * passed through SizeT.scale with the given factor. A ratio of 0 makes the division infinite,
     * and toInt turns that into Int.MAX_VALUE, or into 0 when the width is also 0.
     */
    fun getStickerScaledSize(containerSize: SizeT, scale: Double): SizeT {
        val templateWidth = containerSize.width.toDouble()

        // Height follows the image's aspect ratio, rounded down
        val templateHeight = floor(templateWidth / imageSize.ratio)

        val itemSize =
            SizeT(containerSize.width, templateHeight.toInt()).scale(scale)

        return itemSize
    }

    constructor()

    constructor(
        id: Long,
        stickerId: String,
        isMoveable: Boolean,
        isResizable: Boolean,
        isRotatable: Boolean,
        isActive: Boolean,
        imageUrl: String,
        clientImageUrl: String,
        rotationAngle: Double,
        imageSize: SizeT,
        stickerCategoryID: Long,
        isPrintable: Boolean
    ) {
        this.id = id
        this.stickerId = stickerId
        this.isMoveable = isMoveable
        this.isResizable = isResizable
        this.isRotatable = isRotatable
        this.isActive = isActive
        this.imageUrl = imageUrl
        this.clientImageUrl = clientImageUrl
        this.rotationAngle = rotationAngle
        this.imageSize = imageSize
        this.stickerCategoryID = stickerCategoryID
        this.isPrintable = isPrintable
    }

    companion object {
        private val stickerToPageScale: Float = 0.2f
    }
}
