/*
 * Wraps a PrintBase with mutable lists of pages and external images and answers page questions
 * from them. The constructor copies PrintBase's fields, then init starts both lists empty and
 * copies two flags that the super constructor does not take. Callers therefore fill the lists
 * through setPages and setExternalImages. Page getters filter by PageType; content pages are
 * counted with their quantity and ordered by PageBase.PageBaseComparator.
 */
package com.alroro.android.photoworld.domain.models

import com.alroro.android.photoworld.domain.enums.PageType

import java.util.Collections

class Print(printBase: PrintBase) :
    PrintBase(
        printBase.id,
        printBase.bookID,
        printBase.orderID,
        printBase.bookParamsID,
        printBase.packageID,
        printBase.clientOrderId,
        printBase.defaultCoverLayoutId,
        printBase.defaultCoverThemeId,
        printBase.defaultPageLayoutId,
        printBase.defaultPageThemeId,
        printBase.title,
        printBase.physicalSizeScaleFactor,
        printBase.iconStyleKind,
        printBase.frameWidth,
        printBase.frameColour,
        printBase.mountWidth,
        printBase.mountColor,
        printBase.selectedAddOnsIds,
        printBase.sku,
        printBase.description
    ){

    val pages: MutableList<Page> = mutableListOf()

    val externalImages: MutableList<ExternalImagesBase> = mutableListOf()

    // MARKER Constructors
    init{
        // Pages and external images are not carried over from printBase, so both lists start
        // empty.
        setPages(mutableListOf())
        setExternalImages(mutableListOf())
        isMagicBook = printBase.isMagicBook
        isTemporary = printBase.isTemporary
    }

    // MARKER Getters

    val backCoverPage: Page? get() {
        return pages.firstOrNull { it.type == PageType.BackCover }
    }

    val contentPage: List<Page>
        get() {
            // Builds a fresh list on each call, so sorting it, as the getters below do, leaves
            // pages in its stored order.
            val result: MutableList<Page> = mutableListOf()
            for (base in this.pages) {
                if (base.type == PageType.Content) {
                    result.add(base)
                }
            }
            return result
        }

    fun getDuplicationIndex(): Float {
        // Average printed items per content page. For example, quantities 2, 1 and 0 count as
        // 2+1+1=4 over 3 pages, about 1.33. With no content pages the result is 0.
        return if (contentPage.isNotEmpty()) getTotalPrintableItems().toFloat() / contentPage.size else 0f
    }

    fun getEmptyPages(includeFrontCover: Boolean): Int {
        var emptyCounter = 0

        for (base in pages) {
            // The back cover is never counted, and the front cover only when includeFrontCover is
            // set.
            if (base.type != PageType.BackCover && base.isEmptyPage()) {
                if (base.type === PageType.Content) {
                    emptyCounter++
                } else if (includeFrontCover && base.type === PageType.FrontCover) {
                    emptyCounter++
                }
            }
        }

        return emptyCounter
    }

    fun getFirstContentPage(): Page? {
        val contentPages = contentPage
        Collections.sort(contentPages, PageBase.PageBaseComparator())
        return if (contentPages.isNotEmpty()) contentPages[0] else null
    }

    val frontCoverPage: Page? get() {
        return pages.firstOrNull { it.type == PageType.FrontCover }
    }

    val lastContentPage: Page? get() {
        val contentPages = contentPage
        Collections.sort(contentPages, PageBase.PageBaseComparator())
        return if (contentPages.isNotEmpty()) contentPages[contentPages.size - 1] else null
    }

    fun getTotalPages(): Int {
        val contentPages = contentPage
        var pagesCount = contentPages.size
        // Counts content pages plus one for a front cover; the back cover and page quantities are
        // not counted.
        if (frontCoverPage != null) {
            pagesCount += 1
        }
        return pagesCount
    }

    fun getTotalPrintableItems(): Int {
        return getTotalPrintableItems(false)
    }

    fun isDynamicPrint(): Boolean {
        val firstPage = getFirstContentPage()
        // Only the first content page in comparator order decides; no content pages or no template
        // gives false.
        if (firstPage?.pageTemplate != null) {
            return firstPage.pageTemplate?.isDynamicTemplate() == true
        }

        return false
    }

    // MARKER Setters
    fun setExternalImages(value: List<ExternalImagesBase>) {
        // Copies the items into the existing list, so the val reference stays the same and later
        // changes to the argument don't reach this print.
        this.externalImages.clear()
        this.externalImages.addAll(value)
    }

    fun setPages(value: List<Page>) {
        this.pages.clear()
        this.pages.addAll(value)
    }

    fun getTotalPrintableItems(includeFrontCover: Boolean): Int {
        var totalCount = 0

        for (base in pages) {
            if ((base.type == PageType.Content || includeFrontCover && base.type == PageType.FrontCover)) {
                // A quantity of zero or below still counts as one printed item.
                totalCount += Math.max(base.pageQuantity, 1)
            }
        }

        return totalCount
    }

}
