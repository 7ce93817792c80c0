/*
 * Carries a content item with its page's template and group position, so its element can be built
 * later.
 */
package com.alroro.android.photoworld.domain.creation.generation

import com.alroro.android.photoworld.domain.models.PageContent
import com.alroro.android.photoworld.domain.models.PageTemplateBase

data class PageElementWithPosition(
    val pageContent: PageContent,
    val pageTemplateBase: PageTemplateBase,
    val position: Int)
