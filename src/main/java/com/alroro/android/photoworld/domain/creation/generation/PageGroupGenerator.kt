/*
 * Splits a Print into page groups and fills each group with pages and elements. The back and front
 * covers form the first group. For books, that group becomes one combined page from
 * generateBookCoverPage. For other categories, it becomes one page per cover. Content pages are
 * then accumulated until isGroupComplete accepts the group. In a book, the first and last content
 * pages each stand alone and the others pair up. In every other category, each page is its own
 * group. createPageGroup loads missing templates and builds content elements before sticker
 * elements. It also takes the group's quantity from its last page.
 */
package com.alroro.android.photoworld.domain.creation.generation

import com.alroro.android.photoworld.domain.creation.models.PsoElement
import com.alroro.android.photoworld.domain.creation.models.PsoPage
import com.alroro.android.photoworld.domain.creation.models.PsoPageGroup
import com.alroro.android.photoworld.domain.enums.PageType
import com.alroro.android.photoworld.domain.enums.ProductCategory
import com.alroro.android.photoworld.domain.interfaces.IPageTemplateRepository
import com.alroro.android.photoworld.domain.logic.IPrintLogic
import com.alroro.android.photoworld.domain.models.Page
import com.alroro.android.photoworld.domain.models.Print

import javax.inject.Inject

class PageGroupGenerator @Inject constructor(
    private val printLogic: IPrintLogic,
    private val pageGenerator: IPageGenerator,
    private val elementContentGenerator: IElementContentGenerator,
    private val pageTemplateRepo: IPageTemplateRepository,
    private val elementStickerGenerator: IElementStickerGenerator
) : IPageGroupGenerator {

    @Throws(Exception::class)
    override fun generatePageGroups(print: Print): List<PsoPageGroup> {
        val pageGroups = ArrayList<PsoPageGroup>()
        val productCategory = printLogic.getProductCategory(print)
        val pages = ArrayList<Page>()
        // The back cover is added before the front cover, so it takes position 0 and supplies the
        // combined cover's background.
        print.backCoverPage?.let { pages.add(it) }
        print.frontCoverPage?.let { pages.add(it) }
        if (pages.isNotEmpty()) {
            pageGroups.add( createPageGroup(pages, productCategory, productCategory == ProductCategory.Book))
            // The same list is reused to accumulate content pages, so the covers must be cleared
            // first.
            pages.clear()
        }
        val contentPages = print.contentPage
        contentPages.forEach {
            pages.add(it)
            if (isGroupComplete(pages, productCategory, contentPages)) {
                pageGroups.add(createPageGroup(pages, productCategory, false))
                pages.clear()
            }
        }
        return pageGroups
    }

    /**
     * In a book with content indexes 1 to 6, the groups are [1], [2,3], [4,5] and [6]. The first
     * and last pages are matched by index, not by identity. A single page with a null type, or
     * with a type other than Content, also completes a group.
     */
    private fun isGroupComplete(pages: List<Page>, productCategory: ProductCategory, contentPages: List<Page>): Boolean {
        return when (productCategory) {
            ProductCategory.Book -> {
                when {
                    pages.size == 1 -> {
                        when (pages[0].type ?: return true) {
                            PageType.Content -> {
                                when {
                                    (pages[0].index == contentPages.first().index) || (pages[0].index == contentPages.last().index) -> {
                                        true
                                    }
                                    else -> false
                                }
                            }
                            else -> true
                        }
                    }
                    pages.size == 2 -> true
                    else -> false
                }
            }
            else -> {
                if (pages.size == 1)
                    true
                else
                    false
            }
        }
    }

    @Throws(Exception::class)
    private fun createPageGroup(pages: List<Page>, productCategory: ProductCategory, isBookCoverPageGroup: Boolean): PsoPageGroup {
        val pageGroupId = 0
        val pageContentWithPosition = ArrayList<PageElementWithPosition>()
        val psoPages = ArrayList<PsoPage>()
        val psoElements = ArrayList<PsoElement>()
        val stickers = ArrayList<PsoElement>()
        var pageQty = 1

        var position = 0
        pages.forEach {
            // A book page that is alone in its group with index 1 is placed at position 1, the
            // right side of a spread. For example, with a 400-wide page it starts at x=400.
            val isSpecialPage = pages.size == 1 && productCategory == ProductCategory.Book && it.type == PageType.Content && it.index == 1
            val positionOfPageInGroup = if (isSpecialPage) 1 else position

            // The value is overwritten on each pass, so the group ends up with the last page's
            // quantity.
            pageQty = it.pageQuantity

            // A missing template is loaded by layoutID and stored on the Page itself. If the
            // repository finds none, a NullPointerException is thrown.
            it.apply {
                if (pageTemplate == null) {
                    it.pageTemplate = pageTemplateRepo.getPageTemplateWithDbId(layoutID)
                        ?: throw NullPointerException()
                }
            }

            // Content elements are built only after every page is processed. Each one carries its
            // own template and position.
            for (pageContent in it.pageContents) {
                pageContentWithPosition.add(PageElementWithPosition(pageContent, it.pageTemplate!!, positionOfPageInGroup))
            }

            // Stickers are built right away but kept in a separate list, so they are appended
            // after all content elements.
            for (sticker in it.stickerContentBases) {
                val stickerPsoElement = elementStickerGenerator.generateStickerElement(sticker, positionOfPageInGroup, it.pageTemplate!!.pageSize, it.printID, it.uniqueId)
                stickerPsoElement?.let {
                    stickers.add(stickerPsoElement)
                }
            }

            // A cover group gets no per-page pages here. Instead, one combined page is added after
            // the loop.
            if (!isBookCoverPageGroup)
                psoPages.add(pageGenerator.generatePage(it, it.pageTemplate!!, positionOfPageInGroup))

            position++
        }

        pageContentWithPosition.forEach {
            val elementPsoElement = elementContentGenerator.generateElement(it.pageContent, it.position, it.pageTemplateBase.pageSize)
            elementPsoElement?.let {
                psoElements.add(elementPsoElement)
            }
        }

        psoElements.addAll(stickers)

        if (isBookCoverPageGroup)
            psoPages.add(pageGenerator.generateBookCoverPage(pages))

        // The group id is always 0 here.
        return PsoPageGroup(pageGroupId, psoPages, psoElements, pageQty)
    }


}
