/*
 * Restores past orders as editable drafts on a background thread. create fetches either one
 * creation or a batch of up to 350, has the parser build an order, and caches thumbnails for a
 * flipping preview. It then submits the order and, for calendars, updates the year inside a
 * repository transaction. Progress is a running percentage: computeProgressSteps sizes a per-step
 * increment from the fetched page groups, and each advanceProgress call adds it and posts a capped
 * event on the main thread. Cancellation is a flag on the presenter's view model that each stage
 * checks; cancelCreation sets it, and startDraftCreation clears it before launching a new task.
 */
package com.alroro.android.photoworld.presentation.ui.restoreorder

import android.aleks.com.eventtracker.EventProperty
import android.graphics.drawable.BitmapDrawable
import android.os.AsyncTask
import android.os.Handler
import android.os.Looper
import android.os.NetworkOnMainThreadException
import android.text.TextUtils

import com.alroro.android.photoworld.ApplicationContext
import com.alroro.android.photoworld.async.tasks.AsyncTaskDefaultThreadExecutor
import com.alroro.android.photoworld.async.tasks.CreateAsync
import com.alroro.android.photoworld.datamanager.ILoadAppDataManager
import com.alroro.android.photoworld.domain.IDataHolder
import com.alroro.android.photoworld.domain.creation.ICreationLogic
import com.alroro.android.photoworld.domain.creation.models.PsoBatchCreationsRequest
import com.alroro.android.photoworld.domain.creation.models.PsoCreationMeta
import com.alroro.android.photoworld.domain.creation.models.PsoPageGroup
import com.alroro.android.photoworld.domain.creation.parser.ICreationParser
import com.alroro.android.photoworld.domain.enums.ProductCategory
import com.alroro.android.photoworld.domain.interfaces.IMultiProjectManger
import com.alroro.android.photoworld.domain.interfaces.IOrderLogic
import com.alroro.android.photoworld.domain.interfaces.IOrderRepository
import com.alroro.android.photoworld.domain.interfaces.IPageLogic
import com.alroro.android.photoworld.domain.interfaces.IPageRepository
import com.alroro.android.photoworld.domain.interfaces.IPrintParametersRepository
import com.alroro.android.photoworld.domain.logic.PageTemplateLogic
import com.alroro.android.photoworld.domain.models.Order
import com.alroro.android.photoworld.domain.models.OrderBase
import com.alroro.android.photoworld.domain.models.Page
import com.alroro.android.photoworld.domain.models.PageContent
import com.alroro.android.photoworld.domain.models.Print
import com.alroro.android.photoworld.domain.print.ICalendarYearUpdateLogic
import com.alroro.android.photoworld.enums.RestoreOrderSourceKind
import com.alroro.android.photoworld.infrastructure.app.com.restore.order.DraftCancelRecreationEvent
import com.alroro.android.photoworld.infrastructure.app.com.restore.order.DraftCreatedEvent
import com.alroro.android.photoworld.infrastructure.app.com.restore.order.RestoreOrderProgressEvent
import com.alroro.android.photoworld.infrastructure.app.com.restore.order.UpdateFlippingImagesEvent
import com.alroro.android.photoworld.logger.Logger
import com.alroro.android.photoworld.models.FlippingImageViewModel
import com.alroro.android.photoworld.utils.FileUtils
import com.alroro.android.photoworld.utils.MathUtils
import com.alroro.android.photoworld.utils.PhotoUtils
import com.alroro.android.photoworld.utils.Utils
import com.alroro.android.photoworld.utils.models.ProgressUpdateHandler
import com.alroro.android.photoworld.utils.models.SizeT
import com.alroro.android.photoworld.utils.tracker.EventLogger

import javax.inject.Inject

import org.greenrobot.eventbus.EventBus

import kotlin.math.roundToInt

/**
 * Passes itself to CreateAsync as both the creator and the completion handler, and to the parser
 * and submitOrder as the progress handler, so their callbacks feed the same progress counter.
 */
class RestoreOrderInteractor(private val presenter: RestoreOrderInteractorOutput) : RestoreOrderInteractorInput, ProgressUpdateHandler, CreateAsync.ICreator<RestoreOrderViewModel, OrderBase>, CreateAsync.ICreatedHandler<RestoreOrderViewModel, OrderBase> {
    @Inject
    lateinit var creationParser: ICreationParser

    @Inject
    lateinit var orderLogic: IOrderLogic

    @Inject
    lateinit var creationLogic: ICreationLogic

    @Inject
    lateinit var eventBus: EventBus

    @Inject
    lateinit var multiProjectManger: IMultiProjectManger

