package com.alroro.android.photoworld.models.sticker

import com.alroro.android.photoworld.utils.models.SizeT
import java.io.Serializable

class StickerT() : Serializable {

    /**
     * Original Image URL
     */
    val imageUrl: String = ""

    /**
     * Client specific Image URL
     */
    val clientImageUrl: String = ""

    /**
     * Size
     */
    val imageSize: SizeT = SizeT()

    /**
     * Rotation angle
     */
    var rotationAngle: Double = 0.0
        /**
         * The private setter means outside code reads the angle but cannot change it from 0.0.
         */
        private set
}
