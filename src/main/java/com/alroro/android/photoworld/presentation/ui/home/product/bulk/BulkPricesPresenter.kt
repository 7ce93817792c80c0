/*
 * Drives a sheet that lists bulk-quantity price options for one product and package. setViewData
 * stores the data and formats a per-piece price for each option. It then fills missing tracking
 * names off the main thread and logs the sheet. After that it either fetches cart estimates for
 * options that have no price or goes straight to computing discounts. Estimate responses overwrite
 * option prices with per-piece values and refresh single rows. Once all responses arrive, or one
 * fails, applyDiscounts compares each option with the per-piece price of the smallest quantity and
 * refreshes the whole list. Clicks either open the product with the chosen quantity or close the
 * sheet, and the choice is logged in both cases.
 */
package com.alroro.android.photoworld.presentation.ui.home.product.bulk

import android.aleks.com.eventtracker.EventProperty

import com.alroro.android.photoworld.R
import com.alroro.android.photoworld.domain.enums.TrackingType
import com.alroro.android.photoworld.domain.estimate.PsoCartEstimateResponse
import com.alroro.android.photoworld.domain.estimate.PsoCartItemEstimateRequest
import com.alroro.android.photoworld.domain.interfaces.IStringProvider
import com.alroro.android.photoworld.domain.interfaces.ITrackingConfigRepository
import com.alroro.android.photoworld.domain.localization.PriceFormatter
import com.alroro.android.photoworld.messaging.push.IPushProviderManager
import com.alroro.android.photoworld.presentation.enums.AppScreen
import com.alroro.android.photoworld.presentation.mvp.BasePresenter
import com.alroro.android.photoworld.presentation.mvp.IDisposableHandler
import com.alroro.android.photoworld.presentation.ui.home.product.view.IProductManager
import com.alroro.android.photoworld.provider.ISchedulerProvider
import com.alroro.android.photoworld.utils.managers.IBookManager
import com.alroro.android.photoworld.utils.tracker.IEventLogger

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Single

import javax.inject.Inject

