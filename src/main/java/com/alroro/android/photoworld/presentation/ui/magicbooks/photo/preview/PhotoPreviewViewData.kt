/*
 * Serializable pairing of the photo being previewed with the list of selector items it belongs to.
 */
package com.alroro.android.photoworld.presentation.ui.magicbooks.photo.preview

import com.alroro.android.photoworld.presentation.ui.magicbooks.photo.selector.MagicBookPhotoSelectorViewModel
import java.io.Serializable

class PhotoPreviewViewData(
    var currentItem: MagicBookPhotoSelectorViewModel,
    val itemsList: List<MagicBookPhotoSelectorViewModel>,
) :
    Serializable
