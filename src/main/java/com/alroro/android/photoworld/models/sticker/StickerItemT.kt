/*
 * Describes one sticker item: its content kind, an optional StickerT, and active, move, resize and
 * rotate flags. Those flags default to false, while printable defaults to true.
 */
package com.alroro.android.photoworld.models.sticker

import com.alroro.android.photoworld.domain.enums.ContentKind
import java.io.Serializable

class StickerItemT() : Serializable {

    val id: String = ""

    val kind: ContentKind = ContentKind.Empty

    var sticker: StickerT? = null

        private set

    var isActive: Boolean = false

        private set

    var isMoveable: Boolean = false

        private set

    var isResizable: Boolean = false

        private set

    var isRotatable: Boolean = false

        private set

    val isPrintable: Boolean = true

}
