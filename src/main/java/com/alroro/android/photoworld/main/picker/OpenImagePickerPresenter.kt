/*
 * Turns four kinds of photo-request events into an image picker launch, or into a warning dialog
 * when a book has no room left. Each handler stores its event as the data holder's last add-photo
 * event before dispatching, and the page-element path reads that stored event back. Book events
 * run behind a wait dialog inside a Completable on the main-thread scheduler, while order events
 * derive their photo limits from the product's page configs. Every path that opens the picker goes
 * through openImagePicker, which resolves the storage paths, releases the media analyzer, reads
 * asset-source flags from the client config and hands PickerFragmentArgs to the router.
 * Subscriptions are kept by the injected disposable handler.
 */
package com.alroro.android.photoworld.main.picker

import android.aleks.com.eventtracker.EventProperty
import android.content.Context
import android.mibedex.com.imagepicker.models.PickerFragmentArgs
import android.mibedex.com.imagepicker.models.UserFeatureFlagKind
import android.printastic.com.imagepicker.ui.WaitDialog
import android.text.SpannableString
import com.alroro.android.photoworld.ApplicationContext
import com.alroro.android.photoworld.R
import com.alroro.android.photoworld.domain.IDataHolder
import com.alroro.android.photoworld.domain.enums.ProductCategory
import com.alroro.android.photoworld.domain.interfaces.IPageRepository
import com.alroro.android.photoworld.domain.interfaces.IStringProvider
import com.alroro.android.photoworld.domain.logic.magicbook.analyzer.IMediaAnalyzerEvaluator
import com.alroro.android.photoworld.domain.models.PageBase
import com.alroro.android.photoworld.enums.RearrangePhotosKind
import com.alroro.android.photoworld.infrastructure.app.com.CreateOrderPhotosEvent
import com.alroro.android.photoworld.infrastructure.app.com.NeedPhotosEvent
import com.alroro.android.photoworld.infrastructure.app.com.builder.BookBuilderPhotosEvent
import com.alroro.android.photoworld.infrastructure.app.com.builder.PageElementNeedImageEvent
import com.alroro.android.photoworld.infrastructure.app.com.events.CreateCustomizableOrderEvent
import com.alroro.android.photoworld.infrastructure.di.annotations.ActivityContext
import com.alroro.android.photoworld.logger.Logger
import com.alroro.android.photoworld.main.MainPresenter
import com.alroro.android.photoworld.main.models.OpenImagePickerArgs
import com.alroro.android.photoworld.models.storefront.PageConfigT
import com.alroro.android.photoworld.models.storefront.ProductConfigGroupT
import com.alroro.android.photoworld.models.storefront.ProductConfigT
import com.alroro.android.photoworld.presentation.main.IMainScreenRouter
import com.alroro.android.photoworld.presentation.mvp.IDisposableHandler
import com.alroro.android.photoworld.provider.ISchedulerProvider
import com.alroro.android.photoworld.utils.ImageUtils
import com.alroro.android.photoworld.utils.Utils
import com.alroro.android.photoworld.utils.managers.BookManager
import com.alroro.android.photoworld.utils.tracker.EventLogger
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.disposables.Disposable
import java.io.File
import javax.inject.Inject

