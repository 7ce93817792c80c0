/*
 * Routes the image picker's result according to the last add-photo event kept in the data holder.
 * onDonePicking first leaves the picker and resets the picker item holder for book, page-element
 * and order events, then calls one handler per event type. Book and page images go to async
 * loaders, order photos go to checkout, and a customizable order loads product data before the
 * customize screen is shown. Rx subscriptions are stored through the injected disposable handler.
 * The shared wait dialog is dismissed only by the book handler when it starts no loading and by
 * the customizable-order handler once its load ends.
 */
package com.alroro.android.photoworld.main.picker

import android.aleks.com.eventtracker.EventProperty
import android.mibedex.com.imagepicker.IPickerItemHolder
import android.mibedex.com.imagepicker.models.DoneButtonAction
import android.mibedex.com.imagepicker.models.PickedImage
import android.printastic.com.imagepicker.ui.WaitDialog
import android.text.SpannableString

import com.alroro.android.photoworld.ApplicationContext
import com.alroro.android.photoworld.R
import com.alroro.android.photoworld.async.tasks.LoadBookImagesAsync
import com.alroro.android.photoworld.async.tasks.LoadPageImagesAsync
import com.alroro.android.photoworld.domain.IDataHolder
import com.alroro.android.photoworld.domain.enums.ProductCategory
import com.alroro.android.photoworld.domain.interfaces.IStringProvider
import com.alroro.android.photoworld.domain.logic.OrderLogic
import com.alroro.android.photoworld.domain.logic.PageLogic
import com.alroro.android.photoworld.infrastructure.app.com.CreateOrderPhotosEvent
import com.alroro.android.photoworld.infrastructure.app.com.builder.BookBuilderPhotosEvent
import com.alroro.android.photoworld.infrastructure.app.com.builder.PageElementNeedImageEvent
import com.alroro.android.photoworld.infrastructure.app.com.events.CreateCustomizableOrderEvent
import com.alroro.android.photoworld.logger.Logger
import com.alroro.android.photoworld.messaging.push.IPushProviderManager
import com.alroro.android.photoworld.models.CreateOrderModel
import com.alroro.android.photoworld.presentation.main.IMainScreenRouter
import com.alroro.android.photoworld.presentation.mvp.IDisposableHandler
import com.alroro.android.photoworld.presentation.ui.customize.product.ICustomizeProductDataLoader
import com.alroro.android.photoworld.presentation.ui.size.style.CustomizeProductViewData
import com.alroro.android.photoworld.provider.ISchedulerProvider
import com.alroro.android.photoworld.utils.tracker.EventLogger

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.Disposable

import java.util.concurrent.Callable

import javax.inject.Inject

import io.reactivex.rxjava3.functions.Consumer

/**
 * Implements IDisposableHandler itself by delegating to the injected disposablePresenter, so the
 * handlers can call add() directly.
 */
