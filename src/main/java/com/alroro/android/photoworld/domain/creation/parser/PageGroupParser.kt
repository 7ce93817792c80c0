/*
 * Turns server page groups into sorted Page objects with their contents and stickers, then stores
 * them and the collected external images on the order's print, which may be null. For each group,
 * createPages builds pages from single-page metas and createPageElements parses the group's
 * elements, and each element is attached to the page whose unique ID matches its page client ID.
 * After all groups, pages are sorted and applyImageUrls fetches one batch for every image server
 * ID, rewriting matching photo contents to web URLs.
 */
package com.alroro.android.photoworld.domain.creation.parser

import android.mibedex.com.imagepicker.models.AssetItemSourceKind
import com.alroro.android.photoworld.domain.creation.models.PageElementWithPageClientId
import com.alroro.android.photoworld.domain.creation.models.PsoElement
import com.alroro.android.photoworld.domain.creation.models.PsoPage
import com.alroro.android.photoworld.domain.creation.models.PsoPageGroup
import com.alroro.android.photoworld.domain.enums.ContentKind
import com.alroro.android.photoworld.domain.logic.PageTemplateLogic
import com.alroro.android.photoworld.domain.models.ExternalImagesBase
import com.alroro.android.photoworld.domain.models.Order
import com.alroro.android.photoworld.domain.models.Page
import com.alroro.android.photoworld.domain.models.PageBase
import com.alroro.android.photoworld.domain.models.PageContent
import com.alroro.android.photoworld.domain.models.stickers.StickerContentBase
import com.alroro.android.photoworld.domain.uploadvalidation.IAlroroImageUploadValidateLogic
import com.alroro.android.photoworld.utils.models.ProgressUpdateHandler
import javax.inject.Inject

/**
 * Keeps no state between calls; parsing and image lookup go to the injected collaborators.
 */