    @Inject
    lateinit var dataHolder: IDataHolder

    @Inject
    lateinit var pageLogic: IPageLogic

    @Inject
    lateinit var pageRepository: IPageRepository

    @Inject
    lateinit var printParametersRepository: IPrintParametersRepository

    @Inject
    lateinit var calendarYearUpdateLogic: ICalendarYearUpdateLogic

    @Inject
    lateinit var orderRepo: IOrderRepository

    @Inject
    lateinit var loadAppDataManager: ILoadAppDataManager

    private val pageTemplateLogic = PageTemplateLogic()
    /**
     * Null when no task has started or after cancelCreation, which lets startDraftCreation launch
     * a new one.
     */
    private var asyncTask: CreateAsync<RestoreOrderViewModel, OrderBase>? = null
    /**
     * Events raised on the background thread are posted through this handler so that listeners
     * receive them on the main thread.
     */
    private val mainHandler = Handler(Looper.getMainLooper())

    /**
     * Accumulated percentage; it can go past 100 because more advanceProgress calls happen than
     * computeProgressSteps counts, so advanceProgress caps it only when posting.
     */
    private var progress = 0.0f
        get() = field
    /**
     * Stays 0 until computeProgressSteps runs, so earlier advanceProgress calls post an unchanged
     * value.
     */
    private var progressStep: Float = 0.0f
        get() = field

    /**
     * The executor lives in the companion object, so this reflects work queued by any instance.
     */
    override fun hasPendingWork(): Boolean = !threadExecutor.isIdle

    override fun isCancellationRequested(): Boolean =
        presenter.restoreOrderViewModel.isAsyncTaskCancelled

    init {
        // Fills every lateinit field; reading one before this runs throws
        // UninitializedPropertyAccessException.
        ApplicationContext.getInstance().applicationComponent.inject(this)
    }

    override fun startDraftCreation() {
        // A call made while a task is pending or running is ignored.
        if (asyncTask == null || asyncTask!!.status == AsyncTask.Status.FINISHED) {
            // cancelCreation sets the cancel flag and drops the finished task; the flag is reset
            // to false below, so the new task does not see itself as cancelled. Reversing these
            // two steps would leave the flag set.
            cancelCreation()
            multiProjectManger.save()

            presenter.restoreOrderViewModel.isAsyncTaskCancelled = false
            asyncTask = CreateAsync(this, this)
            // create receives the presenter's view model, and onCreated later receives it back.
            asyncTask!!.executeOnExecutor(threadExecutor, presenter.restoreOrderViewModel)
        }
    }

    override fun cancelRecreation() {
        // The shared executor is shut down here and replaced with a fresh instance only in the
        // completion callback below, after the current order has been cleared.
        threadExecutor.shutdownNow()
        cancelCreation()

        // This runs on CreateAsync's own pool rather than the executor just shut down, and
        // DraftCancelRecreationEvent is posted only after setCurrentOrder(null) has finished.
        CreateAsync<Void, Void>(object : CreateAsync.ICreatedHandler<Void, Void> {
            override fun onCreated(currentActiveRestoreOrder: Void?, result: Void?) {
                eventBus.post(DraftCancelRecreationEvent())
                threadExecutor = AsyncTaskDefaultThreadExecutor()
            }
        },
                object : CreateAsync.ICreator<Void, Void> {
                    override fun create(currentActiveRestoreOrder: Void?): Void? {
                        orderLogic.setCurrentOrder(null)
                        return null
                    }
                }).executeOnExecutor(CreateAsync.CREATE_ASYNC_THREAD_POOL)
    }

    /**
     * The counts are ignored; each callback advances by one progressStep.
     */
    override fun onProgress(currentItem: Int, allItems: Int) {
        advanceProgress()
    }

    override fun isBackgroundTaskInProgress(): Boolean =
        asyncTask != null && asyncTask!!.status != AsyncTask.Status.FINISHED

    /**
     * Called only after a successful submit. Each page advances progress, and pages with an empty
     * preview URL are refreshed and written back through pageRepository.insert. Missing print
     * parameters log an error and skip every page.
     */
    private fun preparePages(pages: List<Page>, bookParamsID: Long) {
        val printParameters = printParametersRepository.findById(bookParamsID)
        if (printParameters == null) {
            Logger.logErrorMessage(TAG, "PrintParameters is null")
            return
        }
        for (page in pages) {
            advanceProgress()
            pageLogic.isSupported(page, printParameters.productCategory)
            if (TextUtils.isEmpty(page.previewImageUrl)) {
                pageLogic.refreshPage(page)
                pageRepository.insert(page)
            }
        }
    }

