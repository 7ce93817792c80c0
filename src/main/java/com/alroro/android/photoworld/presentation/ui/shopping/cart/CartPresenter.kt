/*
 * Presents the shopping cart. Cart data is loaded through the interactor on the IO scheduler and
 * handed to the view on the main thread. Price estimates are requested again whenever the items, a
 * quantity or the promo code changes. cartViewData is the shared state: showCartData replaces it,
 * and refreshEstimates reads it and writes the estimate and promo fields back into it. Dialog
 * results and promo-code events arrive over the EventBus, which is registered only between onStart
 * and onStop. Every subscription goes into one CompositeDisposable.
 */
package com.alroro.android.photoworld.presentation.ui.shopping.cart

import android.aleks.com.eventtracker.EventProperty
import android.content.Context
import com.alroro.android.photoworld.R
import com.alroro.android.photoworld.domain.IDataHolder
import com.alroro.android.photoworld.domain.estimate.PsoCost
import com.alroro.android.photoworld.domain.interfaces.IMultiProjectManger
import com.alroro.android.photoworld.domain.interfaces.IPreferencesRepository
import com.alroro.android.photoworld.domain.interfaces.IStringProvider
import com.alroro.android.photoworld.domain.localization.IPriceFormatter
import com.alroro.android.photoworld.domain.order.IPurchaseRepo
import com.alroro.android.photoworld.enums.PaymentProcessorKind
import com.alroro.android.photoworld.infrastructure.app.com.PromoCodeFromIntentReceivedEvent
import com.alroro.android.photoworld.infrastructure.app.com.PromoCodeTryApplyEvent
import com.alroro.android.photoworld.infrastructure.app.com.VideoTutorialEvent
import com.alroro.android.photoworld.infrastructure.di.annotations.AppContext
import com.alroro.android.photoworld.logger.ILogger
import com.alroro.android.photoworld.messaging.push.IPushProviderManager
import com.alroro.android.photoworld.models.PromoCodeClaimResult
import com.alroro.android.photoworld.models.UserLoggedInActionData
import com.alroro.android.photoworld.models.promo.code.PromoCodeOverviewT
import com.alroro.android.photoworld.popupdialogs.DialogButtonParams
import com.alroro.android.photoworld.popupdialogs.models.ConfirmationDialogResult
import com.alroro.android.photoworld.popupdialogs.models.MultiButtonsDialogResult
import com.alroro.android.photoworld.popupdialogs.models.ResultType
import com.alroro.android.photoworld.presentation.enums.AppScreen
import com.alroro.android.photoworld.presentation.ui.shopping.cart.models.CartItem
import com.alroro.android.photoworld.presentation.ui.shopping.cart.models.CartViewData
import com.alroro.android.photoworld.presentation.ui.shopping.cart.models.CartViewItem
import com.alroro.android.photoworld.presentation.ui.shopping.cart.models.CartViewItemType
import com.alroro.android.photoworld.provider.ISchedulerProvider
import com.alroro.android.photoworld.utils.IColorHelper
import com.alroro.android.photoworld.utils.tracker.IEventLogger
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.CompositeDisposable
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class CartPresenter @Inject constructor(
    private val interactor: ICartInteractor,
    private val router: ICartRouter,
    private val logger: ILogger,
    private val schedulerProvider: ISchedulerProvider,
    private val stringProvider: IStringProvider,
    private val colorHelper: IColorHelper,
    @param:AppContext private val context: Context,
    private val preferencesRepository: IPreferencesRepository,
    private val purchaseRepo: IPurchaseRepo,
    private val eventLogger: IEventLogger,
    private val eventBus: EventBus,
    private val priceFormatter: IPriceFormatter,
    private val dataHolder: IDataHolder,
    private var pushProviderManager: IPushProviderManager,
    private var multipleProjectsManager: IMultiProjectManger
) : ICartPresenter {

    /**
     * Every view call uses a safe call, so before attachView the results still update presenter
     * state but nothing reaches the screen.
     */
    private var cartView: ICartView? = null

    /**
     * Holds the loads, estimates, quantity updates and delayed dialog calls alike, so onStop
     * cancels all of them together.
     */
    private val disposables: CompositeDisposable = CompositeDisposable()

    /**
     * Null until the first showCartData. It then carries the items, the estimate response and both
     * promo-code fields used by later refreshes.
     */
    private var cartViewData: CartViewData? = null

    /**
     * Set by confirmEditItem and onRemoveClick and read when the matching confirmation dialog
     * comes back positive. Only one item is kept, so a newer dialog replaces the older choice.
     */
    private var pendingItem: CartItem? = null

    /**
     * Counts only entries whose type is CartItem, so other view entries never change the number. A
     * null cartViewData gives a count of 0.
     */
    private fun buildCartSummary(): String {
        val orderCost: PsoCost? = cartViewData?.estimates?.total?.totalOrderCost
        val total: String = priceFormatter.formatPso(orderCost)

        var containsResource: String

        val itemsCount: Int = cartViewData?.items
            ?.filter { item -> item.type === CartViewItemType.CartItem }
            ?.size ?: 0

        // The singular string takes only the formatted total. The plural string takes the count
        // and then the total, and is also used for 0. For example, three project entries give
        // format(plural, 3, total).
        if (itemsCount == 1) {
            containsResource = stringProvider.getString(R.string.cart_has_1_item)
            return String.format(containsResource, total)
        } else {
            containsResource = stringProvider.getString(R.string.your_cart_is_has_items_checkout)
            return String.format(
                containsResource, itemsCount,
                total
            )
        }
    }

    /**
     * Reached from the duplicate button. It does nothing unless multipleProjectsManager is active.
     * It passes no item view and true, and labels the button with the checkout text.
     */
    private fun checkoutItem(itemData: CartItem) {
        if (multipleProjectsManager.isActive()) {
            router.openProject(
                itemData,
                null,
                cartView?.getCurrentFragment(),
                true,
                stringProvider.getString(R.string.checkout)
            )
        }
    }

    /**
     * A null item, such as an unset pendingItem, is ignored. The item view is looked up before the
     * asynchronous prepareItem call so it can be handed to the router afterwards.
     */
    private fun editProject(item: CartItem?) {
        if (null == item)
            return

        val itemView = cartView?.getItemView(item)

        val disposable = Single
            .fromCallable { interactor.prepareItem(item) }
            .subscribeOn(schedulerProvider.ioScheduler())
            .observeOn(schedulerProvider.mainThreadScheduler())
            .subscribe({ cartItem ->
                eventLogger.logEvent("Flow: Edit Project", EventProperty("Project Id", cartItem.printBase.bookID))
                // Passes false and the proceed label, where checkoutItem passes true and the
                // checkout label.
                router.openProject(
                    cartItem, itemView, cartView?.getCurrentFragment(), false,
                    stringProvider.getString(R.string.proceed_cart_btn)
                )
            }, { throwable ->
                cartView?.renderState(CartViewState.Error)
                logger.logThrowable(TAG, throwable)
            })

        disposables.add(disposable)
    }

    /**
     * Runs on every onStart, so the event and the reminder repeat each time the cart is shown
     * again.
     */
    private fun showCartScreen() {
        eventLogger.logEvent("Sheet: Cart")
        pushProviderManager.scheduleScreenReminder(AppScreen.Cart)
    }

    /**
     * Shows loading and disables checkout before each request. Only a response that matches the
     * current sequence and has a positive items cost enables checkout again.
     */
    private fun refreshEstimates() {

        cartView?.setLoadingVisible(true)
        cartView?.setCheckoutEnabled(false)

        val items = cartViewData?.projectItems
        // With no project items no estimate is requested; the loading indicator is hidden and
        // checkout stays disabled.
        if (items.isNullOrEmpty()) {
            cartView?.setLoadingVisible(false)
            return
        }

        // The whole cartViewData goes to estimateCart, including any promoCode set by the promo
        // events below.
        val disposable = Single.fromCallable { interactor.estimateCart(cartViewData) }
            .subscribeOn(schedulerProvider.ioScheduler())
            .observeOn(schedulerProvider.mainThreadScheduler())
            .subscribe({ response ->

                // skip outdated responses
                if (null == cartViewData || response.sequence != cartViewData!!.estimateSequence) {
                    // A response whose sequence differs from the current estimate sequence belongs to
                    // an earlier cart state and is dropped; the loading indicator and disabled
                    // checkout then stay until a matching response arrives.
                    return@subscribe
                }

                var fieldCode: String? = null
                // Promo handling runs only for a non-empty code that differs, ignoring case, from
                // savedPromoCode, the code stored at the last refresh. Re-estimating with the
                // same code therefore does not repeat the event or the result dialog.
                if(!response.total?.promoCode?.code.isNullOrEmpty()) {
                    if (!response.total?.promoCode?.code.equals(cartViewData?.savedPromoCode, true)) {
                        val pModel = PromoCodeOverviewT(response.total?.promoCode)
                        val param =
                            if (!pModel.validityDescription.isNullOrEmpty()) EventProperty(
                                "Description",
                                pModel.validityDescription
                            ) else null
                        // The event logs the model name uppercased, whatever case the server
                        // returned.
                        val pCode = pModel.name.uppercase()
                        eventLogger.logEvent(
                            "Flow: Promo Code Result",
                            EventProperty("Promo Code", pCode),
                            EventProperty("IsActive", pModel.isActive),
                            EventProperty("IsValid", pModel.isValid),
                            *listOfNotNull(param).toTypedArray()
                        )

                        // An active code is stored uppercased. An inactive one clears the stored
                        // id instead. For example, an active "abc" stores "ABC", which the next
                        // refresh then matches against ignoring case.
                        if (response.total?.promoCode?.isActive == true) {
                            purchaseRepo.consumePurchase(response.total?.promoCode?.code?.uppercase() ?: "")
                        } else {
                            purchaseRepo.consumePurchase("")
                        }

                        fieldCode = response.total?.promoCode?.code

                        // A code that came from the unclaimed-code preference is cleared there
                        // once the server has reported on it.
                        if (fieldCode.equals(preferencesRepository.notClaimedPromoCode, true)) {
                            preferencesRepository.notClaimedPromoCode = ""
                        }

                        val promoCodeClaimResult =
                            PromoCodeClaimResult(pModel, pModel.isValid, false)
                        // The result dialog is shown for valid and invalid codes alike, with
                        // isValid passed through.
                        router.showPromoCodeResult(promoCodeClaimResult)
                    }

                } else if(response.total?.promoCode?.code.isNullOrEmpty()) {
                    // A response with no code clears the stored purchase id.
                    purchaseRepo.consumePurchase("")
                }

                // savedPromoCode and promoCode both take the code just stored, so the next refresh
                // compares against it.
                cartViewData?.apply {
                    savedPromoCode = purchaseRepo.getPurchaseId()
                    promoCode = purchaseRepo.getPurchaseId()
                    estimates = response

                    val titleShipping = stringProvider.getString(R.string.shipping)
                    // When an ISO code is present it is appended in parentheses before the colon,
                    // for example title(DE):. Otherwise only the title and a colon are shown.
                    shippingCountryText = if (!response.shippingCountryIso.isNullOrEmpty()) "$titleShipping(${response.shippingCountryIso}):"
                     else "$titleShipping:"
                    // The label shows the stored id, or the apply-voucher text when there is none.
                    promoCodeText = if (!purchaseRepo.getPurchaseId().isNullOrEmpty())
                        purchaseRepo.getPurchaseId()
                    else stringProvider.getString(R.string.apply_voucher)
                }
                cartView?.showEstimates(response)
                cartView?.setLoadingVisible(false)

                // A missing items cost counts as 0, so checkout stays disabled.
                val estimates = response.total?.totalItemsCost?._value ?: 0f
                if (estimates > 0f) {
                    cartView?.setCheckoutEnabled(true)
                }
            }, { error ->
                cartView?.setLoadingVisible(false)
                // On failure only the loading indicator is hidden. Checkout stays disabled and no
                // error state is rendered.
                logger.logThrowable(TAG, error)
            })

        disposables.add(disposable)
    }

    /**
     * Replaces cartViewData as a whole, so the promo fields are rebuilt here before the first
     * estimate. An empty item list renders EmptyCart.
     */
    private fun showCartData(viewData: CartViewData) {

        cartViewData = viewData
        cartView?.showCartData(viewData)
        cartView?.renderState(if (viewData.items.isEmpty()) CartViewState.EmptyCart else CartViewState.CartItems)

        // Falls back from the stored purchase id to the uppercased unclaimed promo code, then to an
        // empty string, so promoCode is never null here.
        var code: String? = purchaseRepo.getPurchaseId()
        if (code.isNullOrEmpty()) {
            code = preferencesRepository.notClaimedPromoCode?.uppercase()
            if (code.isNullOrEmpty()) {
                code = ""
            }
        }

        cartViewData?.apply {
            // savedPromoCode keeps the raw purchase id, which may be null or empty, unlike
            // promoCode.
            savedPromoCode = purchaseRepo.getPurchaseId()
            promoCode = code
        }

        // Runs after promoCode is set so the estimate request carries it. It returns early when
        // there are no project items.
        refreshEstimates()
    }

    /**
     * A positive answer comes back through onConfirmationDialogResult under EDIT_CONFIRM_TAG and
     * calls editProject with pendingItem.
     */
    private fun confirmEditItem(itemData: CartItem) {
        pendingItem = itemData
        router.showConfirmationDialog(
            EDIT_CONFIRM_TAG,
            stringProvider.getString(R.string.sure_edit_cart_project),
            stringProvider.getString(R.string.yes),
            stringProvider.getString(R.string.cancel)
        )
    }

    private fun removeCartItem(item: CartItem?) {

        if (null == item)
            return

        val disposable = Single
            .fromCallable {
                // The following map ignores this result. It only makes sure the cart reload from
                // the current cartViewData runs after this call. showCartData then re-renders the
                // cart and re-estimates.
                interactor.refreshItem(item)
            }.map {
                interactor.refreshCartData(cartViewData)
            }
            .subscribeOn(schedulerProvider.ioScheduler())
            .observeOn(schedulerProvider.mainThreadScheduler())
            .subscribe({ data ->
                eventLogger.logEvent("Flow: Remove From Cart", EventProperty("Project Id", item.printBase.bookID))
                showCartData(data)
            }, { error ->
                cartView?.renderState(CartViewState.Error)
                logger.logThrowable(TAG, error)
            })

        disposables.add(disposable)
    }

    /**
     * Runs the call on the main thread after 200 ms. Errors are dropped by IgnoreErrorConsumer.
     * The subscription is tracked so onStop cancels calls still pending.
     */
    private fun scheduleDelayedCall(delayedCall: () -> Any) {
        // delay without a scheduler emits on RxJava's computation scheduler, so the observeOn is
        // what brings the call back to the main thread.
        disposables.add(
            Completable.complete()
                .delay(200, TimeUnit.MILLISECONDS)
                .subscribeOn(schedulerProvider.mainThreadScheduler())
                .observeOn(schedulerProvider.mainThreadScheduler())
                .subscribe(
                    DelayedCallAction(delayedCall),
                    IgnoreErrorConsumer
                )
        )
    }

    /**
     * Shared by the add-product button, onStartNewProject and a positive answer to the empty-cart
     * dialog.
     */
    private fun startProjectFromCart() {
        eventLogger.logEvent("Flow: Start Project From Cart")
        router.openStartProject()
    }

    override fun onPromoCodeClick() {
        // The current id may be null or empty.
        router.openPromoCode(purchaseRepo.getPurchaseId())
    }

    override fun onAddProductClick() {
        scheduleDelayedCall { startProjectFromCart() }
    }

    /**
     * The empty check uses the passed data, but buildCartSummary reads cartViewData. A positive
     * answer to the proceed dialog comes back as HAS_ITEMS_TAG and runs onCheckout.
     */
    override fun onCartLoaded(data: CartViewData?) {
        scheduleDelayedCall {
            val items = data?.items

            if (items.isNullOrEmpty()) {
                router.showConfirmationDialog(
                    EMPTY_CART_TAG,
                    stringProvider.getString(R.string.your_cart_is_empty),
                    stringProvider.getString(R.string.start_a_project),
                    stringProvider.getString(R.string.cancel)
                )

            } else {
                router.showProceedDialog(
                    HAS_ITEMS_TAG,
                    "",
                    buildCartSummary(),
                    stringProvider.getString(R.string.proceed_to_payment2),
                    stringProvider.getString(R.string.cancel),
                    false
                )
            }
        }
    }

    /**
     * A valid item gets a two-button dialog whose dataObject is the item itself, answered in
     * onMultiButtonsDialogResult. An invalid item goes straight to the edit confirmation.
     */
    override fun onEditClick(itemData: CartItem, index: Int) {
        scheduleDelayedCall {
            if (itemData.isValid) {
                router.showMultiButtonsDialog(
                    itemData,
                    TAG,
                    "",
                    "",
                    listOf(
                        DialogButtonParams(
                            stringProvider.getString(R.string.edit_product),
                            colorHelper.getColorFromResource(context, R.color.charcoal_black),
                            EDIT_ITEM_CODE
                        ),
                        DialogButtonParams(
                            stringProvider.getString(R.string.duplicate),
                            colorHelper.getColorFromResource(context, R.color.charcoal_black),
                            DUPLICATE_ITEM_CODE
                        )
                    ), true
                )
            } else {
                confirmEditItem(itemData)
            }
        }
    }

    override fun attachView(view: ICartView) {
        cartView = view
    }

    /**
     * The EventBus is registered before loading starts, so dialog results and promo events that
     * arrive during the load are received. The load passes null, unlike removeCartItem, which
     * passes the current cartViewData.
     */
    override fun onStart() {

        cartView?.renderState(CartViewState.Loading)

        eventBus.register(this)

        showCartScreen()

        val disposable = Single.fromCallable { interactor.refreshCartData(null) }
            .subscribeOn(schedulerProvider.ioScheduler())
            .observeOn(schedulerProvider.mainThreadScheduler())
            .subscribe({ data ->
                showCartData(data)
            }, { error ->
                cartView?.renderState(CartViewState.Error)
                logger.logThrowable(TAG, error)
            })

        disposables.add(disposable)
    }

    override fun onCheckout() {

        // valid starts true only when the list has more than one entry of any type. With 0 or 1
        // entries the error dialog is shown with removeIndex still -1.
        var valid = (cartViewData?.items?.size ?: 0) > 1
        var removeIndex = -1

        cartViewData?.items?.forEachIndexed { index, item ->
            if (item.type === CartViewItemType.CartItem) {
                // The cast relies on every entry typed CartItem being a CartViewItem.Project.
                // Otherwise it throws ClassCastException.
                val cartViewItem = item as CartViewItem.Project
                if (!cartViewItem.cartItem.isValid) {
                    // Every invalid project clears valid, but only the first one's index is kept.
                    // For example, invalid entries at 2 and 5 give removeIndex 2.
                    if (removeIndex < 0)
                        removeIndex = index
                    valid = false
                }
            }
        }

        eventLogger.logEvent("Flow: Proceed To Payment", EventProperty("HasValidationErrors", removeIndex >= 0))

        if (!valid) {

            router.showErrorDialog(CANT_CHECKOUT_TAG, stringProvider.getString(R.string.projects_require_your_attention), true)
            if (removeIndex >= 0) cartView?.removeItemAt(removeIndex)
            return
        }

        // A missing estimate counts as needing payment. A non-positive total order cost is logged
        // as "Full Discount" and skips payment-method selection.
        val valueRequired = cartViewData?.estimates?.total?.totalOrderCost?.isPositiveValue ?: true
        if (!valueRequired) {
            eventLogger.logEvent("Flow: Payment Method Selected", EventProperty("Payment Method", "Full Discount"))
        }

        // A logged-in user goes to the payment-method screen, or straight to processor None when
        // nothing is due. Otherwise the action data records whether the method screen is needed
        // before the payment flow opens.
        if (preferencesRepository.isUserLoggedIn) {
            if (valueRequired) {
                router.openPaymentMethod()
            } else {
                router.openPaymentProcessor(PaymentProcessorKind.None)
            }
        } else {
            val actionData = UserLoggedInActionData("CartFragment")
            actionData.showPaymentMethodScreen = valueRequired
            dataHolder.setUserLoggedInActionData(actionData)
            router.openPayment()
        }
    }

    /**
     * Only the interactor is disposed here. This presenter's own subscriptions are cleared in
     * onStop.
     */
    override fun dispose() {
        interactor.dispose()
    }

    override fun onQuantityChanged(type: QuantityChangeType, item: CartItem, index: Int) {

        // No lower bound is applied here: a quantity of 1 with Decrease sends 0 to updateQuantity.
        val newCount = item.orderBase.quantity.toInt() + if (type == QuantityChangeType.Increase) 1 else -1

        val disposable = Single.fromCallable {
            interactor.updateQuantity(
                item,
                newCount
            )
        }.subscribeOn(schedulerProvider.ioScheduler())
            .observeOn(schedulerProvider.mainThreadScheduler())
            .subscribe({ resultItem ->

                item.orderBase = resultItem.orderBase
                // Count is read after item.orderBase has been replaced, so it logs the quantity
                // the interactor returned.
                eventLogger.logEvent(
                    "Flow: Cart Item Quantity Changed",
                    EventProperty("Result", if (type == QuantityChangeType.Increase) "Increase" else "Decrease"),
                    EventProperty("Count", item.orderBase.quantity),
                    EventProperty("Project Id", item.printBase.bookID)
                )
                cartView?.updateItem(item, index)

                // Re-estimates so the totals follow the new quantity. Checkout stays disabled
                // until a matching response arrives.
                refreshEstimates()
            }, { error ->
                cartView?.renderState(CartViewState.Error)
                logger.logThrowable(TAG, error)
            })

        disposables.add(disposable)
    }

    /**
     * After this, dialog results and promo events posted while the cart is hidden are not
     * received.
     */
    override fun onStop() {
        eventBus.unregister(this)
        // Cleared, not disposed: the cart loads again when it comes back on screen.
        disposables.clear()
    }


    override fun onHelpClick() {
        eventBus.post(VideoTutorialEvent(VideoTutorialEvent.VideoViewFragmentAction.CartHelp))
    }

    override fun onItemClick(itemData: CartItem, index: Int) {
        // Opens the category only when both the id and productCategory are non-null. Otherwise the
        // click does nothing.
        itemData.printBase.id?.let { bookId ->
            itemData.printParametersBase.productCategory?.let { category -> router.openProductCategory(category, bookId) }
        }
    }

    @Subscribe
    fun onConfirmationDialogResult(confDialogResult: ConfirmationDialogResult) {

        // Results are matched by their dataObject string against this class's tags. A negative
        // answer shows the empty state only for the remove dialog, and other negatives are
        // ignored. Any non-negative result is treated as confirmation.
        if (confDialogResult.resultType === ResultType.Negative) {
            if (confDialogResult.dialogModel.dataObject.toString() == REMOVE_CONFIRM_TAG) {
                cartView?.showEmptyState()
            }

        } else if (confDialogResult.dialogModel.dataObject is String) {
            when (confDialogResult.dialogModel.dataObject.toString()) {
                EMPTY_CART_TAG -> {
                    startProjectFromCart()
                }

                HAS_ITEMS_TAG ->
                    onCheckout()

                // If pendingItem was never set, editProject returns without doing anything.
                EDIT_CONFIRM_TAG -> editProject(pendingItem)

                REMOVE_CONFIRM_TAG ->
                    removeCartItem(pendingItem)
            }
        }
    }


    @Subscribe
    fun onMultiButtonsDialogResult(result: MultiButtonsDialogResult) {

        val data = result.dataObject

        // Only results carrying a CartItem are handled. The edit button leads to a second
        // confirmation, and unknown codes are ignored.
        if (data is CartItem) {
            when (result.buttonParams.buttonActionCode) {
                EDIT_ITEM_CODE -> confirmEditItem(data)
                DUPLICATE_ITEM_CODE -> checkoutItem(data)
                else -> {
                }
            }
        }
    }

    @Subscribe
    fun onPromoCodeFromIntentReceivedEvent(event: PromoCodeFromIntentReceivedEvent) {
        // A code from an intent is ignored while a purchase id is already stored.
        val totalCode = purchaseRepo.getPurchaseId()
        if (!totalCode.isNullOrEmpty()) return

        // Trims and uppercases the code, so " abc " becomes "ABC".
        val pCode = event.promoCode.trim().uppercase()
        eventLogger.logEvent(
            "Flow: Apply Promo Code",
            EventProperty("Promo Code", pCode)
        )

        // Before the first load cartViewData is null, so nothing is stored, and refreshEstimates
        // returns early because there are no items.
        cartViewData?.promoCode = pCode
        refreshEstimates()
    }

    @Subscribe
    fun onPromoCodeTryApplyEvent(promoCode: PromoCodeTryApplyEvent) {

        // Trimmed input equal to promoCode, ignoring case, is not applied again; " abc" matches
        // "ABC".
        if (!promoCode.promoCode.trim().equals(cartViewData?.promoCode, true)) {

            val pCode = promoCode.promoCode.trim().uppercase()
            eventLogger.logEvent(
                "Flow: Apply Promo Code",
                EventProperty("Promo Code", pCode)
            )

            cartViewData?.promoCode = pCode
            refreshEstimates()
        }
    }

    override fun onStartNewProject() {
        scheduleDelayedCall { startProjectFromCart() }
    }

    override fun onRemoveClick(itemData: CartItem, index: Int) {
        // Unlike edits, this dialog opens without the 200 ms delay. Cancelling it shows the empty
        // state.
        pendingItem = itemData
        router.showConfirmationDialog(
            REMOVE_CONFIRM_TAG,
            stringProvider.getString(R.string.sure_remote_from_cart),
            stringProvider.getString(R.string.yes),
            stringProvider.getString(R.string.cancel)
        )
    }

    companion object {
        /**
         * These are the buttonActionCode values of the two edit-menu buttons matched in
         * onMultiButtonsDialogResult.
         */
        const val EDIT_ITEM_CODE: Int = 1
        const val DUPLICATE_ITEM_CODE: Int = 2

        /**
         * Every dialog tag begins with the class's simple name, which keeps these results apart
         * from other dialogs posted on the shared EventBus.
         */
        private val TAG = CartPresenter::class.java.simpleName
        internal val EMPTY_CART_TAG = TAG + "_EMPTY"
        internal val HAS_ITEMS_TAG = TAG + "_HAS_ITEMS"
        private val EDIT_CONFIRM_TAG = TAG + "_EDIT_ITEM_CONFIRM"
        private val REMOVE_CONFIRM_TAG = TAG + "_REMOVE_ITEM_CONFIRM"

        private val CANT_CHECKOUT_TAG = TAG + "_CANT_CHECKOUT"
    }
}
