/*
 * Drives the product customization screen: it keeps one serializable view state with a list of
 * sizes, the selected size, its cost text and the preview data, and pushes that state to the view.
 * onResume restores or refreshes that state, builds or reuses the preview data, and asks for a
 * price estimate for every size in the background. Size clicks move the single selection, update
 * the icon and cost text, and refresh the preview with the new page size. Continue tracks the
 * choice and, after a short delay, opens checkout with the first product config of the selected
 * size and the picked image. Preview work is delegated to the injected preview presenter, partly
 * through Kotlin interface delegation and partly through explicit forwarding overrides.
 */
package com.alroro.android.photoworld.presentation.ui.size.style

import android.aleks.com.eventtracker.EventProperty
import android.content.Context
import android.os.Bundle
import android.mibedex.com.imagepicker.IPickerItemHolder
import android.mibedex.com.imagepicker.models.DoneButtonAction
import com.alroro.android.photoworld.R
import com.alroro.android.photoworld.domain.enums.TrackingType
import com.alroro.android.photoworld.domain.estimate.PsoCartEstimateResponse
import com.alroro.android.photoworld.domain.estimate.PsoCartItemEstimateRequest
import com.alroro.android.photoworld.domain.estimate.PsoCost
import com.alroro.android.photoworld.domain.interfaces.IStringProvider
import com.alroro.android.photoworld.domain.interfaces.ITrackingConfigRepository
import com.alroro.android.photoworld.domain.localization.IPriceFormatter
import com.alroro.android.photoworld.infrastructure.app.com.VideoTutorialEvent
import com.alroro.android.photoworld.infrastructure.di.annotations.ActivityContext
import com.alroro.android.photoworld.logger.ILogger
import com.alroro.android.photoworld.logger.Logger
import com.alroro.android.photoworld.messaging.push.IPushProviderManager
import com.alroro.android.photoworld.models.CreateOrderModel
import com.alroro.android.photoworld.presentation.base.recyclerview.BaseViewHolder
import com.alroro.android.photoworld.presentation.custom.ui.components.CustomizeProductPreviewPresenterData
import com.alroro.android.photoworld.presentation.custom.ui.components.ICustomizeProductPreviewPresenter
import com.alroro.android.photoworld.presentation.custom.ui.components.ICustomizeProductPreviewView
import com.alroro.android.photoworld.presentation.enums.AppScreen
import com.alroro.android.photoworld.presentation.main.IMainScreenRouter
import com.alroro.android.photoworld.presentation.mvp.BasePresenter
import com.alroro.android.photoworld.presentation.mvp.IDisposableHandler
import com.alroro.android.photoworld.presentation.ui.customize.product.ICustomizeProductDataLoader
import com.alroro.android.photoworld.presentation.ui.customize.product.ICustomizeProductView
import com.alroro.android.photoworld.presentation.ui.home.product.ProductFragment
import com.alroro.android.photoworld.presentation.ui.home.product.view.IProductManager
import com.alroro.android.photoworld.provider.ISchedulerProvider
import com.alroro.android.photoworld.utils.IFileHelper
import com.alroro.android.photoworld.utils.IImageHelper
import com.alroro.android.photoworld.utils.managers.IBookManager
import com.alroro.android.photoworld.utils.tracker.IEventLogger
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import java.io.File
import javax.inject.Inject

/**
 * Depends on the view state being restored or present before onResume, because nearly every path
 * reads viewData and several force-unwrap it.
 */