    /**
     * Runs on the background executor. Each cancellation check returns null, and onCreated then
     * discards the result.
     */
    override fun create(restoreOrderViewModel: RestoreOrderViewModel?): OrderBase? {
        if (presenter.restoreOrderViewModel.isAsyncTaskCancelled) {
            return null
        }
        // The fetch performs network calls, so calling this on the main looper throws at once.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            throw NetworkOnMainThreadException()
        }

        // A null view model or an empty uuid list returns null before finalizeOrder, so the
        // current order is left untouched.
        val creationUuids = restoreOrderViewModel?.creationUuids ?: mutableListOf()
        if (creationUuids.isEmpty()) {
            return null
        }

        var order: Order? = null
        var isOrderSubmitSuccessful = false
        try {
            val parsedPagesGroups = mutableListOf<PsoPageGroup>()
            var meta: PsoCreationMeta? = null

            // Only the first 350 uuids are requested; with 400, the last 50 are dropped. Meta
            // comes from the first returned creation, and the page groups of all creations are
            // concatenated in order. An empty creations list makes it[0] throw, which the outer
            // catch logs.
            if (creationUuids.size > 1) {
                val batchCreations = creationUuids.take(350)
                val existingCreations = creationLogic.getBatchCreations(PsoBatchCreationsRequest(batchCreations))
                if (existingCreations != null) {
                    existingCreations.creations?.let {
                        meta = it[0].meta
                        it.forEach { creation ->
                            parsedPagesGroups.addAll(creation.pageGroups)
                        }
                    }
                }
            } else {
                val creation = creationLogic.getCreation(creationUuids[0])
                if (creation != null) {
                    meta = creation.meta
                    parsedPagesGroups.addAll(creation.pageGroups)
                }
            }

            // With no page groups, progress and progressStep keep their earlier values.
            if (parsedPagesGroups.isNotEmpty()) {
                computeProgressSteps(parsedPagesGroups)
            }
            // isMagicLink defaults to true when it is missing.
            order = creationParser.parseCreation(meta, parsedPagesGroups, restoreOrderViewModel?.isMagicLink
                    ?: true, this)
            if (order != null) {
                // Downloads the preview thumbnails before localizeThumbnails rewrites the URLs.
                // Both use the same md5 file names, so matching thumbnails share cache entries.
                loadFlippingImages(order.print)

                if (order.print!= null) {
                    localizeThumbnails(order.print!!.pages)
                }

                // This is the last cancellation check before submitting; after the submit, only
                // finalizeOrder checks the flag.
                if (presenter.restoreOrderViewModel.isAsyncTaskCancelled) {
                    return null
                }

                isOrderSubmitSuccessful = orderLogic.submitOrder(order, this, "$TAG:create();")

                // A failure in the calendar step is logged here without resetting
                // isOrderSubmitSuccessful, so the order still counts as submitted.
                try {
                    // The year update runs only when the submit succeeded, the print exists and
                    // its parameters resolve to the Calendar category.
                    val bookParamsID = order.print?.bookParamsID ?: -1L
                    val printParameters = printParametersRepository.findById(bookParamsID)
                    if (isOrderSubmitSuccessful && printParameters?.productCategory == ProductCategory.Calendar && order.print != null) {
                        loadAppDataManager.loadAppDataWithLocations(true)

                        // A transaction is begun for the year update and always ended
                        // afterwards, even if the update throws.
                        try {
                            orderRepo.beginTransaction()
                            calendarYearUpdateLogic.startOrderWithPreviews(order, false)
                            orderRepo.setTransactionSuccessful()
                        } finally {
                            orderRepo.endTransaction()
                        }
                    }
                } catch (e: Exception) {
                    Logger.logError(TAG, e.message, e)
                }
            }
        } catch (e: Exception) {
            // Any failure in fetching, parsing, preview or submitting ends up here. order may
            // already be set, and it still reaches finalizeOrder.
            Logger.logError(TAG, e.message, e)
            isOrderSubmitSuccessful = false
        }