class BulkPricesPresenter @Inject constructor(
    private val stringProvider: IStringProvider,
    private val priceFormatter: PriceFormatter,
    private val bookManager: IBookManager?,
    disposablePresenter: IDisposableHandler,
    private val productManager: IProductManager,
    private val eventLogger: IEventLogger,
    private val trackingConfigRepository: ITrackingConfigRepository,
    private var pushProviderManager: IPushProviderManager,
    schedulerProvider: ISchedulerProvider
) : BasePresenter<IBulkPricesView>(disposablePresenter, schedulerProvider), IBulkPricesPresenter {

    companion object {
        /**
         * Log tag shared with ErrorLogger, so every failed subscription in this presenter is
         * logged under it.
         */
        const val TAG = "BulkPricesTrace"
        const val DISCOUNT_PERCENT_KEY = "{DISCOUNT_PERCENTAGE}"
    }

    /**
     * Current sheet data. Estimates, name filling and price formatting change the options inside
     * it in place, and this same object is passed back to the view on refresh.
     */
    private var viewData: BulkPricesData? = null

    /**
     * The base presenter holds the view until detachView clears it; every call goes through ?. so
     * updates after detach are dropped.
     */
    override fun detachView() {
        super.detachView()
    }
    /**
     * Data binding happens in setViewData, not here.
     */
    override fun attachView(view: IBulkPricesView) {
        registerView(view)
    }

    override fun onCloseButtonClicked() {
        runAfterShortDelay {
            // A null bulk count makes the event's Result read Dismissed.
            trackBulkSelection(null)
            view?.closeAllowingStateLoss()
        }
    }

    override fun onItemClicked(itemData: BulkConfigData) {
        if (viewData != null) {
            // Options whose minimum count is absent or zero are not selectable. Clicks on them do
            // nothing, and so do clicks made before data is set.
            val minPhotos = itemData.minInitialPhotos ?: 0
            if (minPhotos != 0) {
                runAfterShortDelay { selectBulkItem(itemData) }
            }
        }
    }

    override fun setViewData(viewData: BulkPricesData?) {
        // Set when any option arrives without a price, which makes the end of this method request
        // estimates instead of applying discounts.
        var estimatedNeeded = false
        viewData?.configs?.forEach {
            // The first pass formats each price without a discount so the sheet can bind right
            // away.
            updateDisplayPrices(it, null)
            if (it.price == null)
                estimatedNeeded = true
        }
        this.viewData = viewData
        view?.bindData(viewData)
        // The name lookup runs on the io scheduler and tracking follows it, so the logged event
        // carries any names filled in here.
        Completable.fromCallable {
            fillMissingNames()
        }.subscribeOn(schedulerProvider.ioScheduler()).observeOn(schedulerProvider.ioScheduler())
            .subscribe({
                trackBulkPricingSheet()
            }, ErrorLogger)
            .also { add(it) }
        if (estimatedNeeded) {
            viewData?.let { requestEstimates(it) }
        }
        else {
            applyDiscounts()
        }
    }

    private fun trackBulkPricingSheet() {
        val groupT = viewData?.productConfigT
        eventLogger.logEvent("Sheet: Bulk Pricing",
            EventProperty("Product Category", groupT?.productCategory?.mixpanelName),
            EventProperty("Product Id", groupT?.productId),
            EventProperty("Product Id Name", viewData?.productName),
            EventProperty("Package Id", groupT?.packageId),
            EventProperty("Package Id Name", viewData?.packageName))
        pushProviderManager.navigateTo(AppScreen.BulkPricing, groupT?.productCategory)
    }

    private fun trackBulkSelection(bulkSelected: Int?) {
        val groupT = viewData?.productConfigT
        eventLogger.logEvent("Flow: Bulk Selected",
            EventProperty("Product Id", groupT?.productId),
            EventProperty("Product Id Name", viewData?.productName),
            EventProperty("Package Id", groupT?.packageId),
            EventProperty("Package Id Name", viewData?.packageName),
            EventProperty("Result", if (bulkSelected != null) "Bulk Selected" else "Dismissed"),
            EventProperty("Bulk Selected", bulkSelected))
    }

    private fun requestEstimates(data: BulkPricesData) {
        // Estimates need a non-empty product id, package id and option list. If any is missing,
        // nothing is requested, loading is never shown and discounts are not applied.
        val productId = data.productConfigT?.productId ?: return
        if (productId.isNullOrEmpty())
            return
        val packageId = data.productConfigT?.packageId ?: return
        if (packageId.isNullOrEmpty())
            return
        if(data.configs.isNullOrEmpty())
            return
        view?.setLoading(true)
        // Each response updates rows on the main thread as it arrives. When all responses have
        // completed, or on the first error, applyDiscounts runs.
        buildEstimateObservable(data)
            .observeOn(schedulerProvider.mainThreadScheduler())
            .doOnComplete { applyDiscounts() }
            .subscribe({ applyEstimates(it, data) }, {
                ErrorLogger.accept(it)
                applyDiscounts()
            })
            .also { add(it) }
    }

    private fun buildEstimateObservable(viewData: BulkPricesData): Flowable<PsoCartEstimateResponse> {
        val singles = arrayListOf<Single<PsoCartEstimateResponse>>()

        // Client ids count from 1 in option order, so applyEstimates maps id n back to configs[n -
        // 1].
        var clientId = 0
        viewData.configs?.forEach { config ->
            val items = arrayListOf<PsoCartItemEstimateRequest>()
            clientId++
            items.add(PsoCartItemEstimateRequest(String.format("%d", clientId),
                viewData.productConfigT.productId, viewData.productConfigT.packageId, config.minInitialPhotos ?: 1,
                1, arrayListOf<String>()))
            val observable = Single.fromCallable {
                bookManager!!.estimateCartItems(1, items, null)!!
            }.subscribeOn(schedulerProvider.ioScheduler())
            singles.add(observable)
        }
        // Merging emits responses in the order they complete, not in option order.
        return Single.merge(singles)
    }

    private fun fillMissingNames() {
        // Blank names are replaced with tracking names looked up by the product or package id.
        if (viewData?.productName.isNullOrEmpty())
            viewData?.let { it.productName = trackingConfigRepository.getTrackingName(it.productConfigT?.productId, TrackingType.Product) }
        if (viewData?.packageName.isNullOrEmpty())
            viewData?.let { it.packageName = trackingConfigRepository.getTrackingName(it.productConfigT?.packageId, TrackingType.Package) }
    }

    private fun applyDiscounts() {
        // find lowest quantity
        var lowestQuantity: Int? = null
        // Options without a minimum count are treated as 0.
        viewData?.configs?.forEach {
            val min = it.minInitialPhotos ?: 0
            if (lowestQuantity == null || lowestQuantity!! > min)
                lowestQuantity = min
        }

        // find price per item of the lowest quantity
        var pricePerItem: Float? = null
        viewData?.configs?.forEach {
            val min = it.minInitialPhotos ?: 0
            // If several options share the lowest count, the price of the last one is used.
            if (lowestQuantity == min)
                pricePerItem = it.price?.value
        }

        // check discounts
        viewData?.configs?.forEach {
            var discount = 0
            // A discount needs a positive base price and an option price that is positive and no
            // higher than the base. Otherwise the discount stays 0 and no percent label is
            // written.
            if (pricePerItem != null && pricePerItem!! > 0f
                && (it.price?.value ?: 0f) > 0f && it.price!!.value <= pricePerItem!!) {
                // Example: a base of 1.00 and an option at 0.85 give 1500, which is rounded and
                // divided by 100 to 15.0, showing -15%. An option at 0.853 gives 1470, then 14.7,
                // which is shown as 15.
                val percent = (pricePerItem!! - it.price!!.value) / pricePerItem!! * 10000.0
                discount = Math.round(Math.round(percent) / 100.0.toDouble()).toInt()
            }
            updateDisplayPrices(it, discount)
        }
        // The whole list is refreshed after all labels change, then the loading state is cleared.
        view?.refreshData(viewData)
        view?.setLoading(false)
    }

    private fun applyEstimates(asyncData: PsoCartEstimateResponse, viewData: BulkPricesData?) {
        asyncData.estimates?.forEach {
            // Parses the client id set in buildEstimateObservable. A null id gives index -1 and is
            // skipped, and the bounds check drops ids beyond the list.
            val index = (it.clientUUID?.toInt() ?: 0) - 1
            if (index >= 0 && (viewData?.configs?.size ?: 0) - 1 >= index) {
                val config = viewData?.configs?.get(index)
                // Only a positive cost replaces the option's price.
                if (config != null && it.itemCost != null && it.itemCost?.isPositiveValue == true) {
                    config.price = it.itemCost
                    // Divides by the minimum count (1 when absent) to get a per-piece value. For
                    // example, a cost of 20 for 10 photos becomes 2.
                    config.price!!.value /= (config.minInitialPhotos ?: 1)
                    updateDisplayPrices(config, null)
                    view?.updateItem(config, index)
                }
            }
        }
    }

    private fun selectBulkItem(itemData: BulkConfigData) {
        // Logs the chosen count, then opens the product with it and closes the sheet.
        trackBulkSelection(itemData.minInitialPhotos)
        val data = viewData!!
        productManager.openProductWithPhotos(data.productConfigT, data.productConfigGroupT, itemData.minInitialPhotos)
        view?.closeAllowingStateLoss()
    }

    private fun updateDisplayPrices(config: BulkConfigData, discountPercent: Int?) {
        // The price text is always rebuilt with the per-piece suffix. The percent label is written
        // only for a positive discount and is otherwise left as it was.
        config.displayPrice = priceFormatter.formatPso(config.price) + stringProvider.getUnformattedString(R.string.per_piece)
        if ((discountPercent ?: 0) > 0) {
            val discountPercentString = discountPercent?.toString() ?: priceFormatter.formatNotLoaded()
            config.displayPercent = "-$discountPercentString%"
        }
    }
}
