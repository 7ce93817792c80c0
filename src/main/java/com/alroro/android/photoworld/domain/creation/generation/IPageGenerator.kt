/*
 * Builds PsoPage records, either one page at a position within its group or one combined book
 * cover page.
 */
package com.alroro.android.photoworld.domain.creation.generation

import com.alroro.android.photoworld.domain.creation.models.PsoPage
import com.alroro.android.photoworld.domain.models.Page
import com.alroro.android.photoworld.domain.models.PageTemplateBase

interface IPageGenerator {
    fun generatePage(page: Page, pageTemplate: PageTemplateBase, position: Int): PsoPage
    fun generateBookCoverPage(pages: List<Page>): PsoPage
}