class ImagePickerResultPresenter @Inject constructor(
    private val disposablePresenter: IDisposableHandler,
    private val mainScreenRouter: IMainScreenRouter,
    private val mDataHolder: IDataHolder,
    private val stringProvider: IStringProvider,
    private val mPushProviderManager: IPushProviderManager,
    private val mSchedulerProvider: ISchedulerProvider,
    private val pickerItemHolder: IPickerItemHolder,
    private val customizeProductDataLoader: ICustomizeProductDataLoader
) : IImagePickerResultPresenter, IDisposableHandler {
    /**
     * Nothing happens when the stored event is null or of another type. A BookBuilderPhotosEvent
     * with addPhotosToBook false still leaves the picker, but no images are loaded because none of
     * the later branches match it.
     */
    override fun onDonePicking(
        pickedImages: List<PickedImage>,
        addPhotosToBook: Boolean,
        selectedDoneAction: DoneButtonAction?
    ) {
        val lastAddPhotoEvent = mDataHolder.lastAddPhotoEvent
        var shouldExitImagePicker = false
        if (lastAddPhotoEvent is BookBuilderPhotosEvent) {
            shouldExitImagePicker = true
        } else if (lastAddPhotoEvent is PageElementNeedImageEvent) {
            shouldExitImagePicker = true
        } else if (lastAddPhotoEvent is CreateOrderPhotosEvent) {
            shouldExitImagePicker = true
        }

        // Navigation back happens before any handler runs, so loaders and checkout start after the
        // picker is left; for a CreateCustomizableOrderEvent this method neither navigates back
        // nor resets the holder.
        if (shouldExitImagePicker) {
            mainScreenRouter.onBackPressed()
            pickerItemHolder.onReset()
        }
        if (addPhotosToBook && lastAddPhotoEvent is BookBuilderPhotosEvent) {
            handleBookBuilderPhotos(lastAddPhotoEvent, pickedImages, selectedDoneAction)

        } else if (lastAddPhotoEvent is PageElementNeedImageEvent) {
            handlePageElementImage(lastAddPhotoEvent, pickedImages, selectedDoneAction)

        } else if (lastAddPhotoEvent is CreateOrderPhotosEvent) {
            handleCreateOrderPhotos(lastAddPhotoEvent, pickedImages, selectedDoneAction)
        } else if (lastAddPhotoEvent is CreateCustomizableOrderEvent) {
            handleCustomizableOrder(lastAddPhotoEvent, pickedImages)
        }
    }

    /**
     * Runs only when both minInitialPhotos and physicalScaleFactor are set; if either is null it
     * returns without tracking or checkout, which is why the later !! are reached only after both
     * checks.
     */
    private fun handleCreateOrderPhotos(
        lastAddEvent: CreateOrderPhotosEvent,
        pickedImages: List<PickedImage>,
        selectedDoneAction: DoneButtonAction?
    ) {
        val createOrderData = lastAddEvent.createOrderData
        val minPhotos = createOrderData.minInitialPhotos
        if (minPhotos != null) {
            minPhotos.toInt()
            val widthToHeightRatio = createOrderData.physicalScaleFactor
            if (widthToHeightRatio != null) {
                widthToHeightRatio.toFloat()
                val createOrderModel = CreateOrderModel(
                    createOrderData.productTitle,
                    createOrderData.minInitialPhotos!!,
                    createOrderData.physicalScaleFactor!!,
                    createOrderData.coverPage,
                    createOrderData.contentPage,
                    selectedDoneAction,
                    pickedImages
                )
                // Frame and mount settings are not constructor arguments, so they are copied onto
                // the model after it is built.
                createOrderModel.frameConfig = createOrderData.frameConfig
                createOrderModel.mountConfig = createOrderData.mountConfig
                val productCategory = lastAddEvent.productCategory
                // Tracks the count of all picked images for the event's product category before
                // leaving for checkout.
                mPushProviderManager.trackPhotosAdded(productCategory, pickedImages.size)
                // Passes the order model with fixed values for the remaining arguments and the
                // localized checkout title.
                mainScreenRouter.startCheckout(
                    productCategory,
                    lastAddEvent.productId,
                    lastAddEvent.packageId,
                    createOrderModel,
                    false,
                    null,
                    null,
                    -1L,
                    stringProvider.getString(R.string.checkout)
                )
            }
        }
    }

    private fun handlePageElementImage(
        lastAddEvent: PageElementNeedImageEvent,
        pickedImages: List<PickedImage>,
        selectedDoneAction: DoneButtonAction?
    ) {
        // Replacement analytics are sent only when the event marks an existing image being
        // replaced, tagged with the page index.
        if (lastAddEvent.isReplaceImage) {
            val eventProperties = arrayOf(
                EventProperty("Context", "Full Screen Editor"),
                EventProperty("Page Number", lastAddEvent.page.index)
            )
            EventLogger.trackWithProperties("Flow: Photos Replaced", *eventProperties)
        }
        val appCtx = ApplicationContext.getInstance()
        val LoadPageImagesAsync = LoadPageImagesAsync(
            appCtx.thumbnailManager,
            lastAddEvent,
            selectedDoneAction
        )
        // The loader gets the event and done action up front; the picked images are handed over
        // when it is executed.
        LoadPageImagesAsync.execute(pickedImages)
        // ProductCategoryCallable reads the category only when called, so OrderLogic is queried on
        // the IO scheduler; tracking also runs there, and any error goes to ErrorLogger.
        val disposable = Single
            .fromCallable(ProductCategoryCallable(OrderLogic()))
            .subscribeOn(mSchedulerProvider.getIoScheduler())
            .observeOn(mSchedulerProvider.getIoScheduler())
            .subscribe(
                Consumer<ProductCategory> {
                    mPushProviderManager.trackPhotosAdded(it, pickedImages.size)
                },
                ErrorLogger
            )
        // Registered with the shared handler so this subscription is disposed together with the
        // others.
        add(disposable)
    }

    private fun handleCustomizableOrder(
        lastAddEvent: CreateCustomizableOrderEvent,
        pickedImages: List<PickedImage>
    ) {
        // getOrNull(0) turns an empty selection into a null image instead of throwing; only the
        // first picked image is used.
        val customizeProductViewData =
            CustomizeProductViewData(lastAddEvent.saleItemT, pickedImages.getOrNull(0))
        // Loading runs on the IO scheduler and results are observed on the main thread, because
        // both callbacks touch navigation and dialogs.
        val disposable =
            customizeProductDataLoader.loadProductData(customizeProductViewData)
                .subscribeOn(mSchedulerProvider.getIoScheduler())
                .observeOn(mSchedulerProvider.mainThreadScheduler())
                .subscribe(
                    {
                        // On success the wait dialog is dismissed after the customize screen is
                        // shown; on failure it is dismissed before the error dialog appears.
                        mainScreenRouter.showCustomizeProduct(it)
                        dismissWaitDialog()
                    },
                    {
                        dismissWaitDialog()
                        mainScreenRouter.showFormattedDialog(
                            SpannableString(""),
                            stringProvider.getString(R.string.oops_went_wrong_sometimes),
                            stringProvider.getString(R.string.ok),
                            true
                        )
                    }
                )
        add(disposable)
    }

    /**
     * Keeps the OrderLogic and reads productCategory only inside call(), which moves the read onto
     * the subscribing scheduler.
     */
    private class ProductCategoryCallable(private val logic: OrderLogic) : Callable<ProductCategory> {
        override fun call(): ProductCategory {
            return logic.productCategory
        }

    }

    /**
     * Tracks the product category and picked count first, even when nothing was picked, then
     * decides whether to load images.
     */
    private fun handleBookBuilderPhotos(
        lastAddEvent: BookBuilderPhotosEvent,
        pickedImages: List<PickedImage>,
        selectedDoneAction: DoneButtonAction?
    ) {
        var autoLayout = lastAddEvent.isDoAutoLayout
        var dismissWaitDialog = true
        mPushProviderManager.trackPhotosAdded(lastAddEvent.printParametersBase.productCategory, pickedImages.size)
        // Loading starts when images were picked, or when none were but the user asked for auto
        // layout. Example: an empty list with autoLayout true and isByUser false skips loading and
        // dismisses the wait dialog.
        if (!pickedImages.isEmpty() || (pickedImages.isEmpty() && autoLayout && lastAddEvent.isByUser)) {
            // On the loading path this method leaves the wait dialog showing.
            dismissWaitDialog = false

            // Number of empty text contents in the draft order; it stays 0 when neither flag is
            // set or no draft order exists.
            var originalTextContent = 0
            // The count feeds both the auto layout threshold and the analytics event, so either
            // flag triggers the lookup.
            if (autoLayout || lastAddEvent.isFireMixPanelEvent) {
                val currentOrder = OrderLogic().draftOrder
                if (currentOrder != null) {
                    originalTextContent =
                        PageLogic().pageRepo.findEmptyTextContent(currentOrder.printID)
                }
            }

            // Auto layout not started by the user is kept only if picked images plus empty text
            // contents exceed the client-config threshold. Example: 3 images + 2 empty texts = 5;
            // a threshold of 5 turns it off, 4 keeps it on. Without client config the threshold is
            // 0, and this path always has at least one picked image, so it stays on.
            if (autoLayout && !lastAddEvent.isByUser) {
                val totalCount = pickedImages.size + originalTextContent
                val clientConfig = mDataHolder.clientConfig
                autoLayout =
                    totalCount > (clientConfig?.getMinPhotosAutoLayoutPromptFn() ?: 0).toInt()
            }

            val appCtx = ApplicationContext.getInstance()
            val loadBookImagesAsync = LoadBookImagesAsync(
                appCtx.thumbnailManager,
                lastAddEvent.pageModelsIds,
                selectedDoneAction,
                autoLayout,
                lastAddEvent.isByUser,
                lastAddEvent.rearrangePhotosKind,
                null
            )
            // Runs on the app's product-image thread pool, with the picked images as input.
            loadBookImagesAsync.executeOnExecutor(
                ApplicationContext.APP_LOAD_PRODUCT_IMAGES_THREAD_POOL,
                pickedImages
            )
            // Reported with true, the empty text count gathered above and the event's warning.
            if (lastAddEvent.isFireMixPanelEvent) {
                EventLogger.trackAutoLayoutRequested(
                    true,
                    originalTextContent,
                    lastAddEvent.mixPanelWarning
                )
            }
        }
        // True only when no images were loaded, so the dialog is closed here instead of after
        // loading.
        if (dismissWaitDialog) {
            dismissWaitDialog()
        }
    }

    /**
     * Dismisses the WaitDialog singleton only if it exists and is showing; any exception thrown
     * while doing so is swallowed so callers carry on.
     */
    private fun dismissWaitDialog() {
        try {
            if (WaitDialog.getInstance() != null && WaitDialog.getInstance().isShowing) {
                WaitDialog.getInstance().dismiss()
            }
        } catch (ignored: Exception) {
        }
    }

    /**
     * Shared error consumer for the tracking subscription; logs the throwable under the class tag.
     */
    private object ErrorLogger : Consumer<Throwable> {
        override fun accept(throwable: Throwable) {
            Logger.logThrowable(mTag, throwable)
        }
    }

    /**
     * Forwards to the injected handler, which holds every disposable the handlers create.
     */
    override fun add(disposable: Disposable) {
        disposablePresenter.add(disposable)
    }

    /**
     * Forwards disposal to the injected handler, covering the page-element and customizable-order
     * subscriptions.
     */
    override fun dispose() {
        disposablePresenter.dispose()
    }

    companion object {
        /**
         * Simple class name, used by ErrorLogger as the log tag.
         */
        val mTag: String = ImagePickerResultPresenter::class.java.simpleName
    }
}
