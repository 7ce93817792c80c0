/*
 * Builds a fixed-size list of page group items for a creation and fills in each item's local image
 * path through IRenderLogic. createItems clears and refills one list field, so a list it returned
 * earlier is the same object and changes on the next call. renderItem changes and returns the item
 * passed in, and it logs then rethrows any exception.
 */
package com.alroro.android.photoworld.presentation.ui.settings.creation.preview.page.groups

import android.content.Context
import com.alroro.android.photoworld.ApplicationContext
import com.alroro.android.photoworld.domain.render.IRenderLogic
import com.alroro.android.photoworld.logger.Logger
import com.alroro.android.photoworld.utils.ImageFileFormat
import javax.inject.Inject

/**
 * Page group interactor used to render images through [IRenderLogic].
 */
class PageGroupInteractor @Inject constructor(
    private val renderLogic: IRenderLogic
): IPageGroupInteractor
{

    companion object {

        private val TAG = "PageGroupInteractor"
    }

    private val items = mutableListOf<PageGroupItem>()
    private val maxItems = 100
    // Fetched once, when the interactor is constructed.
    private val context: Context = ApplicationContext.ApplicationContext()
    private val itemWidth = 1024

    /**
     * @inheritDoc
     */
    override fun renderItem(pageGroupItem: PageGroupItem): PageGroupItem {

        try {

            val localUrl = renderLogic.getPageGroupImagePath(
                context,
                pageGroupItem.creationId,
                ImageFileFormat.JPG,
                pageGroupItem.itemWidth,
                pageGroupItem.index
            )

            // The caller's own instance is updated, so anything holding this item sees the new
            // path.
            pageGroupItem.localUrl = localUrl
            return pageGroupItem

        } catch (e: Exception) {
            Logger.logError(TAG, e.message, e)
            throw e
        }
    }

    /**
     * @inheritDoc
     */
    override fun createItems(creationId: String): List<PageGroupItem> {

        items.clear()

        // The range 0..maxItems includes both ends, so 101 items are made, indexed 0 to 100, each
        // with a blank localUrl and width 1024.
        for(i in 0..maxItems) {

            val page = PageGroupItem(i, creationId, "", itemWidth)
            items.add(page)
        }

        return items
    }

}
