/*
 * Builds a temporary magic-book order from a cluster of selected images. generateBook drives the
 * run: loadBookParameters stores the page limits and layout ids, and loadLayoutTemplates indexes
 * content templates in layoutAutomator by placeholder count. The images are then grouped,
 * analyzed, preprocessed, face-scanned and laid out. The page count is raised toward minPageCount,
 * photos are trimmed toward maxPageCount, and pages are balanced to a multiple of four, with each
 * step re-running the layout. createMagicalBookWithGroups turns the groups into pages with photo
 * contents and a filled cover, reporting progress as 0–100 through a callback whose true result
 * stops the run.
 */
package com.alroro.android.photoworld.domain.logic.magicbook

import android.mibedex.com.imagepicker.models.DoneButtonAction
import android.mibedex.com.imagepicker.models.facedetection.IFaceDetector
import com.alroro.android.photoworld.ApplicationContext
import com.alroro.android.photoworld.R
import com.alroro.android.photoworld.async.tasks.CreatePagePreviewAsync
import com.alroro.android.photoworld.domain.enums.PackageIconStyle
import com.alroro.android.photoworld.domain.enums.PageType
import com.alroro.android.photoworld.domain.extensions.LinkedList
import com.alroro.android.photoworld.domain.extensions.LinkedListNode
import com.alroro.android.photoworld.domain.interfaces.IMPImageRepository
import com.alroro.android.photoworld.domain.interfaces.IOrderRepository
import com.alroro.android.photoworld.domain.interfaces.IPageTemplateRepository
import com.alroro.android.photoworld.domain.interfaces.IPrintParametersRepository
import com.alroro.android.photoworld.domain.logic.DomainBaseLogic
import com.alroro.android.photoworld.domain.logic.OrderLogic
import com.alroro.android.photoworld.domain.logic.PageContentLogic
import com.alroro.android.photoworld.domain.logic.PageLogic
import com.alroro.android.photoworld.domain.logic.PhotoContentLogic
import com.alroro.android.photoworld.domain.logic.PrintLogic
import com.alroro.android.photoworld.domain.logic.TextElement
import com.alroro.android.photoworld.domain.logic.magicbook.analyzer.IMediaAnalyzer
import com.alroro.android.photoworld.domain.logic.magicbook.analyzer.IMediaAnalyzerProgress
import com.alroro.android.photoworld.domain.logic.magicbook.analyzer.MagicBookPhotoGroupsAnalyzer
import com.alroro.android.photoworld.domain.logic.magicbook.clustering.CollectionCluster
import com.alroro.android.photoworld.domain.models.OrderBase
import com.alroro.android.photoworld.domain.models.Page
import com.alroro.android.photoworld.domain.models.PageContent
import com.alroro.android.photoworld.domain.models.PrintParametersBase
import com.alroro.android.photoworld.domain.models.TextContentBase
import com.alroro.android.photoworld.domain.models.magibook.PhotoGroup
import com.alroro.android.photoworld.domain.models.magibook.PhotoItem
import com.alroro.android.photoworld.domain.models.magicbook.MagicBookItem
import com.alroro.android.photoworld.logger.Logger
import com.alroro.android.photoworld.models.CreateOrderModel
import com.alroro.android.photoworld.models.storefront.MagicBookConfigBase
import com.alroro.android.photoworld.utils.FaceDetectorUnwrapped
import com.alroro.android.photoworld.utils.IExifDataReader
import com.alroro.android.photoworld.utils.PhotoUtils
import com.alroro.android.photoworld.utils.Utils
import com.alroro.android.photoworld.utils.managers.PageManager
import java.util.Random
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit

/**
 * Magicbook builder
 *
 * Creates a Print (instance of a template aka project) out of a MagicBook object
 *
 */