class OpenImagePickerPresenter @Inject constructor(
    private val disposablePresenter: IDisposableHandler,
    private val mainScreenRouter: IMainScreenRouter,
    private val mDataHolder: IDataHolder,
    private val stringProvider: IStringProvider,
    private val mSchedulerProvider: ISchedulerProvider,
    private val pageRepository: IPageRepository,
    private val analyzerEvaluator: IMediaAnalyzerEvaluator,
    @param:ActivityContext private val context: Context
) :
    IOpenImagePickerPresenter, IDisposableHandler {
    /**
     * The `!!` throws NullPointerException on a null event before anything is stored; otherwise
     * the event is stored first, so the later step can read it back.
     */
    override fun onBookAddPhotosEvent(event: BookBuilderPhotosEvent?) {
        mDataHolder.setLastAddPhotoEvent(event!!)
        addPhotosToBookAsync(event)
    }
    override fun onPageElementNeedImageEvent(pageElementNeedImageEvent: PageElementNeedImageEvent?) {
        mDataHolder.setLastAddPhotoEvent(pageElementNeedImageEvent!!)
        openPickerForPageElement(pageElementNeedImageEvent)
    }

    override fun onCustomizableOrderEvent(event: CreateCustomizableOrderEvent?) {
        mDataHolder.setLastAddPhotoEvent(event!!)
        openCustomizableOrderPicker(event)
    }

    override fun onCreateOrderPhotosEvent(event: CreateOrderPhotosEvent?) {
        mDataHolder.setLastAddPhotoEvent(event!!)
        openCreateOrderPicker(event)
    }

    /**
     * Shows the wait dialog and handles the event on the main thread scheduler; the wait dialog is
     * dismissed once the work completes or fails.
     */
    private fun addPhotosToBookAsync(event: BookBuilderPhotosEvent) {
        WaitDialog.showDefault(context)
        // Any exception thrown by handleBookAddPhotos becomes an error of the Completable, so
        // WaitDialogErrorAction still dismisses the dialog.
        val action = Completable.fromRunnable { handleBookAddPhotos(event) }
        // The book work runs on the main thread scheduler, as it opens the picker or a dialog.
        // Completion and errors are observed on the main thread, so the dialog is dismissed there.
        val disposable = action.subscribeOn(mSchedulerProvider.mainThreadScheduler())
            .observeOn(mSchedulerProvider.mainThreadScheduler())
            .subscribe(WaitDialogDismissAction, WaitDialogErrorAction)
        // Registering the subscription lets dispose() cancel it along with the presenter's other
        // work.
        add(disposable)
    }

    private fun handleBookAddPhotos(event: BookBuilderPhotosEvent?) {
        if (event == null) {
            return
        }
        var pageBase : PageBase? = null
        EventLogger.trackWithProperties(
            "Flow: Add Photos", EventProperty("Builder", "Project Builder"),
            EventProperty("Mode", "Add")
        )
        // Only the first page id is looked up; with a null or empty list, pageBase stays null and
        // is passed to the Utils calculations as null.
        event.pageModelsIds?.takeIf { it.isNotEmpty() }?.let {
            pageBase = pageRepository.findById(it[0].toLong()) }
        val remainingPagesForBook = Utils.getInstance().calculateRemainingPages(event.printParametersBase, event.printId, pageBase)
        val remainingPagesByQuantity = Utils.getInstance().calculateRemainingPagesByQuantity(event.printParametersBase, event.printId, pageBase)
        // The picker opens only when pages remain; categories that support page quantity also need
        // a positive quantity count. For example, 3 remaining pages with a quantity count of 0
        // opens the picker for a category without page quantity, but shows the limit dialog for
        // one with it.
        if (remainingPagesForBook > 0 &&
            (!event.printParametersBase.productCategory.supportsPageQuantity || remainingPagesByQuantity > 0)) {
            val chosenImages = BookManager.getInstance().getPreviouslySelectedImages(true)
            // Add-photo mode needs both a rearrange kind other than None and a collage-descendant
            // category; only then are missing photos counted, else 0 is passed.
            val isAddPhoto = !(event.rearrangePhotosKind === RearrangePhotosKind.None
                    ) && event.printParametersBase.productCategory.isCollageDescendant
            val missingPhotos = if(isAddPhoto) Utils.getInstance().getMissingPhotoCount(pageBase) else 0
            openImagePicker(
                OpenImagePickerArgs(
                    chosenImages, remainingPagesForBook, remainingPagesForBook, true, isAddPhoto,  missingPhotos,
                    event.isShowDuplicateQuestion,
                    ApplicationContext.ApplicationContext().getString(R.string.this_photo_is_included_in_order),
                    ApplicationContext.ApplicationContext().getString(R.string.what_would_you_like_to_do_with_it),
                    event.isGoToLastSelectedImage, event.printParametersBase.productCategory, remainingPagesByQuantity
                )
            )
        } else {
            // This dialog path also returns normally, so the completion action dismisses the wait
            // dialog.
            val dialogErrorTitle = stringProvider.getUnformattedString(R.string.warning)
            mainScreenRouter.showFormattedDialog(
                SpannableString(dialogErrorTitle),
                stringProvider.getUnformattedString(R.string.photo_limit_reached_main),
                stringProvider.getUnformattedString(R.string.ok), true
            )
        }
    }

    /**
     * Opens the image picker for a page element that needs an image, if the last stored
     * event is a page element event.
     */
    private fun openPickerForPageElement(event: PageElementNeedImageEvent) {
        var previousEvent: NeedPhotosEvent?
        previousEvent = mDataHolder.lastAddPhotoEvent
        // When the data holder returns the event stored by onPageElementNeedImageEvent, this check
        // passes; the tracked mode comes from the parameter, while the limits below come from the
        // stored event.
        if (previousEvent != null &&
            previousEvent is PageElementNeedImageEvent
        ) {
            EventLogger.trackWithProperties(
                "Flow: Add Photos", EventProperty("Builder", "Page Builder"),
                EventProperty("Mode", if (event.isReplaceImage) "Replace" else "Add")
            )
            val earlierEvent: PageElementNeedImageEvent = previousEvent
            val chosenImages =
                BookManager.getInstance().getPreviouslySelectedImages(true)

            // Replacing an image limits the selection to one; adding asks BookManager for a limit
            // based on the page and its content.
            val maxToSelect: Int =
                if (earlierEvent.isReplaceImage) 1 else BookManager.getInstance()
                    .getMaxImagesToSelect(
                        earlierEvent.page,
                        earlierEvent.pageContent
                    )
            // The content page count minus the images already chosen, e.g. 10 content pages with 4
            // chosen gives 6.
            val remainingPagesForBook =
                Utils.getInstance()
                    .getContentPageCount(earlierEvent.pageContent) - chosenImages.size
            // A page-element pick is neither a book addition nor a new book, shows no duplicate
            // prompt, has empty messages and ProductCategory.None, and reuses maxToSelect as the
            // total quantity.
            openImagePicker(
                OpenImagePickerArgs(
                    chosenImages, maxToSelect, remainingPagesForBook, false, false,  0, false, "", "", false, ProductCategory.None, maxToSelect
                )
            )
        }
    }

    private fun openCreateOrderPicker(event: CreateOrderPhotosEvent?) {
        if (event == null) return
        openPickerForNewPages(
            event.createOrderData.minInitialPhotos,
            event.productCategory, event.productId,
            event.createOrderData.contentPage, event.createOrderData.coverPage
        )
    }

    private fun openCustomizableOrderPicker(event: CreateCustomizableOrderEvent?) {
        // Only the first config group and its first config are used; a null event, an empty or
        // null group list, an empty first group or a null first config ends the call silently.
        val productConfigGroups: List<ProductConfigGroupT>? =
            event?.saleItemT?.productConfigGroups
        if (productConfigGroups == null || productConfigGroups.isEmpty()) {
            return
        }
        val configGroup: ProductConfigGroupT? = event!!.saleItemT.productConfigGroups!![0]
        if (configGroup?.productConfigs.isNullOrEmpty()) {
            return
        }
        val config: ProductConfigT = configGroup!!.productConfigs!![0] ?: return
        openPickerForNewPages(
            config.minInitialPhotos, event.saleItemT.productCategory,
            config.productId,
            config.contentPage, config.coverPage
        )
    }

    private fun openPickerForNewPages(
        minInitialPhotos: Int?,
        productCategory: ProductCategory,
        productId: String, contentPageConfigT: PageConfigT?, coverPageConfigT: PageConfigT?
    ) {
        // A missing minimum photo count or a missing content or cover page config ends the call
        // without opening the picker.
        if (minInitialPhotos == null) {
            return
        }
        if (contentPageConfigT == null) {
            return
        }
        if (coverPageConfigT == null) {
            return
        }
        // The minimum page count depends on the minimum photos, the product and both layout ids;
        // the maximum below uses only the product and the layouts.
        val minPageCount = Utils.getInstance()
            .getMinPageCountForProduct(
                minInitialPhotos, productId,
                contentPageConfigT.layoutId, coverPageConfigT.layoutId
            )

        val maxToSelect: Int = Utils.getInstance()
            .calculateMaxPageCount(
                productId, contentPageConfigT.layoutId,
                coverPageConfigT.layoutId
            )
        // Photo prints and squares allow up to 350 photos
        val maxPhotos = if (productCategory === ProductCategory.PhotoPrints ||
            productCategory === ProductCategory.Squares
        ) {
            350
        } else {
            maxToSelect
        }
        // A new order starts with an empty selection. For PhotoPrints, 350 is passed as both the
        // max and the total selectable count, while the computed maxToSelect is still the last
        // argument.
        openImagePicker(
            OpenImagePickerArgs(
                ArrayList(), maxPhotos, maxPhotos, true, true, minPageCount, true,
                ApplicationContext.ApplicationContext().getString(R.string.this_photo_is_included_in_order),
                ApplicationContext.ApplicationContext().getString(R.string.what_would_you_like_to_do_with_it),
                false, productCategory, maxToSelect
            )
        )
    }

    /**
     * Opens the media selector library with the required parameters, respecting the user Asset Sources Feature Flags.
    */
    private fun openImagePicker(pickerArgs: OpenImagePickerArgs) {
        // Only the storage path is required. The cache path may stay null when getCacheDir
        // throws, and it is passed on as null.
        var cacheDirPath: String? = null
        var storageDirPath: String? = null
        try {
            val cacheDir: File = ImageUtils.getCacheDir(ApplicationContext.ApplicationContext())
            cacheDirPath = cacheDir.absolutePath
            val storageDir: File =
                ImageUtils.getLocalStorageDir(ApplicationContext.ApplicationContext())
            storageDirPath = storageDir.absolutePath
        } catch (e: Exception) {
            Logger.logError(
                MainPresenter.TAG,
                "Cannot get storage path to open picker fragment!", e
            )
        }
        // Without a storage path the picker is not opened; returning normally lets the book path's
        // completion action dismiss the wait dialog.
        if (storageDirPath == null) {
            Logger.logErrorMessage(
                MainPresenter.TAG,
                "Unable to open picker since storage path is not available!"
            )
            return
        }

        // The media analyzer is released only once the picker is about to open, after the storage
        // path check.
        analyzerEvaluator.release()

        // A missing client config throws here; on the book path this reaches
        // WaitDialogErrorAction, while on the other paths it goes up to the event handler's
        // caller.
        val config = mDataHolder.clientConfig ?: throw NullPointerException()

        // Asset sources flag mapping
        val flagsAssets = UserFeatureFlagKind.getAssetSourcesEnabledFlags(config.flags)

        // Each picker field is filled from one OpenImagePickerArgs value, one of the resolved
        // paths or the client config.
        val fragmentArgs = PickerFragmentArgs().apply {
            previouslySelectedImages = pickerArgs.previouslySelectedImages
            gridColumns = pickerArgs.maxSelectablePhotos
            thumbnailSize = pickerArgs.totalSelectablePhotos
            allowVideos = pickerArgs.addImagesToBook
            showFolders = pickerArgs.isNewBook
            selectionLimit = pickerArgs.minImagesToSelect
            title = storageDirPath
            subtitle = cacheDirPath
            maxPhotos = flagsAssets
            sortOrder = config.addPhotosSortOrder
            // flagAllowAll is always on, whatever the request.
            multiSelect = pickerArgs.showMessageForDuplicate
            primaryText = pickerArgs.duplicateMessageTitle
            secondaryText = pickerArgs.duplicateMessageQuestion
            allowDeselect = pickerArgs.goToLastSelectedImage
            previewCount = pickerArgs.productCategory.productCategory
            showBookImages = pickerArgs.productCategory.supportsPageQuantity ||
                    pickerArgs.productCategory.supportsImagePickerPageQuantity
            displayMode = pickerArgs.maxImagesTotalQuantity
            singleSelection = pickerArgs.productCategory.canChangeImage
            flagAllowAll = true
        }

        // The router receives the finished arguments; this presenter keeps no reference to the
        // picker.
        mainScreenRouter.showImagePicker(fragmentArgs)
    }

    /**
     * Both disposable methods delegate to the injected handler, so dispose() also cancels the
     * book-photo subscriptions added here.
     */
    override fun add(disposable: Disposable) {
        disposablePresenter.add(disposable)
    }

    override fun dispose() {
        disposablePresenter.dispose()
    }
}
