/*
 * Mutable, serializable model for one placed item: optional image, overlay, sticker or text
 * content, two rectangles, stacking order, rotation, and border and background styling, all with
 * default values.
 */
package com.alroro.android.photoworld.models

import com.alroro.android.photoworld.models.sticker.StickerM

import java.io.Serializable

class ItemM : Serializable {
    var image: ImageM? = null
    var overlay: OverlayM? = null
    var frame: RectT? = null
    var zIndex = 0
    var rotationAngle = 0.0
    var metadata: ItemMetadataM? = null
    var isAlroroContent = false
    var clientItemId: String? = null
    var itemFrame: RectT? = null
    var isPrintable = false
    var sticker: StickerM? = null
    var text: TextM? = null
    var placeholderId: String = ""
    var borderColor = 0
    var backgroundColor = 0
    var borderWidth = 0f
    var kind = 0
}
