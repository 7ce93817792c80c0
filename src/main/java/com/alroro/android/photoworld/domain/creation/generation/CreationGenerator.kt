/*
 * Turns a Print into new-creation payloads by pairing creation meta from ICreationMetaGenerator
 * with page groups from IPageGroupGenerator. It builds the meta first and the page groups second.
 * createCreation puts every page group into one creation, while createCreationBatch makes one
 * creation per page group and tags each with a client id. Both read print.sku with a non-null
 * assertion, so a print without a SKU throws a NullPointerException.
 */
package com.alroro.android.photoworld.domain.creation.generation

import com.alroro.android.photoworld.domain.creation.models.PsoCreationBase
import com.alroro.android.photoworld.domain.creation.models.PsoNewCreationBatch
import com.alroro.android.photoworld.domain.creation.models.PsoNewCreationsBatch
import com.alroro.android.photoworld.domain.models.Print

import javax.inject.Inject

class CreationGenerator @Inject constructor(
    private val pageGroupGenerator: IPageGroupGenerator,
    private val creationMetaGenerator: ICreationMetaGenerator
) : ICreationGenerator {

    /**
     * Creates a PsoNewCreationsBatch from a Print, with one creation per page group whose first page
     * carries a client id; other page groups are skipped
     */
    override fun createCreationBatch(
        packageId: String,
        suppressImageQualityErrors: Boolean,
        print: Print
    ): PsoNewCreationsBatch {
        val meta = creationMetaGenerator.createCreationMeta(print, packageId, suppressImageQualityErrors)
        val pageGroups = pageGroupGenerator.generatePageGroups(print)

        val creationsBatch = PsoNewCreationsBatch()

        pageGroups.forEach { pageGroup ->
            if (pageGroup.pages.isNotEmpty()) {
                // The client id comes from the first page's meta only. A null at any step of this
                // chain, or an empty list, skips the whole group.
                val singlePages = pageGroup.pages[0].meta?.clientAlroroApp?.singlePages
                if (!singlePages.isNullOrEmpty()) {
                    val clientId = singlePages[0].clientId
                    // Each creation wraps exactly one group, and every creation in the batch
                    // shares the same meta object built above.
                    val newCreation = PsoCreationBase.PsoNewCreation(
                        productId = print.sku!!,
                        meta = meta,
                        pageGroups = mutableListOf(pageGroup)
                    )
                    val newCreationBatch = PsoNewCreationBatch(
                        clientId = clientId,
                        creation = newCreation
                    )
                    // Entries keep the order of generatePageGroups. For example, three groups
                    // where the second has no pages give a batch of two.
                    creationsBatch.creations.add(newCreationBatch)
                }
            }
        }
        return creationsBatch
    }

    /**
     * Creates a PsoNewCreation from a Print, PsoCreationBase.PsoNewCreation holds page and creation meta data,
     * along with the SKU
     */
    override fun createCreation(
        packageId: String,
        suppressImageQualityErrors: Boolean,
        print: Print
    ): PsoCreationBase.PsoNewCreation {
        val meta = creationMetaGenerator.createCreationMeta(print, packageId, suppressImageQualityErrors)
        val pageGroups = pageGroupGenerator.generatePageGroups(print)

        // Here all groups go into one creation, including groups with no pages or no client id.
        return PsoCreationBase.PsoNewCreation(
            productId = print.sku!!,
            meta = meta,
            pageGroups = pageGroups
        )
    }
}
