/*
 * Looks up the text-content parameters that a placeholder refers to, using the
 * ITextContentParametersRepository obtained from the inherited repoFactory.
 */
package com.alroro.android.photoworld.domain.logic

import com.alroro.android.photoworld.domain.interfaces.ITextContentParametersRepository
import com.alroro.android.photoworld.domain.models.ContentPlaceholderBase
import com.alroro.android.photoworld.domain.models.TextContentParametersBase
import javax.inject.Inject

class TextContentParametersLogic @Inject constructor()
    : DomainBaseLogic(), ITextContentParametersLogic {
    override fun getTextParameters(placeholderBase: ContentPlaceholderBase?)
            : TextContentParametersBase? {
        // A null placeholder or a null textParametersID is looked up as id -1L.
        val textParametersID = placeholderBase?.textParametersID ?: -1L
        return repoFactory
                .getRepository(ITextContentParametersRepository::class.java)
                .findById(textParametersID)
    }
}
