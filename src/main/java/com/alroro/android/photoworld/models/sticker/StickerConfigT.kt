/*
 * Wraps the list of sticker categories, which is null by default and settable only inside this
 * class.
 */
package com.alroro.android.photoworld.models.sticker

import java.io.Serializable

class StickerConfigT() : Serializable {

    var stickerCategories: List<StickerCategoryT>? = null

        private set
}
