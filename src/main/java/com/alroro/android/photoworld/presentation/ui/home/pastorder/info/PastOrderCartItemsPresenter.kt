/*
 * Presents one past order as a list and handles its row actions. The order comes from the saved
 * Bundle in onRestoreState. onResume then fills in the location name and builds a header row, one
 * row per cart item and a footer row, and hands them to the view. For cart rows, loadCoverPreview
 * renders a preview path on the io scheduler, writes it into the shared item model, and refreshes
 * the row on the main thread. Restoring posts an event and tracking opens a URL, and each
 * subscription is passed to the inherited add.
 */
package com.alroro.android.photoworld.presentation.ui.home.pastorder.info

import android.aleks.com.eventtracker.EventProperty
import android.os.Bundle

import com.alroro.android.photoworld.R
import com.alroro.android.photoworld.domain.interfaces.IDimenProvider
import com.alroro.android.photoworld.domain.interfaces.ILocationLogic
import com.alroro.android.photoworld.domain.interfaces.IMultiProjectManger
import com.alroro.android.photoworld.domain.order.IOrderChannelInfoProvider
import com.alroro.android.photoworld.domain.order.models.PastOrderCartItemModel
import com.alroro.android.photoworld.domain.render.IRenderLogic
import com.alroro.android.photoworld.infrastructure.IMainThreadPoster
import com.alroro.android.photoworld.infrastructure.app.com.RestoreOrderEvent
import com.alroro.android.photoworld.logger.ILogger
import com.alroro.android.photoworld.messaging.push.IPushProviderManager
import com.alroro.android.photoworld.presentation.enums.AppScreen
import com.alroro.android.photoworld.presentation.main.IMainScreenRouter
import com.alroro.android.photoworld.presentation.mvp.BasePresenter
import com.alroro.android.photoworld.presentation.mvp.IDisposableHandler
import com.alroro.android.photoworld.presentation.ui.home.pastorder.PastOrderPastOrder
import com.alroro.android.photoworld.presentation.ui.restoreorder.RestoreOrderViewModel
import com.alroro.android.photoworld.provider.ISchedulerProvider
import com.alroro.android.photoworld.utils.ImageFileFormat
import com.alroro.android.photoworld.utils.tracker.IEventLogger

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable

import java.util.concurrent.TimeUnit

import javax.inject.Inject

