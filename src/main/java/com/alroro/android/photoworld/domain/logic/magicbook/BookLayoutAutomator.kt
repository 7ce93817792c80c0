package com.alroro.android.photoworld.domain.logic.magicbook

import com.alroro.android.photoworld.domain.extensions.LinkedList
import com.alroro.android.photoworld.domain.extensions.LinkedListNode
import com.alroro.android.photoworld.domain.interfaces.IPageTemplateRepository
import com.alroro.android.photoworld.domain.logic.DomainBaseLogic
import com.alroro.android.photoworld.domain.models.PageTemplate
import com.alroro.android.photoworld.domain.models.magibook.PhotoGroup

class BookLayoutAutomator : DomainBaseLogic() {

    companion object {
        private val TAG = BookLayoutAutomator::class.simpleName
    }

    private var pageTemplateRepository: IPageTemplateRepository? = null

    /**
     * Keys are per-page image counts and values are the layout ids for that count. This must be
     * filled before laying out, because lookups below use !! on keys taken from this map.
     */
    val layoutIdsByCount: MutableMap<Int, MutableList<String>> = HashMap()
    /**
     * Holds templates by layoutTemplateID across all groups, so each template is fetched from the
     * repository only once per automator.
     */
    private val templateCache: HashMap<String, PageTemplate> = HashMap()

    private fun applyLayoutToGroup(group: LinkedListNode<PhotoGroup>, isEvenPageNumber: Boolean) {
        group.value.itemIds = findLayoutIdsForGroup(group.value, isEvenPageNumber).toMutableList()
    }

    /**
     * Resolved on first use, then reused.
     */
    private fun getPageTemplateRepository(): IPageTemplateRepository? {
        if (this.pageTemplateRepository == null) {
            this.pageTemplateRepository = this.getRepoFactory().getRepository(
                IPageTemplateRepository::class.java)
        }

        return this.pageTemplateRepository
    }

    /**
     * Combines the layout data of groups to an optimized layout of the single pages.
     * In the first step we compute all possible layout pages that will match the number of items,
     * In the second step we determine the optimal metric for these pages and return their ids with the best metric.
     *
     * @param imageGroup        the [PhotoGroup] to lay out
     * @param isEvenPageNumber  is the Page EVEN in the group order
     * @return the list of ID's of layouts
     */
    private fun findLayoutIdsForGroup(
        imageGroup: PhotoGroup, isEvenPageNumber: Boolean): List<String> {
        val layoutMetricManager = LayoutMetricManager()

        // Each subset lists one image count per page, and the counts add up to the group's item
        // count.
        val numberofimagesappearance = layoutMetricManager.findSubsetsSumming(
            this.layoutIdsByCount.keys.toMutableList(), imageGroup.items.size)
        // every subset is preceded by an empty group
        val groupedlayoutIds = numberofimagesappearance.flatMap { number_of_images ->
            listOf<List<List<String>>>(ArrayList(),
                number_of_images.map { number -> this.layoutIdsByCount[number]!! }) }

        // create layout combination candidates
        val layoutCombinations =
            groupedlayoutIds.map { layoutIdGroups -> layoutMetricManager.cartesianProduct(
                layoutIdGroups.toMutableList()) }.flatten()

        // gather layout templates from id combinations
        val layoutTemplateCombinations = layoutCombinations.map { layoutIds ->
            val lIds = layoutIds.toMutableList()

            // first, fill list with templates from cache
            val returnList: MutableList<PageTemplate> = ArrayList()
            // Cached templates come first and their ids are dropped, so only the uncached ids are
            // fetched. Templates therefore end up in cached-then-fetched order, not in layoutIds
            // order.
            lIds.mapNotNull { id -> this.templateCache[id] }.map { template -> returnList.add(template) }
            returnList.map { template -> lIds.remove(template.layoutTemplateID) }

            // second, fetch remaining templates if needed
            if (lIds.size > 0) {
                // This throws if the factory gives no repository.
                val pageTemplateRepository = this.getPageTemplateRepository()!!

                val fetchedTemplates = pageTemplateRepository.listTemplatesByNames(
                    lIds.toTypedArray())

                // add missing templates to return list
                fetchedTemplates.map { this.templateCache[it.layoutTemplateID] = it }
                returnList.addAll(fetchedTemplates)
            }

            returnList
        }

        // calculate metric for layouts
        val assignedTemplatesMetrics = layoutTemplateCombinations.map { templates ->
            val metricResult = layoutMetricManager.calculateMetrics(
                templates.toTypedArray(),
                imageGroup.items,
                isEvenPageNumber)
            // Only the first metric value is kept for ranking.
            Pair(metricResult.first, templates.map { pt -> pt.layoutTemplateID })
        }

        // sort by metric
        val sorted: List<Pair<Double, List<String>>> =
            assignedTemplatesMetrics.sortedBy { it.first }

        // The lowest metric wins. first() throws when no count combination fits the group.
        return sorted.first().second
    }

    var selectedLayoutId: String? = null

    /**
     * Optionally merges single-image groups into the preceding group, then assigns page layouts to all groups.
     *
     * @param pages the linked list of photo groups
     * @param transformItemsIDs whether single-image groups should be merged
     * @return always true
     */
    fun layoutPhotoGroups(pages: LinkedList<PhotoGroup>, transformItemsIDs: Boolean): Boolean  {
        // previousPage is first set at the first single-image group. A single-image group that
        // directly follows it has its items appended to it and its node removed.
        if (transformItemsIDs) {
            var previousPage: LinkedListNode<PhotoGroup>? = null
            val it = pages.nodeIterator()
            while (it.hasNext()) {
                val page = it.next()

                if ((previousPage != null) || (page == null) || (page.value == null) || (page!!.value!!.items == null) || (page!!.value!!.items.size != 1)) {
                    val nextPage = if (page?.prev == null) null else page.prev!!.value
                    if ((nextPage == previousPage?.value) && (page != null) && (page.value != null) && (!(page.value.items == null)) && (page!!.value.items.size == 1)) {
                        if (previousPage != null && previousPage!!.value != null && previousPage!!.value.items != null) {
                            previousPage!!.value.items.addAll(page!!.value.items)
                        }
                        pages.remove(page)
                    }
                    val prevPage = if (page?.prev == null) null else page.prev!!.value
                    if (prevPage == previousPage?.value || page == null || page.value == null || page.value.items == null || page.value.items.size != 1) {
                        continue
                    }
                }
                previousPage = page
            }
        }
        // This counts the layout ids assigned so far, and its parity gives the even flag. For
        // example, if the first group gets 3 layouts, the next group starts at 3 and is laid out
        // as odd.
        var iCountImg = 0

        var current = pages.head
        while (current != null) {
            if (iCountImg % 2 == 0) {
                applyLayoutToGroup(current, true)
            } else {
                applyLayoutToGroup(current, false)
            }

            if (current.value.itemIds != null) {
                iCountImg += current.value.itemIds.size
            }
            current = current.next
        }

        return true
    }
}
