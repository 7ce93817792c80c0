/*
 * Copies fields from a single-page meta into a new PageBase, with the type looked up through
 * PageType.get and a missing theme ID stored as an empty string. Magic-link pages start with
 * UNDETERMINED validity and all others with VALID, so the caller's link flag alone decides the
 * starting status.
 */
package com.alroro.android.photoworld.domain.creation.parser

import com.alroro.android.photoworld.domain.creation.models.PsoSinglePageMeta
import com.alroro.android.photoworld.domain.enums.ItemValidityKind
import com.alroro.android.photoworld.domain.enums.PageType
import com.alroro.android.photoworld.domain.models.PageBase
import javax.inject.Inject

class PageParser @Inject constructor() : IPageParser {

    override fun parsePage(
        singlePageMeta: PsoSinglePageMeta,
        isMagicLink: Boolean
    ): PageBase {
        val page = PageBase()
        page.uniqueId = singlePageMeta.clientId
        page.type = PageType.get(singlePageMeta.type)
        page.index = singlePageMeta.index
        page.themeId = singlePageMeta.themeId ?: ""
        page.isSupportsTheme = singlePageMeta.supportsTheme
        page.pageBackgroundColor = singlePageMeta.backgroundColor
        page.pageQuantity = singlePageMeta.quantity

        page.validationStatus = if (isMagicLink) {
            ItemValidityKind.UNDETERMINED
        } else {
            ItemValidityKind.VALID
        }

        return page
    }
}
