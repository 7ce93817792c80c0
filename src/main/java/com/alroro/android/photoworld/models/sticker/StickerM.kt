package com.alroro.android.photoworld.models.sticker

import java.io.Serializable

/**
 * Unlike StickerT, both URLs are vars that outside code can reassign.
 */
class StickerM() : Serializable {

    /**
     * Original image URL
     */
    var imageUrl: String = ""

    /**
     * Client specific image URL
     */
    var clientImageUrl: String = ""

}
