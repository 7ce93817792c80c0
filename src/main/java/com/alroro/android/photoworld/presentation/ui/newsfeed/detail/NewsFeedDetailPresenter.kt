/*
 * Presenter for the news feed detail screen. It keeps the shown item in newsFeedData, which only
 * onRestoreState fills and onSaveState writes back. onResume starts a timer, schedules a screen
 * reminder, logs a view event and pushes the item to the view; detachView logs how long the screen
 * stayed up. handleAction picks a handler by the item's action type and logs an action event only
 * when that handler reports success.
 */
package com.alroro.android.photoworld.presentation.ui.newsfeed.detail

import android.aleks.com.eventtracker.EventProperty
import android.os.Bundle
import com.alroro.android.photoworld.R
import com.alroro.android.photoworld.domain.interfaces.IStringProvider
import com.alroro.android.photoworld.domain.print.ICopyPrintRouter
import com.alroro.android.photoworld.enums.NewsFeedActionType
import com.alroro.android.photoworld.infrastructure.IMainThreadPoster
import com.alroro.android.photoworld.infrastructure.app.com.NavigateBackEvent
import com.alroro.android.photoworld.messaging.push.IPushProviderManager
import com.alroro.android.photoworld.presentation.enums.AppScreen
import com.alroro.android.photoworld.presentation.link.IDeepLinkScreenUILogic
import com.alroro.android.photoworld.presentation.main.IMainScreenRouter
import com.alroro.android.photoworld.presentation.mvp.BasePresenter
import com.alroro.android.photoworld.presentation.mvp.IDisposableHandler
import com.alroro.android.photoworld.presentation.ui.dialog.ButtonActionType
import com.alroro.android.photoworld.presentation.ui.dialog.RoundTopBannerViewData
import com.alroro.android.photoworld.presentation.ui.newsfeed.NewsFeedData
import com.alroro.android.photoworld.presentation.ui.promocodes.IPromoCodeManager
import com.alroro.android.photoworld.provider.ISchedulerProvider
import com.alroro.android.photoworld.emarsys.IEmarsysApiRouter
import com.alroro.android.photoworld.utils.MathUtils
import com.alroro.android.photoworld.utils.tracker.IEventLogger
import javax.inject.Inject

class NewsFeedDetailPresenter @Inject constructor(disposablePresenter: IDisposableHandler,
    schedulerProvider: ISchedulerProvider,
    private val eventLogger: IEventLogger,
    private val pushProviderManager: IPushProviderManager,
    private val deepLinkScreenUIRouter: IDeepLinkScreenUILogic,
    private val copyPrintRouter: ICopyPrintRouter,
    private val promoCodeManager: IPromoCodeManager,
    private val mainScreenRouter: IMainScreenRouter,
    private val stringProvider: IStringProvider,
    private val mainThreadPoster: IMainThreadPoster,
    private val emarsysApiRouter: IEmarsysApiRouter) :

    BasePresenter<INewsFeedDetailView>(disposablePresenter, schedulerProvider), INewsFeedDetailPresenter {

    /**
     * Null until onRestoreState runs; while it is null, onResume logs null IDs and shows nothing.
     */
    private var newsFeedData: NewsFeedData? = null
    /**
     * Set in onResume and read in detachView to time the visit; if onResume never ran it stays 0,
     * so the logged duration counts from the epoch.
     */
    private var startTimeMillis = 0L

    override fun detachView() {
        // Milliseconds become seconds before roundFloat is applied with 1, e.g. 12345 ms gives
        // 12.345 before rounding.
        val seconds = MathUtils.roundFloat((System.currentTimeMillis() - startTimeMillis) / 1000.0f, 1)

        eventLogger.logEvent("Flow: Dismiss Newsfeed Details", EventProperty("Seconds On Screen", seconds))

        super.detachView()
    }

    override fun onSaveState(state: Bundle) {
        state.putSerializable(NewsFeedDetailConstants.VIEW_DATA_KEY, newsFeedData)
    }

    override fun onRestoreState(savedState: Bundle) {
        // The nullable cast turns a missing key into null instead of throwing.
        newsFeedData = savedState.getSerializable(NewsFeedDetailConstants.VIEW_DATA_KEY) as NewsFeedData?
    }

    override fun onResume() {
        // Reset on every resume, so the logged duration counts from the latest resume.
        startTimeMillis = System.currentTimeMillis()

        pushProviderManager.scheduleScreenReminder(AppScreen.NewsfeedDetail)

        eventLogger.logEvent("Sheet: Newsfeed Details",
                             EventProperty("Message ID", newsFeedData?.id),
                             EventProperty("Campaign Name", newsFeedData?.collapseId))

        // When no view is attached, view is null and nothing is rendered.
        newsFeedData?.let { view?.showNewsFeedDetail(it) }
    }

    override fun handleAction(data: NewsFeedData) {
        // handled is true only when the handler for the type accepts the item's properties;
        // deep-link types ask the deep link logic, copy types ask the copy print router, and any
        // type not listed counts as false.
        val handled = when (data.newsFeedActionType) {
            NewsFeedActionType.OpenSaleItem, NewsFeedActionType.OpenSaleItemGroup,
            NewsFeedActionType.OpenPastOrders -> {
                deepLinkScreenUIRouter.handlesProperties(data.properties)
            }

            NewsFeedActionType.CopyProject, NewsFeedActionType.CopySuperuserProject -> {
                copyPrintRouter.canHandleCopyPrint(data.properties)
            }

            NewsFeedActionType.PromoCode -> {
                // When the promo code is accepted, a banner appears whose button posts
                // NavigateBackEvent, and the item is shown again after 1000 ms.
                if (promoCodeManager.handlePromoCode(data.properties)) {
                    val text = stringProvider.getString(R.string.your_voucher_in_cart)
                    val actionText = stringProvider.getString(R.string.great_thanks)
                    val viewData = RoundTopBannerViewData(
                        R.drawable.voucher_cart,
                        text,
                        actionText,
                        ButtonActionType.PostEvent,
                        NavigateBackEvent()
                    )

                    mainScreenRouter.showRoundTopBanner(viewData)

                    // This re-render uses the stored newsFeedData, not the data argument, and puts
                    // back the button listener that the fragment removed on tap.
                    mainThreadPoster.postRunnableDelayed({ newsFeedData?.let { view?.showNewsFeedDetail(it) } }, 1000L)

                    true
                } else false
            }

            // None always counts as handled, so every dismiss is logged.
            NewsFeedActionType.None -> true

            else -> false
        }

        if (handled) {
            // None is logged as Dismiss; every other type logs its enum's action value.
            val actionType = when (data.newsFeedActionType) {
                NewsFeedActionType.None -> "Dismiss"

                else -> data.newsFeedActionType.action
            }

            eventLogger.logEvent("Flow: Newsfeed Action",
                                 EventProperty("Message ID", data.id),
                                 EventProperty("Action Type", actionType),
                                 EventProperty("Action Source", "Newsfeed Details Screen"),
                                 EventProperty("Campaign Name", data.collapseId))
        }
    }
}
