/*
 * Holds a sticker category id, empty by default and never reassignable.
 */
package com.alroro.android.photoworld.models.sticker

import java.io.Serializable

class StickerConfigM() : Serializable {

    /**
     * Category id
     */
    val categoryId: String = ""

}
