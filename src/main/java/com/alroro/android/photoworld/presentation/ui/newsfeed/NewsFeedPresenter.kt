/*
 * Presents the news feed: it fetches a response from the Emarsys router on the IO scheduler,
 * handles it on the main thread, tags each item with an action type and pushes the list to the
 * view. A fetch runs from onResume when the fragment reports its view created, and from the
 * first-app-start EventBus event; otherwise onResume re-shows the cached response. The cached
 * response is written to and read from the Bundle under one shared key. Items are marked read
 * through logMessage, either for a visible index range or when a detail is opened. detachView logs
 * the time elapsed since the last onResume.
 */
package com.alroro.android.photoworld.presentation.ui.newsfeed

import android.aleks.com.eventtracker.EventProperty
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.alroro.android.photoworld.R
import com.alroro.android.photoworld.domain.interfaces.IStringProvider
import com.alroro.android.photoworld.domain.print.ICopyPrintRouter
import com.alroro.android.photoworld.emarsys.IEmarsysApiRouter
import com.alroro.android.photoworld.enums.NewsFeedActionType
import com.alroro.android.photoworld.infrastructure.app.com.EmarsysFirstAppStartEvent
import com.alroro.android.photoworld.logger.ILogger
import com.alroro.android.photoworld.messaging.push.IPushProviderManager
import com.alroro.android.photoworld.presentation.enums.AppScreen
import com.alroro.android.photoworld.presentation.link.IDeepLinkScreenUILogic
import com.alroro.android.photoworld.presentation.main.IMainScreenRouter
import com.alroro.android.photoworld.presentation.mvp.BasePresenter
import com.alroro.android.photoworld.presentation.mvp.IDisposableHandler
import com.alroro.android.photoworld.presentation.ui.dialog.ButtonActionType
import com.alroro.android.photoworld.presentation.ui.dialog.RoundTopBannerViewData
import com.alroro.android.photoworld.presentation.ui.promocodes.IPromoCodeManager
import com.alroro.android.photoworld.provider.ISchedulerProvider
import com.alroro.android.photoworld.utils.MathUtils
import com.alroro.android.photoworld.utils.tracker.IEventLogger
import javax.inject.Inject
import app.ui.transition.TransitionTarget
import org.greenrobot.eventbus.Subscribe

