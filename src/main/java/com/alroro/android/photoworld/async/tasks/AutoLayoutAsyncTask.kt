/*
 * Runs one automatic layout pass over a photo book in the background and reports progress and the
 * result to the UI through posted events. Before the work starts it releases the project manager,
 * recycles stored bitmaps and closes the wait dialog. In the background it loads the allowed
 * templates, renders up to eight preview bitmaps, groups the book's photos by last-modified time,
 * picks the best-scoring template combination for each group and fills pages with them. It then
 * saves the pages in one repository transaction and waits on a latch shared with the page preview
 * jobs. Progress climbs through 1–15 (previews), 15–80 (layout), 80–95 (saving), 98 and 100. At
 * the end it starts uploads, posts completion and dialog-dismiss events and stops the performance
 * trace.
 */
package com.alroro.android.photoworld.async.tasks

import android.os.AsyncTask
import android.printastic.com.imagepicker.ui.WaitDialog
import com.google.firebase.perf.FirebasePerformance
import com.alroro.android.photoworld.ApplicationContext
import com.alroro.android.photoworld.DataHolder
import com.alroro.android.photoworld.datamanager.IUploadManager
import com.alroro.android.photoworld.domain.enums.ContentKind
import com.alroro.android.photoworld.domain.enums.PageType
import com.alroro.android.photoworld.domain.enums.ProductCategory
import com.alroro.android.photoworld.domain.extensions.LinkedList
import com.alroro.android.photoworld.domain.extensions.LinkedListNode
import com.alroro.android.photoworld.domain.interfaces.IPageLogic
import com.alroro.android.photoworld.domain.interfaces.IPageRepository
import com.alroro.android.photoworld.domain.interfaces.IPageTemplateRepository
import com.alroro.android.photoworld.domain.interfaces.IPrintParametersRepository
import com.alroro.android.photoworld.domain.interfaces.IPrintRepository
import com.alroro.android.photoworld.domain.logic.IPrintLogic
import com.alroro.android.photoworld.domain.logic.PageContentLogic
import com.alroro.android.photoworld.domain.logic.PageTemplateLogic
import com.alroro.android.photoworld.domain.logic.magicbook.LayoutMetricManager
import com.alroro.android.photoworld.domain.models.Page
import com.alroro.android.photoworld.domain.models.PageBase
import com.alroro.android.photoworld.domain.models.PageContent
import com.alroro.android.photoworld.domain.models.PageTemplate
import com.alroro.android.photoworld.domain.models.PhotoContentBase
import com.alroro.android.photoworld.domain.models.PhotoContentBaseExt
import com.alroro.android.photoworld.domain.models.PrintBase
import com.alroro.android.photoworld.domain.models.PrintParametersBase
import com.alroro.android.photoworld.infrastructure.IMainThreadPoster
import com.alroro.android.photoworld.infrastructure.app.com.CreatePreviewBitmapEvent
import com.alroro.android.photoworld.infrastructure.app.com.DismissAutoLayoutWaitDialogEvent
import com.alroro.android.photoworld.infrastructure.app.com.ProgressUpdateEvent
import com.alroro.android.photoworld.infrastructure.app.com.events.AutoLayoutComplete
import com.alroro.android.photoworld.logger.Logger
import com.alroro.android.photoworld.persistance.local.preferences.IInAppMessageSettingsRepository
import com.alroro.android.photoworld.presentation.ui.project.builder.ProductBuilderImageLoadHandler
import com.alroro.android.photoworld.utils.CollectionsUtils
import com.alroro.android.photoworld.utils.Enumerations
import com.alroro.android.photoworld.utils.Utils
import com.alroro.android.photoworld.utils.managers.MultipleProjectsManager
import com.alroro.android.photoworld.utils.managers.PageManager
import com.alroro.android.photoworld.utils.models.Convert
import java.util.Collections
import java.util.Date
import java.util.Random
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import javax.inject.Inject

/**
 * Construction is private, so each run goes through startAutoLayout. An AsyncTask instance can
 * execute only once, so every call creates a new task.
 */
