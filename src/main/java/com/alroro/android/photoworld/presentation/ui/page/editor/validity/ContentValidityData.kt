package com.alroro.android.photoworld.presentation.ui.page.editor.validity

import com.alroro.android.photoworld.domain.enums.ContentKind
import com.alroro.android.photoworld.domain.enums.ItemValidityKind

import java.io.Serializable

/**
 * Content validity Data part of view contract
 */
class ContentValidityData(
    /** The [PageBase] owning the [IPrintableContent]. */
    val pageId: Long,

    /** The index of the [IPrintableContent] on the [PageBase]. */
    val pageContentIndex: Int,

    /** The [ContentKind] of the [IPrintableContent]. */
    val kind: ContentKind,

    /** The [com.alroro.android.photoworld.domain.enums.ItemValidityKind] of the [IPrintableContent]. */
    val validityKind: ItemValidityKind) : Serializable {
    /** Whether the warning is for error instead. */
    var isError: Boolean = false

    /** Whether the warning lets the user zoom out this content. */
    var canZoomOut: Boolean = false
}