class MagicBookBuilder(
    private val exifDataReader: IExifDataReader,
    private val orderRepository: IOrderRepository,
    private var mediaAnalyzer: IMediaAnalyzer
) : DomainBaseLogic() {

    /**
     * Log tag shared by every message this builder writes.
     */
    companion object {
        @JvmStatic
        val tag: String = MagicBookBuilder::class.java.simpleName
    }

    /**
     * Cover layout ids from the book parameters; one is drawn at random when the config names no
     * cover layout, and the retries draw from the same list.
     */
    private var frontCoverLayoutIds: List<String>? = null
    /**
     * Content layout ids from the book parameters, which loadLayoutTemplates looks up by name.
     */
    private var pageLayoutIds: List<String>? = null

    /**
     * Page limits copied by loadBookParameters. Page counts are compared as the total of every
     * group's itemIds, which are the layout ids the automator assigns, one per page.
     */
    private var maxPageCount = 0
    private var minPageCount = 0
    /**
     * Set by generateBook; it supplies the selected image ids and the location text placed on the
     * cover.
     */
    private var cluster: CollectionCluster? = null
    /**
     * Set by generateBook; it supplies the product id, the cover layout and the order model
     * values, each defaulted where null.
     */
    private var magicBookConfig: MagicBookConfigBase? = null

    /**
     * Created on first use by the getters below. createMagicalBookWithGroups reads
     * templateRepository directly, so it is non-null there only after templateRepo has been read
     * once, which loadLayoutTemplates does.
     */
    private var mpImageRepository: IMPImageRepository? = null
    private var templateRepository: IPageTemplateRepository? = null
    private var printParametersRepo: IPrintParametersRepository? = null
    /**
     * Pool sizes for page previews: minThreads on devices with at most maxThreads processors,
     * maxThreads otherwise.
     */
    private val maxThreads = 3
    private val minThreads = 2

    /**
     * Created on first read and then reused; the non-null assertion throws if the factory returns
     * no repository.
     */
    private val mpImageRepo: IMPImageRepository
        get() {
            if (mpImageRepository == null) {
                mpImageRepository = repoFactory.getRepository(IMPImageRepository::class.java)
            }
            return mpImageRepository!!
        }

    /**
     * Unlike mpImageRepo, this getter stays nullable, so callers skip template work through ?.
     * when no repository is available.
     */
    private val templateRepo: IPageTemplateRepository?
        get() {
            if (templateRepository == null) {
                templateRepository = repoFactory.getRepository(IPageTemplateRepository::class.java)
            }
            return templateRepository
        }

    /**
     * Shared layout engine. loadLayoutTemplates fills its layoutIdsByCount, loadBookParameters
     * sets its selectedLayoutId, and every page-count adjustment reruns its layoutPhotoGroups.
     */
    val layoutAutomator = BookLayoutAutomator()

    /**
     * Fetches the templates named by pageLayoutIds and registers each id in
     * layoutAutomator.layoutIdsByCount under its number of content placeholders, so the automator
     * can match a group's photo count to page combinations. Returns false when no template
     * survives the filter. The !! throws when the repository is missing or returns null.
     */
    private fun loadLayoutTemplates(): Boolean {
        val allTemplates = templateRepo?.listTemplatesByNames(pageLayoutIds?.toTypedArray())

        // Skip templates with a safe area and templates with text placeholders
        val templates = allTemplates!!.filter {
            // Only templates with neither a safe area nor a text placeholder remain candidates for
            // automatic content pages.
            it.safeArea == null && !it.hasPlaceholderWithText()
        }

        if (templates.isEmpty()) {
            Logger.logErrorMessage(tag, "Error fetching templates - empty result")
            return false
        }

        for (template in templates) {
            if (template.safeArea != null) {
                continue
            }
            // The key is the content placeholder count, or 0 when the list is null; for example, a
            // template with three placeholders joins the list under key 3. Ids are appended to any
            // list already stored, and nothing here clears the map.
            var collection = layoutAutomator.layoutIdsByCount[template.contentPlaceholders?.size ?: 0]

            // The first template for a given count starts a new list, which is then stored back
            // under the same key.
            if (collection == null) {
                collection = ArrayList<String>()
            }
            collection.add(template.layoutTemplateID)
            layoutAutomator.layoutIdsByCount[template.contentPlaceholders?.size ?: 0] = collection

        }

        return true
    }

    /**
     * Removes photos from the start of the photo list while there are more of them than maxPageCount
     *
     * @param photoGroups
     */
    private fun trimToMaxPages(photoGroups: LinkedList<PhotoGroup>) {
        // Pages are counted as the sum of itemIds over all groups; below maxPageCount nothing is
        // trimmed.
        var totalPages = 0
        photoGroups.toList().forEach { group ->
            totalPages += group.itemIds.size
        }

        if (totalPages < maxPageCount) {
            return
        }

        // Flattens the groups into photo entries, each pointing to its photo and the group node
        // holding it; the entries at the front are the ones removed.
        val photos = PhotoGroup.toPhotoItemListNodes(photoGroups)
        while (true) {
            // Removes the surplus of photos over maxPageCount; for example, 30 photos with a
            // maximum of 24 removes the first 6. The break also fires when the count would empty
            // the whole list, which happens only when maxPageCount is zero or less. Because photos
            // is not rebuilt, the second pass sees exactly maxPageCount entries and leaves the
            // loop.
            val numberOfItemsToRemove = photos.size - maxPageCount
            if (numberOfItemsToRemove <= 0 || numberOfItemsToRemove >= photos.size) {
                break
            }

            // For each removed photo, its group drops the photo and loses its layout ids and
            // collection identifier, so the next layout pass lays the group out anew; a group left
            // with no photos is unlinked.
            photos.subList(0, numberOfItemsToRemove).forEach { photoItemNode ->
                val item = photoItemNode.photoItem
                if (item != null) {
                    photoItemNode.node?.value?.removeItem(item)
                    photoItemNode.node?.value?.itemIds = ArrayList()
                    photoItemNode.node?.value?.collectionIdentifier = null
                }

                if (photoItemNode.node?.value?.items.isNullOrEmpty()) {
                    photoGroups.remove(photoItemNode.node)
                }
            }

            // Drop the processed nodes
            repeat(numberOfItemsToRemove) {
                // Drops from the front of the list exactly the entries handled above.
                photos.removeAt(0)
            }

            // Re-lays out every group with transformItemsIDs true, so single-photo groups left by
            // the removals may be merged before every group gets new layout ids.
            if (!layoutAutomator.layoutPhotoGroups(photoGroups, transformItemsIDs = true)) {
                Logger.logWarning(tag, "Failed to build book layout")
            }
        }
    }

    /**
     * Turns the laid-out groups into pages of a new order: a front cover, one content page per
     * group filled from its templates and photos, padding pages up to minPageCount, a back cover,
     * an even content count, and a cover with random photos and the cluster's location text.
     * Returns the order, including early when progress asks to stop. Returns null when order
     * creation fails or any step throws, and in the latter case the partial order is deleted
     * first.
     */
    private fun createMagicalBookWithGroups(
        photoGroups: LinkedList<PhotoGroup>,
        book: PrintParametersBase,
        faceDetector: IFaceDetector,
        magicBookName: String?,
        progress: ((Int, Int) -> Boolean)
    ): OrderBase? {

        // Order values fall back to an empty name, zero minimum photos and a scale factor of 1
        // when the config is missing.
        val orderModel = CreateOrderModel(
            magicBookName ?: "",
            magicBookConfig?.minInitialPhotos ?: 0,
            magicBookConfig?.physicalScaleFactor ?: 1.0f,
            magicBookConfig?.coverPage,
            magicBookConfig?.contentPage,
            DoneButtonAction.DATE_ORDER,
            listOf()
        )
        val orderLogic = OrderLogic()
        val opDescription: String = "$tag:createMagicalBookWithGroups();"

        // Dropped when a step after the order creation fails
        var createdOrder: OrderBase? = null
        // Declared outside the try so the finally block can shut the pool down on every exit,
        // including the early return on cancellation.
        var createdExecutor: ExecutorService? = null
        try {
            // Create basic order
            val order = orderLogic.createOrderBase(book, magicBookConfig?.packageId, orderModel) ?: return null
            // Recorded immediately so the catch block can delete the order if a later step throws.
            createdOrder = order
            val printLogic = PrintLogic()
            val photoContentLogic = PhotoContentLogic()

            // The order's printID is asserted non-null. The print itself may be null, in which
            // case the page calls below receive null and the flags are never saved.
            val print = printLogic.getPrintById(order.printID!!)
            print?.isMagicBook = true
            print?.isTemporary = true

            if (print != null) {
                printLogic.updatePrintBase(print)
            }

            val pageLogic = PageLogic()
            val pageContentLogic = PageContentLogic()

            // add page cover
            pageLogic.addPageInternal(
                print,
                book,
                PageType.FrontCover,
                0,
                print?.defaultCoverThemeId,
                false,
                false,
                opDescription
            )

            // The cover theme is looked up once here and reused for the cover text element at the
            // end.
            val pageTheme = pageLogic.printThemeLogic.getPrintTheme(print?.defaultCoverThemeId)

            // progressCounter counts placed photos from 1 and is reported against
            // totalPhotosCount, the number of photo entries across all groups. processedCount is
            // the index of the next content page and starts at 1 because the front cover took
            // index 0.
            var progressCounter = 1
            val totalPhotosCount = PhotoGroup.toPhotoItemListNodes(photoGroups).size
            val now = System.currentTimeMillis()
            var processedCount = 1

            // Use maxThreads only on devices with more processors than that
            val threadCount =
                if (Utils.getAvailableProcessorCount() <= maxThreads) minThreads else maxThreads

            // Page previews render on this pool; for example, a device reporting 4 processors gets
            // 3 threads, while one reporting 2 gets 2.
            val executor = Executors.newFixedThreadPool(threadCount)
            createdExecutor = executor

            // For each group => create a page with content
            photoGroups.nodeIterator().forEach { node ->
                node?.value?.let {
                    val photoGroup = it
                    // Each group gets its own content page at the next index, and processedCount
                    // advances only when the page was actually created.
                    val page = pageLogic.addPageInternal(
                        print,
                        book,
                        PageType.Content,
                        processedCount,
                        print?.defaultPageThemeId,
                        false,
                        false,
                        opDescription
                    )

                    if (page != null) {
                        processedCount += 1
                    }
                    // The group's itemIds, the layout ids from the automator, select the
                    // templates. templates is null only when no page was created, no template
                    // repository is set, or listByIdentifiers returns null; otherwise it holds the
                    // inner block's Unit result.
                    val templates = page?.let { theBasePage ->
                        templateRepository?.listByIdentifiers(photoGroup.itemIds.toTypedArray())
                            ?.let { templates ->

                                val imageContents = arrayListOf<PageContent>()
                                val contentPages = mutableListOf<Page>()

                                var contentPagesMap: Map<Long?, Page> = emptyMap()
                                // Templates are applied in ascending order of image placeholders,
                                // each to a freshly loaded copy of the base page, and every image
                                // frame they create is collected.
                                templates.sortBy { template ->
                                    template.countOfPlaceholdersWithImages
                                }
                                templates.forEach { template ->
                                    val pageResult = pageLogic.loadPage(theBasePage.id)!!
                                    pageLogic.applyTemplate(pageResult, template, false, opDescription)

                                    // Collect the created pages
                                    contentPages.add(pageResult)
                                    pageResult.imageContents.let { imageContents.addAll(it) }
                                    // A later entry for the same page id replaces the earlier one,
                                    // so each id maps to its last loaded page.
                                    contentPagesMap = contentPagesMap.plus(Pair(pageResult.id, pageResult))
                                }
                                val now2 = System.currentTimeMillis()

                                // Sort templates and images
                                imageContents.sortBy {
                                    // Frames and photos are both sorted by aspect ratio so the
                                    // i-th frame gets the photo of the same rank: frames 0.75 and
                                    // 1.5 with photos 1.33 and 0.66 pair 0.75 with 0.66 and 1.5
                                    // with 1.33. frame!! throws for a content without a frame.
                                    it.frame!!.size.ratio
                                }

                                // items is the same list as photoGroup.items, so this in-place
                                // sort is what puts photoGroup.items[i] in the loop into ratio
                                // order.
                                val items: MutableList<PhotoItem> = photoGroup.items
                                items.sortBy {
                                    it.orientedSize.ratio
                                }

                                val nowSorted = System.currentTimeMillis()
                                // Pairs only up to the length of the shorter list; surplus frames
                                // stay empty and surplus photos are left off this page.
                                for (i in 0 until minOf(imageContents.size, photoGroup.items.size)) {
                                    val content = imageContents[i]
                                    val photoItem = photoGroup.items[i]
                                    // The page that owns this frame; it receives the replaced
                                    // content, and it is the page dropped when the photo yields no
                                    // content.
                                    val nextPage = contentPagesMap[content.pageID]

                                    // Create quick photo contents
                                    val creator =
                                        PhotoUtils.fromPhotoItem(content, photoItem, null, faceDetector, exifDataReader)

                                    creator.attachToOrder(order.id)

                                    val createdContent = creator.content
                                    // A photo without content drops its page and undoes the index.
                                    // return@let then leaves the templates block, skipping this
                                    // group's remaining photos, page saving and previews. The
                                    // block's result stays non-null, so the exception below is not
                                    // thrown.
                                    if (createdContent == null) {
                                        // if we didn't create content, we've to roll-back counter
                                        pageLogic.dropPage(nextPage!!, opDescription)
                                        processedCount -= 1
                                        return@let
                                    }

                                    // The photo content is stored before the frame points to it
                                    // and the page manager swaps in the frame's content.
                                    photoContentLogic.saveIfNew(createdContent.photoContentBase)

                                    pageContentLogic.setPhotoContent(content, createdContent.photoContentBase)

                                    PageManager.getInstance().replaceContent(nextPage, content, content.kind)

                                    // A true result stops the build at once: the repository
                                    // transaction is marked successful and the order returns with
                                    // only the pages made so far, without back cover, padding or
                                    // cover contents.
                                    if (progress.invoke(progressCounter, totalPhotosCount)) { // update progress and interrupt if requested/canceled
                                        orderRepository.setTransactionSuccessful()
                                        return order
                                    }

                                    ++progressCounter
                                }

                                // Runs after each group's photos are placed, so the same detector
                                // is released once per group and again by the caller.
                                faceDetector.release()

                                val nowEnd = System.currentTimeMillis()

                                // Save each page and create its preview asynchronously
                                for (pageTemplates in contentPages) {
                                    // Each collected page is saved with its options before a
                                    // preview task for it is queued on the pool.
                                    pageLogic.applyOptions(pageTemplates, false, false, true, opDescription)

                                    val task = CreatePagePreviewAsync(pageTemplates.id)
                                    task.executeOnExecutor(executor)
                                }
                                val nowFinish = System.currentTimeMillis()

                                Logger.logDebug(
                                    tag,
                                    " PERF Process page #: $processedCount " +
                                            "totalOrderCost: ${nowFinish - now2}, " +
                                            "sort&layout: ${nowSorted - now2}, " +
                                            "contents: ${nowEnd - nowSorted}, " +
                                            "save: ${nowFinish - nowEnd}"
                                )
                            }
                    }
                    // A page that exists but could not load its templates aborts the build; the
                    // catch below then deletes the partial order.
                    if (page != null && templates == null) {
                        throw RuntimeException("Unable to load template with Id (${photoGroup.itemIds})")
                    }
                }
            }

            // Wait for the preview tasks, 3 seconds per page
            executor.shutdown()

            // After shutdown no new tasks are accepted. The wait allows 3 seconds per processed
            // page, so 21 pages give 63 seconds, and the build continues whether or not the
            // previews finished; an interrupt is only logged.
            try {
                val timeout = 3L * processedCount
                executor.awaitTermination(timeout, TimeUnit.SECONDS)
                val point = System.currentTimeMillis()
                Logger.logDebug(
                    tag,
                    "PERF createMagicalBookWithGroups() Process Pages total: ${point - now}, pages: $processedCount"
                )
            } catch (e: InterruptedException) {
                Logger.logError(tag, e.message, e)
            }

            // load pages
            if (print != null) {
                // Reloads every page of the print so the minPageCount check below counts what was
                // actually stored.
                print.setPages(printLogic.getPagesOfType(print.id ?: 0L, null).filterNotNull())
            }

            // check if we need more pages
            while (minPageCount > (print?.pages?.size ?: 0)) {

                // Adds blank content pages until the print holds minPageCount pages. The loop
                // breaks once a page cannot be created, loaded or added to the print's list, so it
                // cannot keep running when pages stop being added.
                val page = pageLogic.addPageInternal(
                    print,
                    book,
                    PageType.Content,
                    processedCount,
                    print?.defaultPageThemeId,
                    true,
                    false,
                    opDescription
                )

                // processedCount rises even when the page fails, but the break then ends the loop.
                processedCount += 1

                page?.let { basePage ->
                    val loadedPage = pageLogic.loadPageFromBase(basePage)
                    loadedPage?.let { page ->
                        print?.pages?.add(page)
                    }
                } ?: break
            }

            // Create back page
            pageLogic.addPageInternal(
                print,
                book,
                PageType.BackCover,
                0,
                print?.defaultCoverThemeId,
                true,
                false,
                opDescription
            )

            // Make the number of content pages even
            printLogic.makeContentPagesEven(print, book, false, false, opDescription)

            // A configured cover layout wins; otherwise a random front cover id is picked. nextInt
            // throws on an empty id list, which the outer catch turns into dropping the partial
            // order and returning null.
            var coverTemplateId = magicBookConfig?.coverPage?.layoutId
            // Without a configured cover layout, a random cover id is chosen.
            if (coverTemplateId == null) {
                coverTemplateId = frontCoverLayoutIds?.let {
                    it[Random().nextInt(it.size)]
                }
            }

            var coverTemplate = templateRepository?.getByIdentifier(coverTemplateId ?: "")
            // Retry with other random cover layouts
            var tryCount = ((frontCoverLayoutIds?.size ?: 0) * 2)
            // Up to twice the number of cover ids in further random draws are tried; for example,
            // 3 ids allow 6 tries. The post-decrement limits the loop to exactly that many
            // attempts, and a null id list allows none.
            while (coverTemplate == null && tryCount-- > 0) {
                val temporaryCoverTemplateId = frontCoverLayoutIds?.let {
                    it[Random().nextInt(it.size)]
                }
                coverTemplate = templateRepository?.getByIdentifier(temporaryCoverTemplateId ?: "")
            }

            val frontCover = print?.frontCoverPage
            // The template is applied only when both it and the print's front cover exist;
            // otherwise the cover is left as created.
            if (coverTemplate != null && frontCover != null) {
                pageLogic.applyTemplate(frontCover, coverTemplate, false, opDescription)
            }

            // fill up front cover with photo and create text logic
            val allPhotos = arrayListOf<PhotoItem>()

            // All photos of all groups form the cover's pool, so cover photos come from the same
            // set as the content pages.
            photoGroups.toList().forEach { group ->
                group.items.forEach { item ->
                    allPhotos.add(item)
                }
            }

            // Add photo and text (cover)
            print?.frontCoverPage?.let { page ->
                pageLogic.getEmptyImageContents(page).forEach { image ->
                    if (allPhotos.size == 0) {
                        // Once the pool is empty, the remaining frames stay empty.
                        return@forEach
                    }
                    // Random photos are taken out of the pool until one yields content or the pool
                    // runs out. Because taken photos are removed, no photo fills two cover frames
                    // and a failing photo is not tried again.
                    var processed = false
                    while (!processed && allPhotos.isNotEmpty()) {
                        val item = allPhotos.removeAt(Random().nextInt(allPhotos.size))

                        item?.let {
                            val creator =
                                PhotoUtils.fromPhotoItem(image, it, null, faceDetector, exifDataReader)

                            creator.attachToOrder(order.id)
                            creator.content?.let { content ->
                                photoContentLogic.saveIfNew(content.photoContentBase)

                                PageManager.getInstance().replaceContent(page, content, content.kind)
                                processed = true
                            }
                        }
                    }
                }

                // An empty text content found on the cover receives the cluster's location
                // description, with a new TextContentBase when it has none, styled by the cover
                // theme read earlier.
                pageLogic.findEmptyTextContent(page)?.let { textContent ->
                    var textContentBase = textContent.textContentBase

                    if (textContentBase == null) {
                        // init empty again
                        textContentBase = TextContentBase()
                    }
                    textContentBase.text = cluster?.locationDescription
                    textContent.textContentBase = textContentBase

                    val textEl = TextElement(textContent, pageTheme, null, false)

                    pageContentLogic.updateTextContent(textEl, textContent, order.id)

                    PageManager.getInstance().replaceContent(page, textContent, textContent.kind)
                }

                // The cover is saved last, after its photos and text are in place.
                pageLogic.savePageAndRefreshFlagged(page, true, opDescription)
            }
            return order
        } catch (e: Exception) {
            // Any exception, including the missing-template one above, is logged, and the order
            // created so far is deleted before null is returned.
            Logger.logError(tag, e.message, e)
            createdOrder?.let { orderLogic.deleteProject(it, null) }
            return null
        } finally {
            // Shutting down an already shut-down pool has no further effect; this call matters on
            // the early-return and exception paths.
            createdExecutor?.shutdown()
        }
    }

    /**
     * Orders photo entries by ascending score, treating a missing photo or score as 0, so after
     * sorting the first entry is the lowest-scored one.
     */
    private object PhotoNodeComparator : Comparator<PhotoGroup.PhotoItemListNode> {
        override fun compare(first: PhotoGroup.PhotoItemListNode?, second: PhotoGroup.PhotoItemListNode?): Int {
            return compareValues(first?.photoItem?.score ?: 0f, second?.photoItem?.score ?: 0f)
        }
    }

    /**
     * Raises the page count toward minPageCount by giving photos their own groups. Each round
     * takes the last photo of the first group that holds more than one and places it in a new
     * group right after it, which keeps photo order: [a,b,c] becomes [a,b],[c] and then
     * [a],[b],[c]. Rounds stop early once every group holds a single photo.
     */
    private fun splitToReachMinPages(photoGroups: LinkedList<PhotoGroup>) {
        var totalPages = 0
        photoGroups.toList().forEach { group ->
            totalPages += group.itemIds.size
        }

        // Sets the number of rounds; for example, a minimum of 20 with 17 pages gives 3, and zero
        // or a negative shortfall returns at once. Each round adds one group, but how many pages
        // that yields is known only after the layout pass at the end.
        val numberOfItemsToSplit = minPageCount - totalPages

        if (numberOfItemsToSplit <= 0) {
            return
        }

        for (i in 1..numberOfItemsToSplit) {
            var node = photoGroups.head

            while (node != null && node.value.items.size <= 1) {
                node = node.next
            }

            if (node == null) {
                break;
            }

            // Take only last and reset flag
            val item = node.value.removeItem(node.value.items.last())
            // The source group loses its layout ids and collection identifier, so the new group,
            // which copies that identifier after the reset, also has none.
            node.value.itemIds = ArrayList()
            node.value.collectionIdentifier = null

            // When removeItem returns null, new stays null and nothing is inserted in that round.
            val new = (if (item != null) LinkedListNode(
                PhotoGroup(
                    mutableListOf(item),
                    node.value.collectionIdentifier
                )
            ) else null)

            // The new node is linked between node and its old successor by setting both next
            // pointers.
            new?.setNext(node.next)
            node.setNext(new)
        }

        // Laying out with transformItemsIDs false keeps the split single-photo groups from being
        // merged back.
        if (!layoutAutomator.layoutPhotoGroups(photoGroups, transformItemsIDs = false)) {
            Logger.logWarning(tag, "Failed to build book layout")
        }
    }

    /**
     * Splits or removes groups until the number of items above minPageCount is a multiple of four
     *
     */
    private fun adjustToMultipleOfFour(photoGroups: LinkedList<PhotoGroup>) {
        var totalPages = 0

        photoGroups.toList().forEach { group ->
            totalPages += group.itemIds.size
        }

        // Counts pages above the minimum; for example, a minimum of 20 with 23 pages gives 3,
        // which is not a multiple of four, so one photo is split off and the count checked again.
        // Below the minimum the remainder is negative, for example -2 % 4 = -2, so that case is
        // adjusted as well.
        val numberOfPages = totalPages - minPageCount
        if (numberOfPages % 4 == 0) {
            return
        }

        // The split works as in splitToReachMinPages: the last photo of the first multi-photo
        // group moves into a new group placed after it.
        var node = photoGroups.head

        while (node != null && node.value.items.size <= 1) {
            node = node.next
        }

        // With no group to split, the group holding the lowest-scored photo is unlinked instead,
        // and the method returns without another layout pass or check.
        if (node == null) {
            Logger.logWarning(tag, "Failed to find layout with multiple photos => Removing 1 group")
            val photos = PhotoGroup.toPhotoItemListNodes(photoGroups)
            photos.sortWith(PhotoNodeComparator)
            // Remove first item
            photoGroups.remove(photos.first().node)
            return
        }

        // Take only last and reset flag
        val item = node.value.removeItem(node.value.items.last())
        node.value.itemIds = ArrayList()
        node.value.collectionIdentifier = null
        val new = (if (item != null) LinkedListNode(
            PhotoGroup(
                mutableListOf(item),
                node.value.collectionIdentifier
            )
        ) else null)

        new?.setNext(node.next)
        node.setNext(new)

        if (!layoutAutomator.layoutPhotoGroups(photoGroups, transformItemsIDs = false)) {
            Logger.logWarning(tag, "Failed to build book layout")
        }

        // Check progress and call recursion
        var newCount = 0
        photoGroups.toList().forEach { group ->
            newCount += group.itemIds.size
        }

        // Each recursion adds one group and groups cannot outnumber photos, so the recursion ends
        // at the latest when no group has two photos and the removal branch returns.
        if ((newCount - minPageCount) % 4 != 0) {
            adjustToMultipleOfFour(photoGroups)
        }
    }

    /**
     * Created on first read and cached; the !! throws when the factory provides none.
     */
    protected val printParametersRepository: IPrintParametersRepository
        get() {
            if (printParametersRepo == null) {
                printParametersRepo = repoFactory.getRepository(IPrintParametersRepository::class.java)
            }
            return printParametersRepo!!
        }

    ///////////////////////////////////////////////////////////////////////////
    // METHODS
    ///////////////////////////////////////////////////////////////////////////

    /**
     * Loads the book parameters of a product and reads its layout ids and page limits
     *
     * @param productId id of the product
     */
    fun loadBookParameters(productId: String?): PrintParametersBase? {
        if (productId == null) {
            return null
        }
        val parameters = printParametersRepository.get(productId)

        if (parameters == null) {
            Logger.logErrorMessage(
                tag,
                "Failed to load book parametes for page product id ($productId)"
            )
            return null
        }

        // output data
        layoutAutomator.selectedLayoutId = parameters.defaultPageLayoutId
        parameters.bookParameterID

        // These assignments overwrite the previous values, so the builder carries the last loaded
        // product's ids.
        frontCoverLayoutIds = parameters.frontCoverPageLayoutIds
        pageLayoutIds = parameters.pageLayoutIds

        // Both limits are asserted non-null, so a parameter record without them throws here.
        maxPageCount = parameters.maxPageCount!!
        minPageCount = parameters.minPageCount!!

        return parameters
    }


    /**
     * Runs the whole build for one magic book item. progressShouldCancel receives a percentage and
     * returns true to stop. completion receives the print id, a success flag and an optional
     * message, and every stop in this method goes through it. Stages report in bands: analysis
     * 0–5, preprocessing 5–40, face detection 40–60, the layout and page-count steps 62 to 68,
     * page creation 68–98, then 98 and 100.
     */
    fun generateBook(magicBookItem: MagicBookItem, progressShouldCancel: ((Int) -> Boolean), completion: (Long?, Boolean, String?) -> Int) {
        //setup constant values
        cluster = magicBookItem.cluster
        // cluster supplies the image ids and cover text; the config supplies the product id and
        // cover layout used later.
        magicBookConfig = magicBookItem.magicBookConfig

        val style: PackageIconStyle = PackageIconStyle.Softcover
        //preload print
        val printParams = loadBookParameters(magicBookConfig?.productId)
        // Without parameters there are no page limits or layout ids, so the build ends
        // unsuccessfully before any work is done.
        if (printParams == null) {
            completion.invoke(null, false, null)
            return
        }

        // Log memory usage
        val runtime = Runtime.getRuntime()
        // 1048576 bytes make one MiB; these values only go to the log.
        val usedMemInMB = (runtime.totalMemory() - runtime.freeMemory()) / 1048576L
        val maxHeapSizeInMB = runtime.maxMemory() / 1048576L
        val availHeapSizeInMB = maxHeapSizeInMB - usedMemInMB
        Logger.logInfo(
            tag,
            "PERF Memory info; Max: $maxHeapSizeInMB MB, Used: $usedMemInMB MB, Available: $availHeapSizeInMB MB"
        )

        // Filter layouts
        loadLayoutTemplates()

        // 0. Convert ImagePickerImages to Items
        val listMPImageCollection = mutableListOf<MPImageCollection>()
        // cluster!! throws when the item has no cluster. loadLayoutTemplates, which ran just
        // above, also creates the templateRepository that createMagicalBookWithGroups reads.
        val imageIds = cluster!!.selectedImages.map { it.id }
        val list = mpImageRepo.getImagesByIds(imageIds)
        // If no stored images match the selection, the build ends with progress 0 and a localized
        // retry message.
        if (list.isEmpty()) {
            progressShouldCancel(0)
            completion.invoke(null, false, ApplicationContext.getInstance().resources.getString(R.string.wrong_please_try_again))
            return
        }
        listMPImageCollection.add(MPImageCollection(list))
        // All loaded images form one collection, which groupCollections splits into the linked
        // photo groups that every later step edits in place.
        val photoGroups = MPImageCollection.groupCollections(listMPImageCollection)

        // 1. Run Optimizations - send progress
        val magicBookPreprocessor = MagicBookPreprocessor()
        val faceProcessor = MagicFaceProcessor(analyzer = mediaAnalyzer)
        // The analyzer reports to its first callback and then runs the second, which holds the
        // rest of the build; return@analyze 0 ends the build from inside it.
        val groupsAnalyzer = MagicBookPhotoGroupsAnalyzer(photoGroups)

        // Analysis maps to 0–5; for example, 3 of 6 images gives 2, because 2.5 is truncated.
        groupsAnalyzer.analyze({ current, total ->
                                   // set progress analyze image
                                   progressShouldCancel.invoke(minOf((current.toDouble() / total * 5).toInt(), 5))
        }, {
            val proRange = 5
            var progress = proRange

            // 2.0. Preprocess scanning
            magicBookPreprocessor.submitPhotos(photoGroups)
            // Waits for preprocessing and maps it onto 5–40; for example, half done gives 5 + 17 =
            // 22, and the result is capped at 40.
            magicBookPreprocessor.shutdownAndWait { current, total ->
                val preprocessProgress = progress + (current.toDouble() / total * 35).toInt()
                progressShouldCancel.invoke(minOf(preprocessProgress, 40))
            }

            progress = 40
            // Each checkpoint asks progressShouldCancel again, and a true result ends the build
            // with a failed completion.
            if (progressShouldCancel.invoke(progress)) {
                completion.invoke(null, false, null)
                return@analyze 0
            }

            // -- FINISHED SCANNING
            // 2.1. APPLY FACE DETECTION
            faceProcessor.applyFaceDetection(photoGroups, object : IMediaAnalyzerProgress {
                // Face detection fills 40–60; for example, a fraction of 0.5 gives 50.
                override fun onProgress(fraction: Double) {
                    val numericProgress = progress + (fraction * 20).toInt()
                    progressShouldCancel.invoke(minOf(numericProgress, 60))
                }
            })

            progress = 60
            if (progressShouldCancel.invoke(progress)) {
                completion.invoke(null, false, null)
                return@analyze 0
            }

            // 2.2. Layout the photo groups
            val success = layoutAutomator.layoutPhotoGroups(photoGroups, transformItemsIDs = true)

            // The checkpoints after layout, splitting, trimming and balancing each advance
            // progress by 2, reaching 68 before page creation.
            progress += 2
            if (progressShouldCancel.invoke(progress)) {
                completion.invoke(null, false, null)
                return@analyze 0
            }

            if (!success) {
                Logger.logWarning(tag, "Failed to build book layout")
                completion.invoke(null, false, null)
                return@analyze 0
            }

            // 3. Recalculate count items according to inputs Add more groups to satisfy minimal count
            splitToReachMinPages(photoGroups)

            // The order matters: first splitting toward minPageCount, then trimming toward
            // maxPageCount, then balancing to a multiple of four, with each step recounting pages
            // from the layout ids the previous step left.
            if (progressShouldCancel.invoke(progress)) {
                completion.invoke(null, false, null)
                return@analyze 0
            }
            progress += 2

            // 4. Recalculate count items according to inputs Remove items to reach maximal count
            trimToMaxPages(photoGroups)

            if (progressShouldCancel.invoke(progress)) {
                completion.invoke(null, false, null)
                return@analyze 0
            }
            progress += 2

            // 5. As result of previous - apply multiply of four
            adjustToMultipleOfFour(photoGroups)

            if (progressShouldCancel.invoke(progress)) {
                completion.invoke(null, false, null)
                return@analyze 0
            }
            progress += 2

            // 6. Create magical book with images and templates
            val faceDetector = FaceDetectorUnwrapped()

            // Page creation maps onto 68–98; for example, photo 15 of 30 gives 68 + 15 = 83,
            // capped at 98. A cancel request releases the face detector at once and makes
            // createMagicalBookWithGroups return its partial order. The detector is released once
            // more after the call, whether the build finished or stopped.
            val order = createMagicalBookWithGroups(photoGroups, printParams, faceDetector, magicBookItem.productName) { current, total ->
                val orderProgress = progress + (current.toDouble() / total * 30).toInt()

                val proShouldCanel = progressShouldCancel.invoke(minOf(orderProgress, 98))
                // notify to release resources
                if (proShouldCanel) {
                    faceDetector.release()
                }
                proShouldCanel
            }

            // Final release resources everything is done or canceled
            faceDetector.release()

            // A null order means creation failed or threw, and any partial order was already
            // deleted inside.
            if (order == null) {
                completion.invoke(null, false, null)
                return@analyze 0
            }

            //setting the deletion function
            val deleteOrderSilently: () -> Unit = {
                OrderLogic().deleteProject(order, null)
                completion.invoke(null, false, null)
            }

            // From here, a cancel deletes the created order through deleteOrderSilently, which
            // also reports failure. A page creation cut short by cancelling still returns an
            // order, so that order is deleted here if progressShouldCancel keeps returning true.
            progress = 98
            if (progressShouldCancel.invoke(progress)) {
                deleteOrderSilently.invoke()
                return@analyze 0
            }

            progress = 100
            if (progressShouldCancel.invoke(progress)) {
                deleteOrderSilently.invoke()
                return@analyze 0
            }

            // Success reports the print id of the new order.
            completion.invoke(order.printID, true, null)
            0
        })
    }
}