class PageGroupParser @Inject constructor(
    private val pageParser: IPageParser,
    private val elementContentParser: IElementContentParser,
    private val elementStickerParser: IElementStickerParser,
    private val imageUploadValidateLogic: IAlroroImageUploadValidateLogic
) : IPageGroupParser {

    override fun parsePageGroups(
        order: Order,
        pageGroups: List<PsoPageGroup>,
        isMagicLink: Boolean,
        progressUpdateHandler: ProgressUpdateHandler?
    ) {
        // Pages and external images accumulate across all groups, while pageElements is reused per
        // group.
        val pages = ArrayList<Page>()
        val pageElements: MutableList<PageElementWithPageClientId> = ArrayList()
        val externalImagesBaseList = ArrayList<ExternalImagesBase>()
        pageGroups.forEachIndexed { index, psoPageGroup ->
            pageElements.clear()

            val groupPages = createPages(psoPageGroup.pages, isMagicLink)
            pageElements.addAll(createPageElements(psoPageGroup.elements, isMagicLink))

            groupPages.forEach { page ->
                val pageContents = ArrayList<PageContent>()
                val stickerContentList = ArrayList<StickerContentBase>()
                // Matching ignores case, so a page with uniqueId "AB" takes an element with
                // pageClientId "ab"; a page with no match still gets empty content and sticker
                // lists.
                val filteredPageElements = pageElements.filter {
                    it.pageClientId.equals(page.uniqueId, ignoreCase = true)
                }

                filteredPageElements.forEach { element ->
                    element.pageContent?.let { pageContents.add(it) }
                    element.stickerContentBase?.let { stickerContentList.add(it) }
                    // Collected per matching page, so an element matched by two pages with one ID
                    // adds its external image twice, and an element matching no page adds none.
                    element.externalImagesBase?.let { externalImagesBaseList.add(it) }
                }
                page.pageContents = pageContents
                page.stickerContentBases = stickerContentList
                pages.add(page)
            }

            // Report progress only every fourth page group
            if (index % 4 == 0) {
                // Progress carries zeros, so it is a tick with no count, e.g. for 9 groups at
                // indexes 0, 4 and 8.
                progressUpdateHandler?.onProgress(0, 0)
            }
        }

        // Sorting after all groups are merged means final order comes from the comparator, not
        // from group order.
        pages.sortWith(PageBase.PageBaseComparator())
        // Must run after contents are attached, since it reads page.pageContents.
        applyImageUrls(pages, isMagicLink, progressUpdateHandler)

        order.print?.setPages(pages)
        order.print?.setExternalImages(externalImagesBaseList)
    }

    /**
     * Looks up all image server IDs in one batch call; a null batch leaves every page untouched,
     * and server IDs not found keep their old source.
     */
    private fun applyImageUrls(
        pages: List<Page>,
        isMagicLink: Boolean,
        progressUpdateHandler: ProgressUpdateHandler?
    ) {
        progressUpdateHandler?.onProgress(0, 0)
        val uuids = ArrayList<String>()

        // Collect all server IDs
        for (page in pages) {
            for (pageContent in page.pageContents) {
                // Only image-kind contents contribute IDs, and a repeated server ID is added each
                // time it appears.
                if (pageContent.kind == ContentKind.Image) {
                    pageContent.photoContentBase?.serverID?.let { uuids.add(it) }
                }
            }
        }

        progressUpdateHandler?.onProgress(0, 0)
        val batch = imageUploadValidateLogic.getImagesBatch(uuids)

        batch?.let {
            progressUpdateHandler?.onProgress(0, 0)
            // Apply URLs to pages
            for (page in pages) {
                for (content in page.pageContents) {
                    val photoContentBase = content.photoContentBase
                    photoContentBase?.serverID?.let { serverId ->
                        val imageData = it.images?.find { image -> image.uuid == serverId }

                        imageData?.let { psoData ->
                            photoContentBase.sourceType = AssetItemSourceKind.WEBURL
                            photoContentBase.fileUrl = "${psoData.url}=s0"
                            photoContentBase.thumbnailUrl = "${psoData.url}=s900"

                            // For magic links the server ID is cleared once the URLs are set,
                            // leaving only the web URL.
                            if (isMagicLink) {
                                photoContentBase.serverID = null
                            }
                        }
                    }
                }
            }
            progressUpdateHandler?.onProgress(0, 0)
        }
    }

    private fun createPageElements(
        psoElements: List<PsoElement>,
        isMagicLink: Boolean
    ): List<PageElementWithPageClientId> {
        val pageElements = ArrayList<PageElementWithPageClientId>()

        for (psoElement in psoElements) {
            val element = psoElement.meta?.clientAlroroApp
            element?.let { clientApp ->
                val pageElement = when {
                    // Any element with a sticker goes to the sticker parser. Elements without
                    // clientAlroroApp meta are skipped, and null parse results are dropped.
                    clientApp.sticker != null -> {
                        elementStickerParser.parseSticker(clientApp, psoElement.content?.uuid)
                    }
                    else -> {
                        elementContentParser.parseElementContent(
                            clientApp,
                            psoElement.content?.uuid,
                            psoElement.border,
                            isMagicLink
                        )
                    }
                }
                pageElement?.let { pageElements.add(it) }
            }
        }

        return pageElements
    }

    /**
     * Each single-page meta becomes its own page, so one PsoPage can yield several pages and one
     * without client meta yields none.
     */
    private fun createPages(
        psoPages: List<PsoPage>,
        isMagicLink: Boolean
    ): ArrayList<Page> {
        val pages = ArrayList<Page>()

        for (psoPage in psoPages) {
            val singlePages = psoPage.meta?.clientAlroroApp?.singlePages
            singlePages?.forEach { singlePage ->
                val page = Page(pageParser.parsePage(singlePage, isMagicLink))
                val pageTemplateLogic = PageTemplateLogic()
                // layoutId must be non-null, otherwise !! throws NullPointerException and the
                // whole parse aborts.
                page.pageTemplate =
                    pageTemplateLogic.getPageTemplateByLayoutId(singlePage.layoutId!!)
                pages.add(page)
            }
        }

        return pages
    }

    companion object
}
