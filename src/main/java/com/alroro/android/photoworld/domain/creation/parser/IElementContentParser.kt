/*
 * Declares the contract that ElementContentParser implements. One element's metadata, an optional
 * content id and border, and a magic-link flag give a page element or null.
 */
package com.alroro.android.photoworld.domain.creation.parser

import com.alroro.android.photoworld.domain.creation.models.PageElementWithPageClientId
import com.alroro.android.photoworld.domain.creation.models.PsoBorder
import com.alroro.android.photoworld.domain.creation.models.PsoElementMetaData

interface IElementContentParser {
    fun parseElementContent(psoElementMeta: PsoElementMetaData, contentId: String?, border: PsoBorder?, isMagicLink: Boolean): PageElementWithPageClientId?
}
