/*
 * Builds a new PrintBase by copying settings from a creation's metadata and pairing them with the
 * chosen print parameters. The record gets two new random ids and is marked non-temporary. Its
 * icon style is resolved last, with a fallback that depends on the product category.
 */
package com.alroro.android.photoworld.domain.creation.parser

import com.alroro.android.photoworld.domain.creation.models.PsoCreationMeta
import com.alroro.android.photoworld.domain.models.Order
import com.alroro.android.photoworld.domain.models.PrintBase
import com.alroro.android.photoworld.domain.models.PrintParametersBase
import com.alroro.android.photoworld.enums.IconStyleKind
import java.util.UUID
import javax.inject.Inject

class CreationMetaParser @Inject constructor() : ICreationMetaParser {

    override fun createPrintBase(
        order: Order,
        psoCreationMeta: PsoCreationMeta?,
        printParametersBase: PrintParametersBase
    ): PrintBase {
        val printBase = PrintBase()
        // Both ids are new random UUIDs on every call, so parsing the same metadata twice yields
        // two distinct books.
        printBase.bookID = UUID.randomUUID().toString()
        printBase.clientOrderId = UUID.randomUUID().toString()
        // With a null psoCreationMeta or clientAlroroApp, these fields all stay null.
        printBase.title = psoCreationMeta?.clientAlroroApp?.title
        printBase.defaultPageThemeId = psoCreationMeta?.clientAlroroApp?.contentThemeId
        printBase.defaultCoverThemeId = psoCreationMeta?.clientAlroroApp?.coverThemeId
        printBase.defaultPageLayoutId = psoCreationMeta?.clientAlroroApp?.customContentLayoutId
        printBase.defaultCoverLayoutId = psoCreationMeta?.clientAlroroApp?.customCoverLayoutId
        // This is the only field taken from the parameters rather than from the metadata.
        printBase.bookParamsID = printParametersBase.id
        printBase.packageID = psoCreationMeta?.clientAlroroApp?.packageId
        printBase.isMagicBook = psoCreationMeta?.clientAlroroApp?.isMagicBook
        printBase.physicalSizeScaleFactor = psoCreationMeta?.clientAlroroApp?.physicalSizeScaleFactor
        printBase.isTemporary = false
        // Missing metadata or a missing icon style falls back to the NONE code before it is mapped
        // to an IconStyleKind.
        val packageIconStyleKind =
            psoCreationMeta?.clientAlroroApp?.packageIconStyle ?: IconStyleKind.NONE.iconStyleKind
        var iconStyleKind: IconStyleKind = IconStyleKind.get(packageIconStyleKind)
        // A resolved NONE becomes SINGLE_SOFTCOVER unless the product category descends from photo
        // prints; those categories keep NONE.
        if (iconStyleKind == IconStyleKind.NONE && !printParametersBase.productCategory.isPhotoPrintsDescendant) {
            iconStyleKind = IconStyleKind.SINGLE_SOFTCOVER
        }
        printBase.iconStyleKind = iconStyleKind
        return printBase
    }
}
