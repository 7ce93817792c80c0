/*
 * Drives the order-completed screen: it records the purchase, builds the list of items it shows
 * and handles the newsletter opt-in shown there. All state lives in the serializable viewData,
 * which is saved to and restored from a Bundle, so viewData must be set before onResume or nothing
 * but an empty list reaches the view. On first creation onViewCreated tracks revenue and refreshes
 * push and user data. onResume builds the description item, plus a newsletter item when asked for,
 * only when no items exist yet. subscribeToNewsletter calls the API and swaps the opt-in item for
 * a confirmation, while detachView and the error path log the opt-in outcome.
 */
package com.alroro.android.photoworld.presentation.ui.check.out.order.successful

import android.aleks.com.eventtracker.EventProperty
import android.os.Bundle
import android.text.SpannableString
import android.view.View

import com.alroro.android.photoworld.R
import com.alroro.android.photoworld.domain.IDataHolder
import com.alroro.android.photoworld.domain.interfaces.IAppDisposableHandler
import com.alroro.android.photoworld.domain.interfaces.IStringProvider
import com.alroro.android.photoworld.domain.logic.ICountryResolver
import com.alroro.android.photoworld.domain.pixumapi.IAlroroApiCallRouter
import com.alroro.android.photoworld.emarsys.IEmarsysApiRouter
import com.alroro.android.photoworld.enums.OrderSuccessfulItemsKind
import com.alroro.android.photoworld.infrastructure.app.com.CustomPushNotificationEvent
import com.alroro.android.photoworld.logger.ILogger
import com.alroro.android.photoworld.logger.Logger
import com.alroro.android.photoworld.messaging.push.IPushProviderManager
import com.alroro.android.photoworld.presentation.base.recyclerview.BaseViewHolder
import com.alroro.android.photoworld.presentation.enums.AppScreen
import com.alroro.android.photoworld.presentation.main.IMainScreenRouter
import com.alroro.android.photoworld.presentation.mvp.BasePresenter
import com.alroro.android.photoworld.presentation.mvp.IDisposableHandler
import com.alroro.android.photoworld.provider.ISchedulerProvider
import com.alroro.android.photoworld.utils.PreferencesUtil
import com.alroro.android.photoworld.utils.Utils
import com.alroro.android.photoworld.utils.managers.UserLoginManager
import com.alroro.android.photoworld.utils.tracker.IEventLogger

import io.reactivex.rxjava3.core.Completable

import javax.inject.Inject

/**
 * The newsletter request is handed to appDisposableHandler, while purchase tracking uses the
 * presenter's own add(), so the two kinds of work are held by different handlers.
 */
