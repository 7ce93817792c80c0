/*
 * Declares a parser that turns one page's metadata and a magic-link flag into a PageBase, which is
 * never null.
 */
package com.alroro.android.photoworld.domain.creation.parser

import com.alroro.android.photoworld.domain.creation.models.PsoSinglePageMeta
import com.alroro.android.photoworld.domain.models.PageBase

interface IPageParser {
    fun parsePage(pageGroup: PsoSinglePageMeta, isMagicLink: Boolean): PageBase
}
