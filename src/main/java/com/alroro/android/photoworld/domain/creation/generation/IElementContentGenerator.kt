/*
 * Converts one page content item into a PsoElement for a page at a given group position and size,
 * or returns null.
 */
package com.alroro.android.photoworld.domain.creation.generation

import com.alroro.android.photoworld.domain.creation.models.PsoElement
import com.alroro.android.photoworld.domain.models.PageContent
import com.alroro.android.photoworld.utils.models.SizeT

interface IElementContentGenerator {
    fun generateElement(pageContent: PageContent, positionOfPageInGroup: Int, pageSize: SizeT): PsoElement?
}
