/*
 * Serializable holder for a magic book item id and its refine event; newInstance stores it under
 * viewDataKey in the fragment's arguments bundle.
 */
package com.alroro.android.photoworld.presentation.ui.magicbooks.photo.selector

import com.alroro.android.photoworld.infrastructure.app.com.MagicBookRefineEvent
import java.io.Serializable

class MagicBookPhotoSelectorViewData(magicBookItemId: String, event: MagicBookRefineEvent) : Serializable {
    var magicBookItemId: String
    var event: MagicBookRefineEvent
    init {
        this.magicBookItemId = magicBookItemId
        this.event  = event
    }

}