class CustomizeProductPresenter @Inject constructor(
        disposablePresenter: IDisposableHandler,
        private val pushProviderManager: IPushProviderManager,
        private val eventLogger: IEventLogger,
        private val trackingConfigRepository: ITrackingConfigRepository,
        private val priceFormatter: IPriceFormatter,
        private val bookManager: IBookManager,
        private val logger: ILogger,
        private val mainScreenRouter: IMainScreenRouter,
        private val stringProvider: IStringProvider,
        private val productManager: IProductManager,
        private val pickerItemHolder: IPickerItemHolder,
        private val fileHelper: IFileHelper,
        private val imageHelper: IImageHelper,
        @param:ActivityContext private val context: Context,
        private val productPreviewPresenter: ICustomizeProductPreviewPresenter,
        private val dataLoader: ICustomizeProductDataLoader,
        schedulerProvider: ISchedulerProvider
) : BasePresenter<ICustomizeProductView>(disposablePresenter, schedulerProvider),
        ICustomizeProductPresenter,
        ICustomizeProductPreviewPresenter by productPreviewPresenter {

    companion object {
        val TAG: String = CustomizeProductPresenter::class.java.simpleName
    }

    /**
     * Working state for the screen; it is the only thing written to and read from the saved-state
     * Bundle.
     */
    private var viewData: CustomizeProductViewData? = null
    /**
     * Only read in onResume, where a non-null value replaces viewData instead of asking the data
     * loader to refresh it.
     */
    private var preloadedViewData: CustomizeProductViewData? = null

    override fun onSaveState(state: Bundle) {
        state.putSerializable(CustomizeProductViewConstants.dataKey, viewData)
    }

    override fun initWithPreloadedData(preloadedViewData: CustomizeProductViewData?) {
        this.preloadedViewData = preloadedViewData
    }

    override fun onRestoreState(savedState: Bundle) {
        // A missing key or a Bundle without saved data leaves viewData null, and onResume then
        // does nothing.
        viewData = savedState.getSerializable(CustomizeProductViewConstants.dataKey) as CustomizeProductViewData?
    }

    override fun onItemBound(data: CustomizeProductSizeItemViewData, holder: BaseViewHolder) {
        super.onItemBound(data, holder)
    }

    override fun onStart() {
        // Each start posts the help-video event for this screen, whether or not data has loaded.
        eventBus.post(VideoTutorialEvent(VideoTutorialEvent.VideoViewFragmentAction.CustomizeProjectHelp))
    }

    override fun onPrimaryItemClick(item: CustomizeProductSizeItemViewData, holder: BaseViewHolder) {
        // Clicking the item that is already selected does nothing, so tracking and preview refresh
        // are not repeated.
        if (item == viewData?.selectedItem) {
            return
        }
        val sizesList = viewData?.sizesList ?: return
        // Clears every selected flag, not just the first, and refreshes each cleared row's icon so
        // it switches to its inactive version.
        sizesList.forEach { oldItem ->
            if (oldItem.selected) {
                oldItem.selected = false
                oldItem.iconUrl = resolveIconUrl(oldItem)
                view?.updateItem(oldItem)
            }
        }
        // Uses the holder's adapter position as the tracked index, so the index follows the list
        // as the adapter shows it.
        trackSizeSelected(holder.adapterPosition)
        item.selected = true
        item.iconUrl = resolveIconUrl(item)
        viewData?.selectedItem = item
        // Stores the clicked size's estimated cost as the current cost and rebuilds the cost label
        // before the view is rebound.
        updateItemCostText(item.itemCost)
        view?.updateItem(item)
        view?.bindViewData(viewData!!)

        // The preview is refreshed only when preview data already exists; until then the new page
        // size is not written anywhere else.
        viewData?.previewInitData?.pageSize = viewData?.selectedItem?.pageSize
        if (viewData?.previewInitData != null) {
            viewData?.previewInitData?.let { refreshViewData(it) }
        }
    }

    override fun onResume() {
        // Without restored view state there is nothing to show, so tracking, preview and estimates
        // are all skipped.
        if (viewData == null) {
            return
        }
        // Preloaded data wins over a refresh through the data loader; with no preloaded data the
        // current state is updated by the loader instead.
        preloadedViewData.let {
            if (it == null) viewData?.let { it1 -> dataLoader.updateViewData(it1) }
            else viewData = it
        }

        //Tracking
        trackScreenOpened()
        // With sizes but no selection yet, the first position is tracked as the selected size.
        if (viewData?.selectedItem == null && viewData?.sizesList?.isNotEmpty() == true) {
            trackSizeSelected(0)
        }

        // Preview data is built once on the IO scheduler and delivered on the main thread; later
        // resumes reuse the stored preview data.
        if (viewData?.previewInitData == null) {
            val disposable = Single.fromCallable { dataLoader.buildPreviewPresenterData(viewData!!) }
                    .subscribeOn(schedulerProvider.ioScheduler())
                    .observeOn(schedulerProvider.mainThreadScheduler())
                    .subscribe({ previewInitData -> loadViewData(previewInitData) }, { throwable ->
                        logger.logThrowable(TAG, throwable)
                    }

                    )
            add(disposable)
        } else {
            viewData?.previewInitData?.let { loadViewData(it) }
        }

        // A null size list shows an empty list rather than leaving the previous items on screen.
        view?.setItems(viewData?.sizesList ?: emptyList())
        updateItemCostText(viewData?.currentItemCost)
        view?.bindViewData(viewData!!)

        // Estimates are requested only when there are sizes; loading is hidden on both success and
        // failure so the indicator never stays up.
        if (viewData?.sizesList?.isNotEmpty() == true) {
            view?.showLoading()
            val disposable = loadEstimates()
                    .subscribeOn(schedulerProvider.ioScheduler())
                    .observeOn(schedulerProvider.mainThreadScheduler())
                    .subscribe({ estimate ->
                        applyEstimates(estimate)
                        view?.hideLoading()
                    }, { error ->
                        view?.hideLoading()
                        logger.logThrowable(TAG, error)
                    }

                    )
            add(disposable)
        }
    }

    override fun onContinueClicked() {
        //Tracking
        productManager.openProductCategory(viewData?.saleItem?.productCategory?.mixpanelName,
                viewData?.selectedItemIndex, 0, "Customize Product")

        // Checkout runs after a short delay rather than at once.
        runAfterShortDelay { proceedToCheckout() }
    }

    private fun trackScreenOpened() {

        // Builds and logs the screen-open event on the IO scheduler because the tracking name
        // lookup runs inside it.
        val disposable = Completable.fromCallable {

            val id = viewData?.saleItem?.id
            val idName = trackingConfigRepository.getTrackingName(id, TrackingType.SaleItem)

            val properties = arrayOf(
                    EventProperty("Sale Item Id", id),
                    EventProperty("Sale Item Id Name", idName),
                    EventProperty("Product Category", viewData?.saleItem?.productCategory?.mixpanelName)
            )

            eventLogger.logEvent("Sheet: Customize Product", *properties)

        }.subscribeOn(schedulerProvider.ioScheduler())
                .observeOn(schedulerProvider.ioScheduler())
                .subscribe({
                    Logger.logInfo(ProductFragment.TAG, "fireCustomizeProductScreenOpenEvent() - Success")
                }, { error ->
                    Logger.logError(ProductFragment.TAG, error.message, error)
                })

        add(disposable)
        // Runs on the calling thread right after the event is scheduled, so it does not wait for
        // the event to be logged.
        pushProviderManager.navigateTo(AppScreen.CustomizeProduct, viewData?.saleItem?.productCategory)
    }

    private fun trackSizeSelected(index: Int) {
        val categoryName = viewData?.saleItem?.productCategory?.mixpanelName
        productManager.openCategory(categoryName, index, "Customize Product")
    }

    private fun resolveIconUrl(item: CustomizeProductSizeItemViewData): String {
        // The selected state picks the active icon URL, otherwise the inactive one; a missing URL
        // becomes an empty string.
        val url = if (item.selected) item.itemConfig?.icon?.activeUrl else item.itemConfig?.icon?.inactiveUrl
        val defaultUrl = url ?: ""
        // Looks for a cached copy under the app's ".storage" directory at the path resolved from
        // the URL; if that file exists its path is used, otherwise the remote URL.
        val filePath = "" + imageHelper.getApplicationDirectory(context, ".storage") + fileHelper.resolveLocalPath(defaultUrl)
        val localFile = File(filePath)
        return if (localFile.exists()) filePath else defaultUrl
    }

    private fun loadEstimates(): Single<PsoCartEstimateResponse> {
        val cartItems = ArrayList<PsoCartItemEstimateRequest>()
        // Builds one estimate request per size that has at least one product config; sizes without
        // configs are skipped but keep their index.
        viewData?.sizesList?.forEachIndexed { index, item ->
            val itemConfig = item.itemConfig
            val productConfigList = itemConfig?.productConfigs ?: emptyList()
            if (productConfigList.isNotEmpty()) {
                // Only the first product config of a size is priced.
                val productConfig = productConfigList.first()
                // the client UUID carries the 1-based position in the sizes list
                cartItems.add(PsoCartItemEstimateRequest(
                        String.format("%d", index + 1),
                        productConfig.productId ?: "",
                        productConfig.packageId ?: "",
                        productConfig.minInitialPhotos,
                        1,
                        ArrayList<String>()))
            }
        }
        // The estimate call runs lazily inside fromCallable, so it executes on the scheduler
        // chosen by the subscriber in onResume; a null result fails the Single and is logged
        // there.
        return Single.fromCallable { bookManager.estimateCartItems(1, cartItems, null)!! }
    }

    private fun applyEstimates(estimates: PsoCartEstimateResponse) {
        if (viewData == null) {
            return
        }
        // Matches each estimate back to its size through the client UUID: UUID "3" gives index 2,
        // applied only if the list has at least three sizes; a null UUID gives -1 and is skipped.
        estimates.estimates?.forEach { estimate ->
            val foundIndex = (estimate.clientUUID?.toInt() ?: 0) - 1
            if (foundIndex >= 0 && (viewData?.sizesList?.size ?: 0) - 1 >= foundIndex) {
                val size = viewData?.sizesList?.get(foundIndex)?:null
                val sizeCost = estimate.itemCost
                // Zero, negative or missing costs are ignored, so a size keeps its earlier cost in
                // those cases.
                if (size != null && sizeCost != null && sizeCost.isPositiveValue) {
                    size.itemCost = estimate.itemCost
                    if (size.selected) {
                        // Only the selected size's cost label changes, so estimates for other
                        // sizes do not overwrite what the user sees.
                        updateItemCostText(size.itemCost)
                    }
                }
            }
        }
        // Rebinds once after all estimates, so every updated cost reaches the view together.
        view?.bindViewData(viewData!!)
    }

    private fun updateItemCostText(psoCost: PsoCost?) {
        // Stores the cost even when it is null, and the label is then built from that stored
        // value.
        viewData?.currentItemCost = psoCost
        viewData?.run {
            // Produces the localized total-price label, a colon, then the formatted cost.
            currentItemCostText = "${stringProvider.string(R.string.total_price_cart)}: ${priceFormatter.formatPso(currentItemCost)}"
        }
    }

    override fun detachPreviewView() {
        productPreviewPresenter.detachPreviewView()
    }

    override fun attachView(view: ICustomizeProductPreviewView?) {
        productPreviewPresenter.attachView(view)
    }

    private fun proceedToCheckout() {
        // Checkout needs a selected size with at least one product config and a picked image;
        // otherwise the click silently does nothing.
        if (viewData?.selectedItem?.itemConfig?.productConfigs.isNullOrEmpty()) {
            return
        }
        if (viewData?.pickedImage == null) {
            return
        }
        val productConfig = viewData?.selectedItem?.itemConfig?.productConfigs?.first() ?: return
        viewData?.run {
            view?.applyTransitionName()
            // The picker state is reset before checkout starts, and the picked image is passed on
            // as a one-element list.
            pickerItemHolder.onReset()
            mainScreenRouter.startCheckout(productConfig.productCategory,
                    productConfig.productId,
                    productConfig.packageId,
                    CreateOrderModel(selectedItem?.itemConfig?.name,
                            productConfig.minInitialPhotos,
                            productConfig.physicalScaleFactor,
                            productConfig.coverPage,
                            productConfig.contentPage,
                            DoneButtonAction.ORDER_SELECTED,
                            listOf(pickedImage)),
                    false,
                    view?.getFragment(),
                    view?.getProductImageView(),
                    0L,
                    stringProvider.string(R.string.checkout))
        }
    }

    override fun loadViewData(parentData: CustomizeProductPreviewPresenterData) {
        productPreviewPresenter.loadViewData(parentData)
    }

    override fun refreshViewData(parentData: CustomizeProductPreviewPresenterData) {
        productPreviewPresenter.refreshViewData(parentData)
    }
}
