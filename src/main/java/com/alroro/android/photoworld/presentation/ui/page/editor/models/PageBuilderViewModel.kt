package com.alroro.android.photoworld.presentation.ui.page.editor.models

import com.alroro.android.photoworld.domain.models.IPrintableContent
import com.alroro.android.photoworld.domain.models.PageContent
import com.alroro.android.photoworld.domain.models.stickers.StickerContentBase

import java.util.ArrayList

/**
 * The model for Page Builder.
 *
 * @param pageContents The [PageContent] contents.
 * @param stickerContents The [StickerContentBase] contents.
 */
data class PageBuilderViewModel(
        private val pageContents: List<PageContent>,
        private val stickerContents: List<StickerContentBase>
) {
    /** All printable contents, sorted by z-index. */
    val printableContents: List<IPrintableContent> = ArrayList<IPrintableContent>().apply {
        addAll(pageContents)
        addAll(stickerContents)
        // Lists of zero or one item are already in order. sortBy is stable, so equal z-indexes
        // keep page contents ahead of stickers.
        if (size > 1) {
            sortBy { it.contentZIndex }
        }
    }
}