class OrderSuccessfulPresenter @Inject constructor(disposableHandler: IDisposableHandler,
                     schedulerProvider: ISchedulerProvider,
                     private val mainScreenRouter: IMainScreenRouter,
                     private val eventLogger: IEventLogger,
                     private val mPushProviderManager: IPushProviderManager,
                     private val dataHolder: IDataHolder,
                     private val preferencesUtil: PreferencesUtil,
                     private val alroroApiCallRouter: IAlroroApiCallRouter,
                     private val mUserLoginManager: UserLoginManager,
                     private val stringProvider: IStringProvider,
                     private val countryResolver: ICountryResolver,
                     private val logger: ILogger,
                     val emarsysApiRouter: IEmarsysApiRouter,
                     private val appDisposableHandler: IAppDisposableHandler) : BasePresenter<IOrderSuccessfulView>(disposableHandler, schedulerProvider), IOrderSuccessfulPresenter {

    /**
     * When this is null, most methods skip their work: no items are built and an empty list
     * reaches the view.
     */
    var viewData: OrderSuccessfulViewData? = null

    private var attachedView: IOrderSuccessfulView? = null

    // It only posts on the bus, which refuses to register a subscriber without @Subscribe methods.
    override fun isAttachable(): Boolean =
        false

    /**
     * Setting subscribtionStarted first stops detachView from logging a second outcome, because
     * the callbacks below log it themselves.
     */
    override fun subscribeToNewsletter() {
        viewData?.subscribtionStarted = true
        // A response whose newsletter flag is false takes the same error path as a thrown failure,
        // just without a throwable to log.
        appDisposableHandler.addDisposable(alroroApiCallRouter.newsletter(true)
                .subscribeOn(schedulerProvider.ioScheduler())
                .observeOn(schedulerProvider.mainThreadScheduler())
                .subscribe({ newsletterResponse ->
                    if (newsletterResponse.newsletter) {
                        viewData?.subscribtionResult = SubscriptionResult.Subscribed
                        trackNewsletterResult()
                        // The opt-in item is taken out of the model list before the confirmation
                        // is added, so the stored list and the view stay in the same order.
                        if (viewData != null && viewData!!.items != null) {
                            viewData!!.showNewsletter = false
                            val itemToRemove = removeItemOfKind(OrderSuccessfulItemsKind.NewsletterAsk)
                            val item = OrderSuccessfulItemNewsletterSubscribed()
                            viewData!!.items.add(item)
                            // The view is told to remove an item only when one of kind
                            // NewsletterAsk was actually found.
                            if (itemToRemove != null) {
                                view?.removeItem(itemToRemove)
                            }
                            view?.addItem(item)
                        }
                    } else {
                        showSubscriptionError(null)
                    }
                }) { throwable -> showSubscriptionError(throwable) })
    }

    override fun onSaveState(outState: Bundle) {
        // This key must match the one read in onRestoreState, or the view data is not restored.
        outState.putSerializable("OrderSuccessfulConstants.ViewData", viewData)
    }

    /**
     * If the user never tapped subscribe, the outcome is logged once on leaving, and it holds
     * whatever subscribtionResult has.
     */
    override fun detachView() {
        if (viewData != null && !viewData!!.subscribtionStarted) {
            trackNewsletterResult()
        }
        super.detachView()
    }

    override fun onRestoreState(savedState: Bundle) {
        // If the key is absent, the cast yields null and viewData is cleared.
        viewData = savedState.getSerializable("OrderSuccessfulConstants.ViewData") as OrderSuccessfulViewData?
    }

    override fun onPrimaryItemClick(item: OrderSuccessfulItem, holder: BaseViewHolder) {
        super.onPrimaryItemClick(item, holder)
    }

    override fun onBackToHomeClicked() {
        runAfterShortDelay { this.onBackPressed() }
    }

    override fun onSecondaryItemClick(item: OrderSuccessfulItem, holder: BaseViewHolder) {
        super.onSecondaryItemClick(item, holder)
    }

    override fun onViewCreated(savedInstanceState: Bundle?, inflatedView: View?) {

        dataHolder.setLastVisitedScreen(AppScreen.OrderCompleted)

        // A non-null bundle means the screen is being recreated, so skipping here keeps revenue
        // and purchase from being counted twice.
        if (savedInstanceState == null) {
            trackOrderPurchase()
        }
        eventLogger.setCheckoutStep(null)
        // The event is posted only when notifications are off and the app's notification settings
        // were never opened.
        if (!preferencesUtil.hasAppNotificationSettingsOpened() && !Utils.areNotificationsEnabled()) {
            eventBus.post(CustomPushNotificationEvent())
        }
    }

    override fun attachView(view: IOrderSuccessfulView?) {
        // The qualified super picks BasePresenter's attachView.
        super<BasePresenter>.attachView(view)
        attachedView = view
    }

    override fun onBackPressed() {
        // The first back press opens the store screen and sets rateUsDialogShown, and the next one
        // opens the main screen. With null viewData every press goes to the store screen.
        if (viewData != null && viewData!!.rateUsDialogShown) {
            mainScreenRouter.showMainScreenWithSaleItemGroup(false, false, null, false)
        } else {
            mainScreenRouter.showStoreScreen()
            viewData?.rateUsDialogShown = true
        }
    }

    private fun trackNewsletterResult() {

        // This returns early only for a non-null viewData whose opt-in was never shown. A null
        // viewData still falls through and logs "Error".
        if (viewData != null && !viewData!!.newsletterShown) {
            return  //No need to track if no newsletter opt in was displayed at all
        }

        // "Error" covers both SubscriptionResult.Error and a result that was never set.
        var result = "Error"

        when (viewData?.subscribtionResult) {

            SubscriptionResult.Subscribed -> result = "Subscribed"

            SubscriptionResult.NotSubscribed -> result = "Not Subscribed"

            else -> {}

        }

        eventLogger.logEvent("Flow: Newsletter Subscription", EventProperty("Result", result))
    }

    override fun onResume() {

        // This is logged on every resume, so returning to the screen logs it again.
        eventLogger.logEvent("Sheet: Order Complete",
                EventProperty("Order Number", viewData?.orderNumber),
                EventProperty("Newsletter Section Displayed", viewData?.showNewsletter ?: false))

        mPushProviderManager.registerDevice()
        mPushProviderManager.scheduleScreenReminder(AppScreen.OrderCompleted)
        countryResolver.isGermany()

        val items = viewData?.items

        // Items are built only when the list is missing or empty, so a restored list keeps its
        // subscription state across resumes.
        if (items == null || items.isEmpty()) {
            // The first name fills the format placeholder, and an empty string is used when there
            // is no user data or no name.
            val descriptionText = String.format(stringProvider.getString(R.string.we_received_your_order), mUserLoginManager.getUserData()?.firstName ?: "")

            // The newsletter item follows the description only when showNewsletter is set, which
            // gives a list of two items instead of one.
            if (viewData != null && viewData!!.showNewsletter) {
                viewData?.items = mutableListOf(
                        OrderSuccessfulItemDescription(descriptionText,
                                stringProvider.getString(R.string.order_number2),
                                viewData?.orderNumber,
                                countryResolver.isGermany()),
                        OrderSuccessfulItemNewsletter(mUserLoginManager.getUserEmail()))


            } else {
                viewData?.items = mutableListOf(OrderSuccessfulItemDescription(descriptionText,
                        stringProvider.getString(R.string.order_number2),
                        viewData?.orderNumber,
                        countryResolver.isGermany()))
            }
        }

        // A null viewData or null items sends an empty list to the view.
        view?.setItems(viewData?.items ?: emptyList())


    }

    private fun trackOrderPurchase() {

        val total = viewData?.estimate
                ?.total
        // A missing estimate, total or cost becomes 0.0. A value of 12.5f becomes 12.5.
        val orderTotal = total?.totalOrderCost?.value?.toDouble() ?: 0.0
        val currency = total?.totalOrderCost?.currencyIso
        eventLogger.trackRevenue(orderTotal, currency)

        val orderNumber = viewData?.orderNumber

        val promoCode = total?.promoCode?.code
        eventLogger.trackPurchase(orderNumber,
                currency,
                promoCode,
                total?.shippingCost?.value ?: 0f,
                total?.totalOrderCost?.value ?: 0f)

        mPushProviderManager.trackOrderValue(orderTotal)
        // The same order total is passed both as the order value and as the credit value.
        mPushProviderManager.trackCreditValue(orderTotal)

        // The push registration refresh runs on the io scheduler, and its result is only logged.
        add(Completable.fromRunnable { mPushProviderManager.refreshRegistration() }
                .subscribeOn(schedulerProvider.ioScheduler())
                .subscribe({ Logger.logInfo(tag, "mPushProviderManager.initCustomData() success") }) { throwable -> Logger.logError(tag, throwable.message, throwable) })

        // set user data after place order
        add(alroroApiCallRouter.userData()
                .flatMap { alroroUserData -> emarsysApiRouter.updateUserData(alroroUserData) }
                .map { alroroUserData ->

                    mUserLoginManager.saveUserData(alroroUserData)

                    // subscribe ignores the 0 this returns; saving the user data in this step is
                    // what counts.
                    0
                }.subscribeOn(schedulerProvider.ioScheduler())
                .observeOn(schedulerProvider.ioScheduler())
                .subscribe({ Logger.logInfo(tag, "setUserData() success") }) { throwable ->
                    Logger.logError(tag, throwable.message, throwable)
                }
        )
    }

    /**
     * This marks the result as Error and logs it, then resets the newsletter row to the opt-in
     * form with the user's email and shows a generic dialog with an empty title.
     */
    private fun showSubscriptionError(throwable: Throwable?) {

        viewData?.subscribtionResult = SubscriptionResult.Error
        trackNewsletterResult()

        // updateItem gets a new OrderSuccessfulItemNewsletter built from the user's email.
        view?.updateItem(OrderSuccessfulItemNewsletter(mUserLoginManager.getUserEmail()))
        mainScreenRouter.showFormattedDialog(SpannableString(""),
                stringProvider.getString(R.string.oops_went_wrong_sometimes),
                stringProvider.getString(R.string.ok),
                true)

        // Only thrown failures are logged; a negative API answer passes null.
        if (throwable != null) {
            logger.logThrowable(tag, throwable)
        }
    }

    /**
     * This searches the list in order for the first item whose kind is the same reference as
     * itemsKind, then removes it and returns it. For [Description, NewsletterAsk] and
     * NewsletterAsk, index 1 is removed. With no match or no list it returns null.
     */
    private fun removeItemOfKind(itemsKind: OrderSuccessfulItemsKind): OrderSuccessfulItem? {

        var itemIndex = -1
        if (viewData != null && viewData!!.items != null) {
            val items = viewData!!.items

            var i = 0
            val s = items!!.size
            while (i < s) {

                val item = items[i]

                val kindToSearch = item.kind
                if (kindToSearch === itemsKind) {
                    itemIndex = i
                    break
                }
                i++
            }
        }

        var removedItem: OrderSuccessfulItem? = null

        // The index is checked against the current size again before removeAt, so an out-of-range
        // index cannot be removed.
        if (itemIndex >= 0 && viewData != null && viewData!!.items != null && itemIndex < viewData!!.items!!.size) {
            removedItem = viewData!!.items!!.removeAt(itemIndex)
        }

        return removedItem
    }

    companion object {

        /**
         * This is the class's simple name, used as the log tag in every log call here.
         */
        val tag: String = OrderSuccessfulPresenter::class.java.simpleName
    }
}