class PastOrderCartItemsPresenter @Inject constructor(disposableHandler: IDisposableHandler,
                                                      schedulerProvider: ISchedulerProvider,
                                                      private val dimenProvider: IDimenProvider,
                                                      private val renderLogic: IRenderLogic,
                                                      private val multipleProjectsManager: IMultiProjectManger,
                                                      private val mainScreenRouter: IMainScreenRouter,
                                                      private val locationLogic: ILocationLogic,
                                                      private val orderChannelInfoProvider: IOrderChannelInfoProvider,
                                                      private val eventLogger: IEventLogger,
                                                      private val pushProviderManager: IPushProviderManager,
                                                      private val logger: ILogger,
                                                      private val mainThreadPoster: IMainThreadPoster) :
    BasePresenter<IPastOrderCartItemsView>(disposableHandler, schedulerProvider), IPastOrderCartItemsPresenter {

    /**
     * Stays null until onRestoreState sets it; while it is null, onResume passes the view an empty
     * list.
     */
    private var pastOrder: PastOrderPastOrder? = null

    /**
     * Pixel size used for rendered previews; it is 300 until onResume reads the dimension, so
     * previews requested before that render at 300.
     */
    var previewSize: Int = 300
        private set

    /**
     * Stores the order under PAST_ORDER_KEY, the same key onRestoreState reads back.
     */
    override fun onSaveState(state: Bundle) {
        state.putSerializable(PastOrderInfoConstants.PAST_ORDER_KEY, pastOrder)
    }

    /**
     * Waits 100 ms on the main scheduler, then posts RestoreOrderEvent only if the multi-project
     * manager is active, and otherwise does nothing; a null order number or client order id is
     * sent as an empty string.
     */
    override fun restoreOrder(itemModel: PastOrderCartItemModel) {
        val sub = Observable
                .timer(100, TimeUnit.MILLISECONDS)
                .subscribeOn(schedulerProvider.mainThreadScheduler())
                .observeOn(schedulerProvider.mainThreadScheduler())
                .subscribe({
                    if (multipleProjectsManager.isActive()) {
                        eventBus.post(RestoreOrderEvent(
                                RestoreOrderViewModel(
                                        itemModel.creationUuids,
                                        itemModel.orderNumber ?: "",
                                        itemModel.clientOrderId ?: ""))
                        )
                    }
                }, { logger.logThrowable(TAG, it) })
        add(sub)
    }

    override fun openTrackingUrl(shippingUrl: String) {
        // Falls back to an empty string when no order is restored, so the event is still tracked.
        val orderNumber = pastOrder?.pastOrderData?.orderNumber ?: ""
        eventLogger.trackEvent("Flow: Track Order", EventProperty("Order Number", orderNumber))
        val url = if (shippingUrl.startsWith("http://") || shippingUrl.startsWith("https://")) {
            shippingUrl
        } else {
            // No scheme given, default to https.
            "https://$shippingUrl"
        }
        mainScreenRouter.openUrl(url)
    }

    override fun onRestoreState(savedState: Bundle) {
        // The cast is to a nullable type, so a missing key leaves pastOrder null instead of
        // failing.
        pastOrder = savedState.getSerializable(PastOrderInfoConstants.PAST_ORDER_KEY) as PastOrderPastOrder?
    }

    override fun onResume() {
        previewSize = dimenProvider.getDimensionPixels(R.dimen.dimen_200dp)
        // The lookup runs only while the name is null; if no location is found it stores an empty
        // string, which is non-null, so later resumes skip the lookup.
        if (pastOrder?.locationModelName == null) {
            val location = locationLogic.getLocationForCountry(pastOrder?.pastOrderData?.shippingAddress?.country ?: "")
            pastOrder?.locationModelName = location?.name ?: ""
        }

        // Rows go header first, then cart items in model order, then the footer; for example,
        // three cart items give five rows with types 0, 1, 1, 1, 2.
        val items = ArrayList<PastOrderItem>()
        pastOrder?.let {
            view?.showPastOrder(it)

            // clientType may be null here, and the provider picks the icon and label for that
            // case.
            val clientType = it.pastOrderData?.clientType
            items.add(PastOrderHeaderItem(it,
                    orderChannelInfoProvider.getChannelIcon(clientType),
                    orderChannelInfoProvider.getChannelLabel(clientType)))

            val cartItemModels = it.pastOrderData.cartItems
            val cartItemViewModels = cartItemModels.map { PastOrderCartItem(it) }
            items.addAll(cartItemViewModels)
            items.add(PastOrderFooterItem())
        }

        // Runs even with no order, so the view then gets an empty list.
        view?.setItems(items)

        // The order number may be null in this event when no order is restored.
        eventLogger.trackEvent("Sheet: Past Order Details", EventProperty("Order Number", pastOrder?.pastOrderData?.orderNumber))

        pushProviderManager.scheduleScreenReminder(AppScreen.PastOrder)
    }

    /**
     * Works only when the model has no preview URL yet and has at least one creation uuid, of
     * which the first is used.
     */
    override fun loadCoverPreview(item: PastOrderCartItem) {
        val model = item.itemModel
        // An empty uuid list gives an empty uuid, which skips the render below.
        val uuid = if (model.creationUuids.isNotEmpty()) model.creationUuids[0] else ""

        if (model.coverPreviewUrl.isNullOrEmpty() && uuid.isNotEmpty()) {
            val sub = Completable
                    .fromCallable {
                        val path = renderLogic.getCreationPreviewPath(uuid,
                                model.productCategory,
                                ImageFileFormat.JPG,
                                previewSize)
                        // Storing the path in the model means a later call for the same item finds
                        // a URL and skips rendering.
                        model.coverPreviewUrl = path
                    }
                    .subscribeOn(schedulerProvider.ioScheduler())
                    .observeOn(schedulerProvider.mainThreadScheduler())
                    .subscribe({
                        // If the render gives a null or empty path, the row is left as is and the
                        // model URL stays empty, so a later call tries again.
                        if (!model.coverPreviewUrl.isNullOrEmpty()) {
                            view?.updateItem(item)
                        }
                    }, { logger.logThrowable(HomePastOrderInfoFragment.TAG, it) })
            add(sub)
        }
    }

    companion object {
        /**
         * Used when logging restoreOrder errors; cover preview errors are logged under the
         * fragment's TAG instead.
         */
        val TAG: String = PastOrderCartItemsPresenter::class.java.simpleName
    }
}