class AutoLayoutAsyncTask private constructor(
    private val bookId: String,
    private val byUser: Boolean,
    private val imageLoadHandler: ProductBuilderImageLoadHandler?
) : AsyncTask<Void, Int, Boolean>() {

    init {
        // Fills the lateinit fields on the constructing thread, before executeOnExecutor runs any
        // callback. The property initializers declared below this block run after it.
        ApplicationContext.ApplicationContext().appComponent.injectAutoLayoutAsyncTask(this)
    }

    companion object {
        /**
         * One executor shared by every instance, so hasQueuedTasks reports on tasks started by any
         * caller.
         */
        private val threadExecutor = AsyncTaskDefaultThreadExecutor()

        @JvmStatic
        fun hasQueuedTasks(): Boolean {
            // True while the shared executor's runningTasks collection is not empty.
            return !threadExecutor.runningTasks.isEmpty()
        }

        @JvmStatic
        fun startAutoLayout(
            bookId: String,
            byUser: Boolean,
            imageLoadHandler: ProductBuilderImageLoadHandler?
        ) {
            // Runs on the shared executor rather than the AsyncTask default.
            AutoLayoutAsyncTask(bookId, byUser, imageLoadHandler).executeOnExecutor(threadExecutor)
        }
    }

    @Inject
    protected lateinit var mUploadManager: IUploadManager

    @Inject
    protected lateinit var inAppMessageSettingsRepository: IInAppMessageSettingsRepository

    @Inject
    protected lateinit var mPrintLogic: IPrintLogic

    @Inject
    protected lateinit var mPrintRepository: IPrintRepository

    @Inject
    protected lateinit var mPageLogic: IPageLogic

    @Inject
    protected lateinit var mPageRepository: IPageRepository

    @Inject
    protected lateinit var printParametersRepository: IPrintParametersRepository

    @Inject
    protected lateinit var pageTemplateRepository: IPageTemplateRepository

    @Inject
    protected lateinit var mainThreadPoster: IMainThreadPoster

    /**
     * Also names the performance trace and prefixes the update tags passed to page logic.
     */
    private val logTag = AutoLayoutAsyncTask::class.java.simpleName
    /**
     * Released in onPreExecute, and exitMultiProject is called on it in onAutoLayoutFinished.
     */
    private val projectsManager = MultipleProjectsManager()

    /**
     * Shared comparator; findLastPhotoPage sorts the caller's list in place with it.
     */
    private val pageComparator = PageBase.PageBaseComparator()
    /**
     * Null until loadLayoutTemplates finds the book and its parameters; doInBackground stops with
     * false when it is null or empty.
     */
    private var pageTemplates: List<PageTemplate>? = null
    /**
     * Set after previews are rendered, so the duration reported in AutoLayoutComplete leaves out
     * the preview step.
     */
    private var startTimeMillis = 0L
    /**
     * Set in autoLayoutBook and read by applyPages; when it is null, both min and max page counts
     * are treated as 0.
     */
    private var printParameters: PrintParametersBase? = null
    /**
     * Created in applyPages only when there are old pages. It is awaited there without a timeout
     * and again in doInBackground for at most 10 seconds.
     */
    private var previewLatch: CountDownLatch? = null

    /**
     * Supplies the timestamp that groupByInterval groups photos by.
     */
    private object LastModifiedConverter : Convert<PhotoContentBaseExt, Long> {

        override fun convert(photoContentBaseExt: PhotoContentBaseExt): Long {
            return getLastModifiedMillis(photoContentBaseExt);
        }

        fun getLastModifiedMillis(photoContentBaseExt: PhotoContentBaseExt): Long {
            // A photo with no last-modified date gets the current time, so all such photos land
            // next to each other.
            return (photoContentBaseExt.lastModifiedDate ?: Date()).time
        }
    }

    /**
     * Counts the pages that are not empty across both lists, e.g. 3 old pages with 1 empty plus 2
     * new non-empty pages gives 4.
     */
    private fun countNonEmptyPages(oldPages: List<Page>, newPages: List<Page>): Int {
        val o = oldPages.filter { it.isEmptyPage.not() }
        val n = newPages.filter { it.isEmptyPage.not() }
        return o.count() + n.count()
    }

    /**
     * Renders sample pages for templates with 0, 1 or 5+ image placeholders, each filled from the
     * same collected photos. Every bitmap goes into DataHolder and an event carries its loop
     * position. Any exception is only logged, so a preview failure never stops the layout step.
     */
    private fun createPreviews() {
        try {
            val templates = pageTemplates.orEmpty()
            val singleTemplates = templates.filter {
                it.imagePlaceholders.size < 2 || it.imagePlaceholders.size > 4
            }
            val photos = collectPhotos()
            val imageIndex = pickLayoutIndices(singleTemplates.size)

            val total = imageIndex.size
            for (c in 0 until total) {
                // Odd steps 1, 3 … 15 for eight previews, which stays at or below the 15 where
                // layout progress begins.
                val progress = 1 + c * 2
                publishProgress(progress)

                val layout = singleTemplates[imageIndex[c]]
                val bitmap = mPageLogic.renderPreview(layout, photos)
                if (bitmap != null) {
                    DataHolder.getInstance().addBitmap(bitmap)
                    mainThreadPoster.postEvent(CreatePreviewBitmapEvent(c))
                }
            }
        } catch (ex: Exception) {
            Logger.logError(logTag, ex.message, ex)
        }
    }

    /**
     * Sorts the list in place, then walks back from the end to the last page that is neither
     * text-only nor empty. It returns null for an empty list or when every page is text-only or
     * empty.
     */
    private fun findLastPhotoPage(pages: List<Page>): Page? {
        Collections.sort(pages, pageComparator)
        val index = pages.size - 1
        var page: Page? = null
        for (i in index downTo 0) {
            val p = pages[i]
            if (!p.isTextOnlyPage && !p.isEmptyPage) {
                page = p
                break
            }
        }

        return page
    }

    /**
     * With up to 8 layouts it returns every index in order, e.g. 5 gives 0..4 and 0 gives an empty
     * list. With more, it draws 8 distinct random indices, e.g. 8 values from 0..11 for 12
     * layouts.
     */
    private fun pickLayoutIndices(layouts: Int): List<Int> {
        val indices = ArrayList<Int>()
        if (layouts <= 8)
            for (c in 0 until layouts)
                indices.add(c)
        else {
            val rnd = Random()
            while (indices.size < 8) {
                val x = rnd.nextInt(layouts)
                if (!indices.contains(x))
                    indices.add(x)
            }
        }

        return indices
    }

    /**
     * Collect the images of the first pages, until at least four are found
     */
    private fun collectPhotos(): List<PhotoContentBase> {
        // The four-photo check runs only between pages, so the page that reaches four still adds
        // all its images, e.g. pages holding 3 and 3 images yield 6. A missing book yields an
        // empty list.
        val photos = ArrayList<PhotoContentBase>()
        val bookModel = mPrintLogic.getPrintByBookId(bookId)
        if (bookModel != null) {
            var max4 = false

            val pages = bookModel.pages
            var it = 0
            while (it < pages.size && !max4) {
                val page = pages[it]

                val contents = page.pageContents
                var i = 0
                val length = contents.size
                while (i < length) {
                    val c = page.pageContents[i]
                    val contentPlaceholderBase = c?.contentPlaceholderBase
                    if (contentPlaceholderBase?.kind == ContentKind.Image && c.photoContentBase != null) {
                        photos.add(c.photoContentBase!!)
                        if (photos.size == 4)
                            max4 = true
                    }

                    i++
                }

                it++
            }
        }

        return photos
    }

    /**
     * Loads available layouts for current [PrintBase]
     */
    private fun loadLayoutTemplates() {
        // Looks the print up by name using bookId. When it is missing, bookParamsID falls back to
        // 0 and no templates are stored.
        val bookModel = mPrintRepository.findByName(bookId)
        val bookParamId = bookModel?.bookParamsID ?: 0L

        val parameters = printParametersRepository.findById(bookParamId)
        if (bookModel != null && parameters != null) {
            val list =
                pageTemplateRepository.listTemplatesByNames(parameters.pageLayoutIds.toTypedArray())
            pageTemplates = list
            // Keeps only templates with no safe area and no text placeholder. A null or empty
            // result is stored unchanged, which makes doInBackground stop.
            if (list != null && list.isNotEmpty()) {
                pageTemplates = list.filter { it.safeArea == null }.filter { it.hasPlaceholderWithText().not() }
            }
        }
    }

    /**
     * For each text-only page, from last to first, calls insertPage with an index derived from the
     * last photo page. Nothing happens when there is no photo page.
     */
    private fun reorderTextPages(bookModel: PrintBase) {
        val pageModels = mPrintLogic.getPagesOfType(bookModel.id ?: 0L, PageType.Content)

        // findLastPhotoPage sorts pageModels in place before it is passed to insertPage.
        val page = findLastPhotoPage(pageModels)
        val textPages = Utils.filterTextOnlyPages(pageModels)

        var c = textPages.size
        while (--c >= 0) {
            val page2 = textPages[c]

            if (page == null || page2.index == page.index)
                continue

            var index = page.index
            // A text page before the last photo page targets that page's index. A text page after
            // it targets the next index, e.g. photo page 5 gives 5 for text page 2 and 6 for text
            // page 7.
            if (index!! > page2.index)
                index = page.index
            else
                index ++

            mPageLogic.insertPage(pageModels, page2, index)
        }
    }

    /**
     * Saves newly created pages and reapplies options to the reused ones inside one transaction.
     * It then reorders text pages, pads to the minimum page count, trims to the maximum and starts
     * previews of the old pages. Returns false when the non-empty page count exceeds the maximum
     * or any step throws.
     */
    private fun applyPages(book: PrintBase, oldPages: List<Page>, newPages: List<Page>): Boolean {
        var success = true
        val pageCount = countNonEmptyPages(oldPages, newPages)
        val maxPageCount = printParameters?.maxPageCount ?: 0
        // With no print parameters the maximum is 0, so any non-empty page makes this fail.
        if (pageCount <= maxPageCount) {
            val total = oldPages.size + newPages.size
            mPageRepository.beginTransaction()

            var exception: Exception? = null
            try {
                var c = 1

                // Save all new content pages
                for (page in newPages) {
                    val contents = page.pageContents

                    // reset ID before storing the page again
                    page.id = null
                    mPageRepository.update(page)

                    // re-create all contents of this page with new created page reference
                    for (content in contents) {
                        content.pageBase = page
                        pageContentLogic.savePageContent(content, book.id, true)
                    }

                    mPageLogic.refreshPage(page)
                    mPageRepository.insert(page)

                    // progress of 15 points reserved for this sub-task
                    val progress = 80 + 15 * c / total
                    publishProgress(progress)
                    c++
                }

                // Clear sticker contents and apply options to each old page
                val updateTag = logTag + "saveUpdates()"
                for (page in oldPages) {
                    page.stickerContentBases.clear()
                    // The flags and tag are handed to page logic as they stand; stickers are
                    // cleared first so they are not carried over.
                    mPageLogic.applyOptions(page, false, false, true, updateTag)

                    // progress of 15 points reserved for this sub-task
                    val progress = 80 + 15 * c / total
                    publishProgress(progress)
                    c++
                }

                // Make sure the text pages are located after last photo page
                reorderTextPages(book)

                // Make sure we have at least "n" pages in project (min page count)
                val minPages = (printParameters?.minPageCount ?: 0) - mPrintLogic.getPageCount(book.id ?: 0L)
                var insert = minPages
                while (insert > 0) {
                    val bookPage = mPrintLogic.getPageForPrint(book.id ?: 0L)
                    // Uses the index of the page returned by getPageForPrint, or 1 when there is
                    // none, once per missing page.
                    val index = bookPage?.index ?: 1
                    mPrintLogic.getItemChangesForIndex(book, index, updateTag)
                    insert -= 1
                }

                // progress of 2 points reserved for this sub-task
                publishProgress(98)

                // Remove empty pages above the minimum page count
                var pages = mPrintLogic.getPagesOfType(book.id ?: 0L, PageType.Content)
                if (pages.size > printParameters?.minPageCount ?: 0) {

                    // Looks only at the last `delete` pages and removes just the empty ones.
                    // Non-empty pages in that window still use up the count, e.g. 12 pages with
                    // minimum 10 checks the last two, and the book can stay above the minimum.
                    var delete = pages.size - (printParameters?.minPageCount ?: 0)
                    var cc = pages.size - 1
                    while (delete-- > 0) {
                        val page = pages[cc--]
                        if (page.isEmptyPage) {
                            Logger.logInfo(logTag, "AutoLayout: Page %s will be deleted.".format(page.index))
                            mPrintLogic.removePage(book, page, updateTag)
                        }
                    }
                }

                // Make sure that number of pages is equal or less than maximum allowed pages
                pages = mPrintLogic.getPagesOfType(book.id ?: 0L, PageType.Content)
                if (pages.size > printParameters?.maxPageCount ?: 0) {

                    // Drops trailing pages whatever they contain, e.g. 22 pages with maximum 20
                    // drops the last two.
                    var delete = pages.size - (printParameters?.maxPageCount ?: 0)
                    var cc = pages.size - 1
                    while (delete-- > 0) {
                        val page = pages[cc--]
                        Logger.logInfo(logTag, "AutoLayout: Page %s will be deleted.".format(page.index))
                        mPageLogic.dropPage(page, updateTag)
                    }
                }

                // remove/insert product page based on current page count
                if (printParameters != null)
                    mPrintLogic.getChangesOnDelete(book, printParameters!!, true, updateTag)

                // Reached only when every step above succeeded. An exception skips it and goes
                // straight to endTransaction.
                mPageRepository.setTransactionSuccessful()

                // create preview for the first page
                if (oldPages.isNotEmpty()) {
                    // do not wait for all pages
                    val percent = 0.3f // ... wait for first 30%
                    // Waits for 30% of the old pages, rounded down, e.g. 7 pages gives 2. Fewer
                    // than 4 pages gives 0, and a zero latch never blocks.
                    val threads = Math.floor(oldPages.size * percent.toDouble()).toInt()
                    previewLatch = CountDownLatch(threads)
                }

            } catch (ex: Exception) {
                exception = ex
            } finally {
                // A failed save only flips the result. The transaction is still ended and
                // previews are still started.
                if (exception != null) {
                    // The failure is logged here because the catch only stores it.
                    Logger.logError(logTag, exception.message, exception)

                    // Something important has failed, finnish!
                    success = false
                }

                mPageRepository.endTransaction()
            }
        } else {
            // Over the maximum, nothing is saved, yet previews below still run.
            success = false
        }

        val executor = ApplicationContext.ApplicationContext().createPagePreviewThreadPool
        // Previews start for the old pages even after a failed or skipped save.
        CreatePagePreviewAsync.executeAll(oldPages, executor, previewLatch)

        // wait for all render threads
        try {
            // No timeout here; it blocks until the latch count reaches zero.
            previewLatch?.await()
        } catch (e: InterruptedException) {
            Logger.logError(logTag, e.message, e)
        }

        return success
    }

    /**
     * Lays out a book only when its parameters say it is a Book product. With more than two photos
     * it groups them by time, resets existing photo pages to the default template, and fills pages
     * group by group with the lowest-scoring template combination. With two or fewer photos it
     * only reapplies the existing non-text pages. Any exception, missing data or too many groups
     * returns false.
     */
    fun autoLayoutBook(bookId: String?, layoutTemplates: List<PageTemplate>?): Boolean {
        val updateTag = "$logTag:autoLayoutBook();"

        try {
            // A null id is looked up as an empty string.
            var book = mPrintLogic.getPrintByBookId(bookId ?: "")
            if (book != null) {
                // A book with no parameter id is looked up with -1.
                printParameters = printParametersRepository.findById(book.bookParamsID ?: -1L)

                if (printParameters?.productCategory == ProductCategory.Book) {
                    val lastContentPage = book.lastContentPage
                    var pageIndex = lastContentPage?.index ?: -1
                    // New pages take ids counting up from one past the current page total.
                    var pageId = mPageRepository.countAll() + 1

                    val defaultTemplate = pageTemplateLogic.getDefaultTemplate(book, PageType.Content)
                    if (defaultTemplate == null) {
                        return false
                    }
                    val imageContents = pageContentLogic.getPhotosExt(book.contentPage)
                    if (imageContents.size > 2) {
                        if (layoutTemplates == null || layoutTemplates.isEmpty()) {
                            return false
                        }
                        // Maps image-placeholder count to template ids from the loaded templates,
                        // e.g. templates a and b with one image and c with two give {1:[a,b],
                        // 2:[c]}. The layoutTemplates argument is only checked for emptiness.
                        val allowedTemplateIds: MutableMap<Int, ArrayList<String>> = HashMap()
                        this.pageTemplates?.forEach {
                            var ids = allowedTemplateIds[it.countOfPlaceholdersWithImages]
                            if (ids == null) {
                                ids = ArrayList()
                            }
                            ids.add(it.layoutTemplateID)
                            allowedTemplateIds[ it.countOfPlaceholdersWithImages] = ids
                        }

                        val calculator = LayoutMetricManager()
                        val maxDuration = 0.5f
                        var step = maxDuration
                        // Splits the photos into groups by last-modified time, using step as the
                        // interval.
                        var parts = CollectionsUtils.groupByInterval<PhotoContentBaseExt>(imageContents, step, LastModifiedConverter)

                        val tmp = LinkedList(parts)
                        var node: LinkedListNode<ArrayList<PhotoContentBaseExt>>? = null
                        // A single-photo group right after the collecting node is appended to it
                        // and unlinked. A single-photo group not right after it becomes the new
                        // collector, so group sizes [1,1,4] become [2,4]. The == checks compare
                        // list contents.
                        for (listItem in tmp.nodeIterator()) {
                            if (node == null && listItem!!.value.size == 1) {
                                node = listItem
                                continue
                            }
                            if (listItem!!.prev?.value == node?.value && listItem.value.size == 1) {
                                node!!.value.addAll(listItem.value)
                                tmp.remove(listItem)
                            }
                            if (listItem.prev?.value != node?.value && listItem.value.size == 1) {
                                node = listItem
                            }
                        }
                        for (listItem in tmp.nodeIterator()) {
                            // A group over 10 photos is regrouped with a smaller interval. The
                            // interval shrinks by 0.1 for every such group and never resets, so
                            // enough large groups push it to zero and the method returns false.
                            if ((listItem?.value?.size ?: 0) > 10) {
                                step -= 0.1f
                                if (step <= 0) {
                                    return false
                                }
                                // split it into multiple lists
                                val splitValues = CollectionsUtils.groupByInterval<PhotoContentBaseExt>(
                                    listItem!!.value,
                                    step,
                                    LastModifiedConverter
                                )
                                for (values in splitValues) {
                                    val splitNode = LinkedListNode(values)
                                    // Each split group is linked in front of the current head of
                                    // the list.
                                    tmp.head!!.setPrev(splitNode)
                                    splitNode.setNext(tmp.head)
                                    tmp.onNodeRemoved(splitNode)
                                }
                            }
                        }

                        // 1. prepare pages that will be used for layout
                        val currentPages = ArrayList<Page>()
                        val newPages = ArrayList<Page>()

                        // Every existing non-text page has its image and other contents reset and
                        // gets the default template, so these pages are refilled from scratch.
                        val pages = Utils.filterNonTextPages(book.contentPage, pageComparator)
                        Collections.sort(pages, PageBase.PageBaseComparator())

                        for (page in pages) {
                            val contents = PageManager.getInstance().getContentsByFillStatus(page, ContentKind.Image, Enumerations.FillStatus.Filled)
                            for (contentBase in contents) {
                                pageContentLogic.resetContent(contentBase)
                            }
                            for (pageContent in page.pageContents) {
                                pageContentLogic.resetContent(pageContent)
                            }
                            mPageLogic.applyTemplate(page, defaultTemplate, false, updateTag)
                        }

                        // number of photo groups to lay out
                        val sumToConsider = tmp.size()
                        currentPages.addAll(pages)

                        // 2. iterate over all arrays and apply layout
                        var done = 1
                        var appliedPages = 0
                        val maxPages = printParameters?.maxPageCount ?: -1
                        // Stops when the maximum page count does not exceed the number of groups,
                        // e.g. 12 groups with maximum 10. Missing parameters give -1, which always
                        // stops here.
                        if (maxPages <= sumToConsider) return false
                        while (true) {
                            // Consumes one group per round until the list is empty. A null head
                            // throws at the !! below and ends in the outer catch with false.
                            val currentPart = tmp.head
                            tmp.remove(currentPart)
                            val currentValue = currentPart!!.value

                            // Asks the calculator for sets of placeholder counts for this group's
                            // size, then expands each set into one-id-per-count combinations. For
                            // example, the count set [1,2] with {1:[a,b], 2:[c]} yields [a,c] and
                            // [b,c].
                            val possible = calculator.findSubsetsSumming(allowedTemplateIds.keys.toMutableList(), currentValue.size)
                            val subsets = ArrayList<ArrayList<MutableList<String>>>()
                            for (set in possible) {
                                val subs = ArrayList<MutableList<String>>()
                                for (idx in set) {
                                    subs.add(allowedTemplateIds[idx]!!)
                                }
                                subsets.add(subs)
                            }
                            val cartProducts = ArrayList<List<MutableList<String>>>()
                            for (subset in subsets) {
                                cartProducts.add(calculator.cartesianProduct(subset.toMutableList<List<String>>()) as List<MutableList<String>>)
                            }
                            val layoutPossibilities = ArrayList<MutableList<String>>()
                            for (results in cartProducts) {
                                for (r in results) {
                                    layoutPossibilities.add(r)
                                }
                            }

                            // convert strings to layouts
                            val templates = ArrayList<ArrayList<PageTemplate>>(layoutPossibilities.size)
                            for (layoutPossibility in layoutPossibilities) {

                                val list = ArrayList<PageTemplate>()

                                // 1. get layouts that are already loaded in memory
                                for (layoutId in layoutPossibility) {
                                    // Ids already cached are taken from memory and removed from
                                    // the id list, so only the rest cost a repository query.
                                    val layout = cachedTemplates[layoutId]
                                    if (layout != null) {
                                        list.add(layout)
                                    }
                                }

                                // 2. remove these layouts from id list
                                for (cached in list) {
                                    layoutPossibility.remove(cached.layoutTemplateID)
                                }

                                // 3. do a single query for the rest (if any)
                                if (layoutPossibility.size > 0) {
                                    val layouts = pageTemplateRepository.listTemplatesByNames(layoutPossibility.toTypedArray())

                                    // 4. add loaded layouts to memory cache
                                    for (layout in layouts) {
                                        cachedTemplates[layout.layoutTemplateID] = layout
                                    }

                                    list.addAll(layouts)
                                }

                                templates.add(list)
                            }

                            //  get best layouts among the `Possibilities`
                            val eval = ArrayList<Pair<Double, List<String>>>(templates.size)
                            for (set in templates) {
                                // Alternates on the page count applied in the previous round, not
                                // on the round number.
                                val useCollage = appliedPages % 2 == 0
                                val accurateEval = calculator.evaluate(set.toTypedArray(), currentValue.toTypedArray<PhotoContentBase>(), useCollage)
                                eval.add(Pair(accurateEval.first, set.map { it.layoutTemplateID }))
                            }

                            // The lowest score wins, e.g. scores 0.4 and 0.2 pick the 0.2 set. An
                            // empty candidate list throws here and the method returns false.
                            val bestSet = eval.sortedBy { it.first }.first().second
                            val pageContents = ArrayList<PageContent>()
                            // apply layouts into pages
                            val pagesToApply = ArrayList<Page>()
                            for (layoutId in bestSet) {
                                val template = cachedTemplates[layoutId]!!
                                // Reset pages are reused in sorted order before any new page is
                                // created.
                                var page = if (currentPages.isEmpty()) null else currentPages.removeAt(0)
                                if (page == null) {
                                    pageIndex++
                                    Logger.logInfo(logTag, "Adding new page with index %s".format(pageIndex))
                                    page = mPageLogic.createPage(book, printParameters, PageType.Content, pageIndex, pageId, book.defaultPageThemeId, updateTag)
                                    if (page == null) {
                                        // Thrown to the outer catch, so the whole layout returns
                                        // false.
                                        throw Exception("Failed to add new page to current book")
                                    } else {
                                        newPages.add(page)
                                    }
                                    pageId++
                                }
                                pagesToApply.add(page)
                                mPageLogic.applyTemplate(page, template, false, updateTag)
                                val contents = PageManager.getInstance().getContentsByFillStatus(page, ContentKind.Image, Enumerations.FillStatus.Empty)
                                pageContents.addAll(contents)
                            }

                            // 3. set images from current group
                            if (pageContents.size > 1) pageContents.sortBy { it.contentPlaceholderBase?.frame?.size?.ratio }
                            val images = ArrayList(currentValue)
                            if (images.size > 1) images.sortBy { it.size?.ratio }
                            for (u in images.indices) {
                                val extImage = images[u]
                                val image = pageContents[u]
                                pageContentLogic.setPhotoContentWithTransform(image, extImage, extImage.imageTransfrom)
                            }
                            if (done <= sumToConsider) {
                                // Spreads 15–80 over the groups, e.g. 4 groups give 31, 47, 63 and
                                // 80.
                                val progress = 15 + 65 * done / sumToConsider
                                publishProgress(progress)
                            }
                            done++
                            appliedPages = pagesToApply.size

                            if (tmp.isEmpty) {
                                break
                            }
                        }

                        // The reset pages count as old pages and the created ones as new for the
                        // save.
                        return applyPages(book, pages, newPages)
                    } else {
                        val pages = ArrayList<Page>()

                        // With two or fewer photos the existing non-text pages are saved and
                        // previewed without any relayout.
                        val oldPages = Utils.filterNonTextPages(book.contentPage, pageComparator)
                        Collections.sort(oldPages, PageBase.PageBaseComparator())

                        return applyPages(book, oldPages, pages)
                    }
                }
            }
        } catch (ex: Exception) {
            Logger.logError(logTag, ex.message, ex)
        }

        return false
    }

    /**
     * Steps must run in this order: templates feed both previews and layout, and the timer starts
     * only after previews. The final wait is capped at 10 seconds before progress reaches 100.
     */
    override fun doInBackground(vararg params: Void?): Boolean {
        // load layouts and create preview images
        loadLayoutTemplates()
        if (pageTemplates.isNullOrEmpty()) {
            return false
        }

        createPreviews()
        startTimeMillis = System.currentTimeMillis()

        val editLayoutResult = autoLayoutBook(bookId, pageTemplates)

        if (previewLatch != null) {
            try {
                previewLatch?.await(10000, TimeUnit.MILLISECONDS)
            } catch (e: InterruptedException) {
                e.printStackTrace()
            }
        }
        publishProgress(100)

        return editLayoutResult
    }

    /**
     * Called from onPostExecute on the main thread, with the result of doInBackground.
     */
    protected fun onAutoLayoutFinished(aBoolean: Boolean) {
        super.onPostExecute(aBoolean)

        // Update Upload manager
        mUploadManager.startUploads()

        // Mark the project as loaded
        inAppMessageSettingsRepository.isProjectLoaded = true
        // Milliseconds since the layout step started.
        val distance = System.currentTimeMillis() - startTimeMillis

        // Exit one of multiple projects
        projectsManager.exitMultiProject()

        // Handed both to the image load handler, when there is one, and to the event poster.
        val autoLayoutComplete = AutoLayoutComplete(aBoolean, distance, byUser)

        imageLoadHandler?.onAutoLayoutComplete(autoLayoutComplete)

        // Notify application
        mainThreadPoster.postEvent(autoLayoutComplete)

        // Dismiss dialog
        mainThreadPoster.postEvent(DismissAutoLayoutWaitDialogEvent())
        // Ends the trace started in onPreExecute.
        trace.stop()
    }

    /**
     * Initialized during construction, after the init block injects dependencies.
     */
    private val trace = FirebasePerformance.getInstance().newTrace(logTag)

    override fun onProgressUpdate(vararg values: Int?) {
        // Every publishProgress call here passes a single value, so only the first is read.
        super.onProgressUpdate(values[0])
        mainThreadPoster.postEvent(values[0]?.let { ProgressUpdateEvent(it) })
    }

    /**
     * A cancelled task gets this instead of onPostExecute, so uploads, completion events and trace
     * stop are skipped.
     */
    override fun onCancelled() {
        super.onCancelled()
    }

    override fun onPostExecute(result: Boolean?) {
        // doInBackground returns a non-null Boolean, which AsyncTask passes on here.
        onAutoLayoutFinished(result!!)
    }

    /**
     * Runs on the main thread before doInBackground. Recycling the stored bitmaps comes before
     * createPreviews adds new ones.
     */
    override fun onPreExecute() {
        super.onPreExecute()
        trace.start()

        projectsManager.release()
        DataHolder.getInstance().recycleBitmaps()
        val dialog = WaitDialog.getInstance()
        if (dialog != null && dialog.isShowing)
            dialog.dismiss()
    }

    /**
     * Created after the init block, like the other property initializers declared below it.
     */
    private val pageTemplateLogic = PageTemplateLogic()
    private val pageContentLogic = PageContentLogic()
    /**
     * Keyed by layoutTemplateID. Lives for this task's single run and fills as autoLayoutBook
     * queries templates.
     */
    private val cachedTemplates = HashMap<String, PageTemplate>()
}