        // Page preparation and tracking run only on a successful submit; a failed but non-null
        // order is still returned by finalizeOrder.
        if (isOrderSubmitSuccessful && order != null) {
            // The presenter is touched only on the main thread, so the call is posted rather than
            // made directly.
            mainHandler.post { presenter.deactivateCancelRestore() }

            val print = order.print
            if (print != null) {
                preparePages(print.pages, print.bookParamsID!!)
            }
            if (restoreOrderViewModel != null) {
                val source: String
                var numberProperty: EventProperty? = null
                var clientIdProperty: EventProperty? = null
                // DeepLink maps to "Deep Link", NewsFeed to "Newsfeed", and any other kind to
                // "Past Orders". Only the last adds the order number and original client id; the
                // others pass null properties.
                if (restoreOrderViewModel.sourceKind == RestoreOrderSourceKind.DeepLink) {
                    source = "Deep Link"
                } else if (restoreOrderViewModel.sourceKind == RestoreOrderSourceKind.NewsFeed) {
                    source = "Newsfeed"
                } else {
                    source = "Past Orders"
                    numberProperty = EventProperty("Order Number", restoreOrderViewModel.orderNumber)
                    clientIdProperty = EventProperty("Original Client Order Id", restoreOrderViewModel.clientOrderId)
                }
                EventLogger.trackWithProperties("Flow: Order Recalled",
                        EventProperty("Source", source),
                        EventProperty("Creation Id", restoreOrderViewModel.creationUuids[0]),
                        EventProperty("Client Order Id", order.print?.clientOrderId),
                        numberProperty,
                        clientIdProperty)
            }
        }

