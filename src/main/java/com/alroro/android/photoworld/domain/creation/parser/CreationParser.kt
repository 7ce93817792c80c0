/*
 * Turns a creation's metadata and page groups into one Order. It looks up the print parameters
 * named in the metadata and builds a PrintBase through CreationMetaParser. It then sets a Print
 * wrapping that PrintBase on the order, and PageGroupParser handles the page groups afterwards. A
 * failed parameters lookup returns null before any of this happens.
 */
package com.alroro.android.photoworld.domain.creation.parser

import com.alroro.android.photoworld.domain.creation.models.PsoCreationMeta
import com.alroro.android.photoworld.domain.creation.models.PsoPageGroup
import com.alroro.android.photoworld.domain.interfaces.IPrintParametersRepository
import com.alroro.android.photoworld.domain.models.Order
import com.alroro.android.photoworld.domain.models.Print
import com.alroro.android.photoworld.logger.Logger
import com.alroro.android.photoworld.utils.models.ProgressUpdateHandler
import javax.inject.Inject

class CreationParser @Inject constructor(
    private val printParametersRepository: IPrintParametersRepository,
    private val creationMetaParser: CreationMetaParser,
    private val pageGroupParser: PageGroupParser
) : ICreationParser {

    companion object {
        private val TAG: String = CreationParser::class.java.simpleName
    }

    override fun parseCreation(
        psoCreationMeta: PsoCreationMeta?,
        pageGroups: List<PsoPageGroup>,
        isMagicLink: Boolean,
        progressUpdateHandler: ProgressUpdateHandler?
    ): Order? {
        val order = Order()

        val productParametersId: String = psoCreationMeta?.clientAlroroApp?.productParametersId ?: ""
        val printParametersBase = printParametersRepository.get(productParametersId)

        // Without print parameters no PrintBase can be built, so parsing stops here: it logs the
        // id from the metadata and returns null instead of a partial order.
        if (printParametersBase == null) {
            Logger.logErrorMessage(
                TAG,
                "PrintParametersBase not found for Parameters Id: ${psoCreationMeta?.clientAlroroApp?.productParametersId}"
            )
            return null
        }

        order.quantity = 1
        order.locale = psoCreationMeta?.clientAlroroApp?.locale

        val printBase = creationMetaParser.createPrintBase(order, psoCreationMeta, printParametersBase)

        val print = Print(printBase)
        order.print = print

        // This runs only after order.print is set, so the page-group parser receives an order that
        // already carries its print. Progress goes to the optional handler.
        pageGroupParser.parsePageGroups(
            order,
            pageGroups,
            isMagicLink,
            progressUpdateHandler
        )

        // The result of parsePageGroups is not used; the same order object built above is
        // returned.
        return order
    }
}
