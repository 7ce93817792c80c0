/*
 * Contract for resolving text parameters from a content placeholder; both the placeholder and the
 * result may be null.
 */
package com.alroro.android.photoworld.domain.logic

import com.alroro.android.photoworld.domain.models.ContentPlaceholderBase
import com.alroro.android.photoworld.domain.models.TextContentParametersBase

interface ITextContentParametersLogic {
    fun getTextParameters(placeholderBase: ContentPlaceholderBase?): TextContentParametersBase?
}