class NewsFeedPresenter @Inject constructor(
    disposableHandler: IDisposableHandler,
    schedulerProvider: ISchedulerProvider,
    private val eventLogger: IEventLogger,
    private val pushProviderManager: IPushProviderManager,
    private val logger: ILogger,
    private val emarsysApiRouter: IEmarsysApiRouter,
    private val mainScreenRouter: IMainScreenRouter,
    private val deepLinkScreenUIRouter: IDeepLinkScreenUILogic,
    private val copyPrintRouter: ICopyPrintRouter,
    private val promoCodeManager: IPromoCodeManager,
    private val stringProvider: IStringProvider,
) : BasePresenter<INewsFeedView>(disposableHandler, schedulerProvider),
    INewsFeedPresenter {

    /**
     * Last successful response. It is reused by onResume, bounds loadItemRange and survives
     * through onSaveState and onRestoreState; a failed fetch leaves it unchanged.
     */
    private var response: NewsFeedResponse? = null

    /**
     * Set in onResume and read by detachView to measure time on screen.
     */
    private var screenStartTime: Long = 0

    override fun isAttachable(): Boolean = true

    /**
     * EventBus handler; a first-app-start event triggers a full reload rather than using the
     * cached response.
     */
    @Subscribe
    fun onEmarsysFirstAppStartEvent(event: EmarsysFirstAppStartEvent) {
        loadNewsFeed()
    }

    override fun onResume() {
        screenStartTime = System.currentTimeMillis()
        pushProviderManager.scheduleScreenReminder(AppScreen.Newsfeed)
        eventLogger.logEvent("Sheet: Newsfeed List")

        // A created view gets a fresh fetch; otherwise the cached list is shown again without a
        // network call, and nothing happens if no response is cached.
        if (presentableFragment?.isViewCreated() == true) {
            loadNewsFeed()
        } else {
            response?.let {
                view?.setItems(it.newsFeedData)
            }
        }
    }

    private fun loadNewsFeed() {
        view?.showLoading()
        // The subscription is registered with add, so the base presenter's disposable handling
        // controls its lifetime.
        val disposable = emarsysApiRouter.fetchNewsFeed()
            .subscribeOn(schedulerProvider.ioScheduler())
            .observeOn(schedulerProvider.mainThreadScheduler())
            .subscribe({ response ->
                this@NewsFeedPresenter.response = response
                // Action types are resolved before setItems, so openItem can switch on
                // newsFeedActionType for every item the view shows.
                response?.newsFeedData?.forEach { processNewsFeedItem(it) }

                eventLogger.logEvent(
                    "Flow: Newsfeed Loaded",
                    EventProperty("Message Count", response?.newsFeedData?.size),
                    EventProperty("Unread Count", response?.unreadCount()),
                    EventProperty("Read Count", response?.readCount()),
                    EventProperty("Success", "true")
                )

                // An empty list shows the empty message and still goes to setItems, so the view is
                // cleared rather than left with old items.
                if (response?.newsFeedData?.isEmpty() == true) {
                    view?.showMessage(NewsFeedMessage.EmptyNewsfeed)
                }

                response?.newsFeedData?.let { view?.setItems(it) }
                view?.hideLoading()
            }, { error ->
                logger.logInfo(TAG, "Error fetching messages: ${error.message}")

                eventLogger.logEvent("Flow: Newsfeed Loaded", EventProperty("Success", "false"))

                view?.showMessage(NewsFeedMessage.ErrorLoadNewsfeed)
                view?.hideLoading()
            })
        add(disposable)
    }

    override fun onRestoreState(savedState: Bundle) {
        // This key must match the one used in onSaveState, or the restored response is null.
        response = savedState.getSerializable("NewsFeedConstants.ViewData") as NewsFeedResponse?
    }

    override fun onSaveState(state: Bundle) {
        state.putSerializable("NewsFeedConstants.ViewData", response)
    }

    // Deep links take precedence, then copy-print actions, then promo codes
    private fun processNewsFeedItem(data: NewsFeedData) {
        // Each resolver returns None when it does not recognise the properties, which passes the
        // item to the next resolver. The promo manager's answer is stored as it is, so an item can
        // end up as None.
        var actionType = deepLinkScreenUIRouter.getPropertiesActionType(data.properties)
        if (actionType == NewsFeedActionType.None) {
            actionType = copyPrintRouter.resolveActionType(data.properties)
        }
        data.newsFeedActionType = if (actionType == NewsFeedActionType.None) {
            promoCodeManager.getNewsFeedActionType(data.properties)
        } else {
            actionType
        }
    }

    override fun loadItemRange(startIndex: Int, endIndex: Int) {
        // Both bounds are inclusive. With 5 items, 3..4 is processed, while 3..5 is rejected
        // because 5 >= 5.
        if (startIndex < 0 || endIndex < startIndex) return
        if (endIndex >= (response?.newsFeedData ?: listOf()).size || startIndex > endIndex) return

        for (i in startIndex..endIndex) {
            response?.let {
                val newsFeedData = it.newsFeedData[i]

                // More-info and already-read items are skipped. isRead flips only when the
                // callback reports no error, so a failed log leaves the item unread and a later
                // range call sends it again.
                if (!newsFeedData.isMoreInfo && !newsFeedData.isRead) {
                    emarsysApiRouter.logMessage(NewsFeedMessageTag.opened.name, newsFeedData.id) { error ->
                        if (error == null) {
                            newsFeedData.isRead = true
                            view?.updateItem(newsFeedData)
                        }
                    }
                }
            }
        }
    }

    override fun detachView() {
        // Elapsed milliseconds become seconds before rounding; for example, 12345 ms gives
        // 12.345f.
        val secondsOnScreen = MathUtils.roundFloat((System.currentTimeMillis() - screenStartTime) / 1000f, 1)
        eventLogger.logEvent(
            "Flow: Dismiss Newsfeed List",
            EventProperty("Seconds On Screen", secondsOnScreen)
        )
        super.detachView()
    }

    override fun openDetail(
        newsFeedData: NewsFeedData,
        sharedElements: List<TransitionTarget>,
        callingFragment: Fragment,
    ) {
        // Opening is optimistic: the item is marked read immediately below, and this callback
        // reverts it and refreshes the row only if the log call fails.
        if (!newsFeedData.isRead) {
            emarsysApiRouter.logMessage(NewsFeedMessageTag.opened.name, newsFeedData.id) { error ->
                if (error != null) {
                    newsFeedData.isRead = false
                    view?.updateItem(newsFeedData)
                }
            }
        }
        // This runs whether or not a log call was sent, so an item that is already read stays
        // read.
        newsFeedData.isRead = true
        mainScreenRouter.showNewsFeed(newsFeedData, sharedElements, callingFragment)
    }

    override fun openItem(data: NewsFeedData) {
        // Yields whether the action was handled here. Copy-print and deep-link types defer to
        // their routers' checks, a promo code counts as handled only when handlePromoCode
        // succeeds, and any other type yields false.
        val locallyHandled = when (data.newsFeedActionType) {
            NewsFeedActionType.CopyProject, NewsFeedActionType.CopySuperuserProject ->
                copyPrintRouter.canHandleCopyPrint(data.properties)

            NewsFeedActionType.OpenSaleItem,
            NewsFeedActionType.OpenSaleItemGroup,
            NewsFeedActionType.OpenPastOrders,
            -> deepLinkScreenUIRouter.handlesProperties(data.properties)

            // A successfully applied promo code shows a dismiss-only banner telling the user the
            // voucher is in the cart.
            NewsFeedActionType.PromoCode -> if (promoCodeManager.handlePromoCode(data.properties)) {
                mainScreenRouter.showRoundTopBanner(
                    RoundTopBannerViewData(
                        R.drawable.voucher_cart,
                        stringProvider.getString(R.string.your_voucher_in_cart),
                        stringProvider.getString(R.string.great_thanks),
                        ButtonActionType.Dismiss,
                        null
                    )
                )
                true
            } else {
                false
            }

            else -> false
        }
        // The action event is logged only for handled actions, with the item id, its action name
        // and its collapseId as the campaign name.
        if (locallyHandled) {
            eventLogger.logEvent(
                "Flow: Newsfeed Action",
                EventProperty("Message ID", data.id),
                EventProperty("Action Type", data.newsFeedActionType.action),
                EventProperty("Action Source", "Newsfeed Cell"),
                EventProperty("Campaign Name", data.collapseId)
            )
        }
    }

    companion object {
        /**
         * The simple class name, used as the log tag for fetch errors and exposed through getTag.
         */
        private val TAG = NewsFeedPresenter::class.java.simpleName
        fun getTag(): String = TAG
    }
}