        // Returns null when cancelled; otherwise returns the order whether or not it was
        // submitted.
        return finalizeOrder(order)
    }

    /**
     * Replaces each photo's remote thumbnail URL with the value returned by downloadToCache. Every
     * page content advances progress, including those without a photo, because the increment comes
     * before the continue. On cancellation it stops part-way, leaving the remaining URLs remote.
     */
    private fun localizeThumbnails(pages: List<Page>) {
        for (page in pages) {
            for (pageContent in page.getPageContents()) {
                if (presenter.restoreOrderViewModel.isAsyncTaskCancelled) {
                    return
                }
                advanceProgress()
                val photoContent = pageContent.getPhotoContentBase() ?: continue

                val thumbnailFileName = photoContent.thumbnailUrl?.let { getThumbnailFileName(it) }
                if (thumbnailFileName != null) {
                    photoContent.thumbnailUrl = PhotoUtils.downloadToCache(photoContent.thumbnailUrl, thumbnailFileName, null, null, ".uploads")
                }
            }
        }
    }

    /**
     * Hashes the URL with md5 and appends ".jpg", so the same URL always maps to the same cache
     * file name. Returns null when hashing throws.
     */
    private fun getThumbnailFileName(thumbnailUrlPath: String): String? {
        var result: String
        try {
            result = FileUtils.md5(thumbnailUrlPath)
        } catch (e: Exception) {
            Logger.logError(TAG, e.localizedMessage, e)
            return null
        }
        return "$result.jpg"
    }

    /**
     * When cancelled, this returns null without touching state. A null order clears the current
     * order; otherwise the manager exits multi-project mode.
     */
    private fun finalizeOrder(order: OrderBase?): OrderBase? {
        if (presenter.restoreOrderViewModel.isAsyncTaskCancelled) {
            return null
        }
        if (order == null) {
            orderLogic.setCurrentOrder(null)
        } else {
            multiProjectManger.exitMultiProject()
        }
        return order
    }

    /**
     * Resets progress to 0 and derives the increment. The first group counts 2 steps whatever its
     * page count, and each later group counts its pages. Each "image" element adds 1, each group
     * adds 1, and 10 more are added at the end. Example: a first group with 3 pages and 2 images
     * plus a second with 4 pages and 1 image gives 2+2+4+1 = 9, +2 = 11, +10 = 21, so the step is
     * about 100/21 ≈ 4.76 before roundFloat. A null group throws at the !!.
     */
    private fun computeProgressSteps(psoPageGroups: List<PsoPageGroup?>) = if (presenter.restoreOrderViewModel.isAsyncTaskCancelled) {
    } else {
        var numberOfSteps = 0.0f
        progress = 0.0f
        progressStep = 0.0f
        for ((index, psoPageGroup) in psoPageGroups.withIndex()) {

            // first page group counts 2 steps, the others one step per page
            numberOfSteps += (if (index == 0) 2 else psoPageGroup!!.pages.size).toFloat()

            for (psoElement in psoPageGroup!!.elements) {
                val psoContent = psoElement.content
                if (psoContent?._type == "image") {
                    numberOfSteps++
                }
            }
        }

        // add 1 step for each psoPageGroup
        numberOfSteps += psoPageGroups.size.toFloat()

        // add 10 more steps
        numberOfSteps += 10.0f
        progressStep = MathUtils.roundFloat(1 / numberOfSteps * 100, 2)
    }

    /**
     * The lambda reads progress when it runs, not when it is posted, so a burst of calls can post
     * the same later value. Example: 99.6 rounds to 100, and 104.8 is capped at 100.
     */
    private fun advanceProgress() {
        progress += progressStep
        mainHandler.post { eventBus.post(RestoreOrderProgressEvent(Math.min(progress.roundToInt(), 100), 100)) }
    }

    /**
     * Collects thumbnails for a flipping preview across pages in order, pairing each with its page
     * template's size or, by default, a 100dp square. Because the loops run while images.size <=
     * 4, up to 5 images are collected. Download or decode errors for a photo are logged and that
     * photo is skipped. Progress advances once at the start, once per image and once at the end.
     */
    private fun loadFlippingImages(printBase: Print?) {
        if (presenter.restoreOrderViewModel.isAsyncTaskCancelled) {
            return
        }
        advanceProgress()
        var queueDepth = 4

        val images = ArrayList<FlippingImageViewModel>()
        if (printBase != null) {
            val pages = printBase.contentPage
            if (pages != null && !pages.isEmpty()) {
                var pageIndex = 0
                while (pageIndex < pages.size && images.size <= queueDepth) {
                    var containerSize = SizeT(Utils.dpToPx(100).toInt(), Utils.dpToPx(100).toInt())
                    val page = pages[pageIndex]
                    val pageTemplate = pageTemplateLogic.getPageTemplateWithDbId(page.layoutID)
                    if (pageTemplate?.pageSize != null) {
                        containerSize = pageTemplate.pageSize
                    }
                    var photoIndex = 0
                    while (photoIndex < page.getPageContents().size && images.size <= queueDepth) {
                        if (presenter.restoreOrderViewModel.isAsyncTaskCancelled) {
                            // Returning here on cancellation skips posting any images collected so
                            // far, as well as the final progress step.
                            return
                        }
                        // Each element of getPageContents() is assumed to be a PageContent; any
                        // other type throws ClassCastException. That is not a subclass of
                        // Exception, so the catch below does not cover it.
                        val pageContent = page.getPageContents()[photoIndex] as PageContent
                        val photoContentBase = pageContent.photoContentBase
                        if (photoContentBase != null) {
                            val thumbnailUrlPath = photoContentBase.thumbnailUrl
                            if (thumbnailUrlPath != null) {

                                try {
                                    val result = getThumbnailFileName(thumbnailUrlPath)
                                    if (result != null) {
                                        val thumbLocalPath = PhotoUtils.downloadToCache(thumbnailUrlPath, result, null, null, ".uploads")
                                        if (thumbLocalPath != null && thumbLocalPath.isNotEmpty()) {
                                            val imageDrawable = BitmapDrawable.createFromPath(thumbLocalPath)
                                            if (imageDrawable != null) {
                                                advanceProgress()
                                                images.add(FlippingImageViewModel(imageDrawable, containerSize))
                                            }
                                        }
                                    }
                                } catch (e: Exception) {
                                    Logger.logError(TAG, e.message, e)
                                }
                            }
                        }
                        photoIndex++
                    }
                    pageIndex++
                }
            }
        }
        // The event is posted only when at least one image was decoded.
        if (!images.isEmpty()) {
            mainHandler.post { eventBus.post(UpdateFlippingImagesEvent(images)) }
        }
        advanceProgress()
    }

    /**
     * Called with create's result. A cancelled run is ignored; otherwise orderBase is stored and
     * DraftCreatedEvent is posted even when orderBase is null.
     */
    override fun onCreated(currentActiveRestoreOrder: RestoreOrderViewModel, orderBase: OrderBase?) {
        if (currentActiveRestoreOrder.isAsyncTaskCancelled) {
            return
        }
        dataHolder.order = orderBase
        eventBus.post(DraftCreatedEvent())
    }

    /**
     * The flag is set first so that create's stages stop at their next check even if cancel(true)
     * does not interrupt the work in progress. Clearing the reference lets startDraftCreation
     * start again.
     */
    fun cancelCreation() {
        try {
            presenter.restoreOrderViewModel.isAsyncTaskCancelled = true
            if (asyncTask != null) {
                asyncTask!!.cancel(true)
                asyncTask = null
            }
        } catch (e: Exception) {
            Logger.logError(TAG, e.message, e)
        }
    }

    override fun dispose() {

    }

    companion object {
        private val TAG = RestoreOrderInteractor::class.java.simpleName

        /**
         * Shared by all instances, and replaced by a new instance after cancelRecreation finishes
         * clearing the current order.
         */
        private var threadExecutor = AsyncTaskDefaultThreadExecutor()
    }
}
