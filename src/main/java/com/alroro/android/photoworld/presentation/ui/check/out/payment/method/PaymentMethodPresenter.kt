/*
 * Builds the checkout list of payment options from the client configuration's feature flags and
 * the draft orders, keeps the user's current choice, and hands both to an attached view. The view
 * must be attached before start, which renders the list, logs the options shown on the IO
 * scheduler and schedules a screen reminder. A tap records the choice and, after a 200 ms delay on
 * the main looper, either re-renders the list or asks the router to open the card-type sheet;
 * onPaymentProcessorSelected sets a kind directly. stop logs the chosen method and routes to that
 * processor, and onDestroy cancels pending main-thread work and subscriptions.
 */
package com.alroro.android.photoworld.presentation.ui.check.out.payment.method

import android.aleks.com.eventtracker.EventProperty
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.mibedex.com.imagepicker.models.UserFeatureFlagKind
import com.alroro.android.photoworld.R
import com.alroro.android.photoworld.domain.IDataHolder
import com.alroro.android.photoworld.domain.interfaces.IOrderRepository
import com.alroro.android.photoworld.domain.interfaces.IPrintRepository
import com.alroro.android.photoworld.domain.logic.PrintLogic
import com.alroro.android.photoworld.domain.models.OrderBase
import com.alroro.android.photoworld.enums.PaymentProcessorKind
import com.alroro.android.photoworld.infrastructure.di.annotations.AppContext
import com.alroro.android.photoworld.logger.Logger
import com.alroro.android.photoworld.messaging.push.IPushProviderManager
import com.alroro.android.photoworld.models.ClientConfigT
import com.alroro.android.photoworld.presentation.enums.AppScreen
import com.alroro.android.photoworld.presentation.ui.check.out.payment.method.models.PaymentMethodItem
import com.alroro.android.photoworld.presentation.ui.check.out.payment.method.models.PaymentMethodViewItem
import com.alroro.android.photoworld.provider.ISchedulerProvider
import com.alroro.android.photoworld.utils.tracker.IEventLogger
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import java.util.concurrent.Callable
import javax.inject.Inject

/**
 * Holds the view and the selection in memory only; the selection starts as NotSelected, so no row
 * is checked on the first render unless a builder branch matches it.
 */
class PaymentMethodPresenter @Inject constructor(
    @AppContext private val context: Context,
    private val router: IPaymentMethodRouter,
    private val dataHolder: IDataHolder,
    private val schedulerProvider: ISchedulerProvider,
    private var pushProviderManager: IPushProviderManager,
    private var orderRepository: IOrderRepository,
    private val printRepository: IPrintRepository,
    private val printLogic: PrintLogic,
    private val eventLogger: IEventLogger
) : IPaymentMethodPresenter {

    /**
     * Nullable so every view call is skipped until attachView runs; nothing in this class sets it
     * back to null.
     */
    private var view: IPaymentMethodView? = null

    /**
     * Read by every builder branch: it decides which row is checked and, for the card row, which
     * card kind that row shows.
     */
    private var selectedPaymentProcessor: PaymentProcessorKind = PaymentProcessorKind.NotSelected

    companion object {
        private val TAG: String = PaymentMethodPresenter::class.java.simpleName
    }

    /**
     * Bound to the main looper so calls posted by runDelayed reach the view on the UI thread,
     * whichever thread posted them.
     */
    private var handler: Handler = Handler(Looper.getMainLooper())
    /**
     * Collects the event-logging subscriptions so onDestroy can dispose them together.
     */
    private val disposables = CompositeDisposable()
    // A delayed call removed by onDestroy (the screen's stop) runs again on the next start.
    private var pendingCall: (() -> Unit)? = null

    /**
     * Only three card brands have their own icon; any other kind falls back to the generic card
     * drawable.
     */
    private fun getPaymentIconRes(paymentProcessor: PaymentProcessorKind): Int = when (paymentProcessor) {
        PaymentProcessorKind.Amex -> R.drawable.amex
        PaymentProcessorKind.Visa -> R.drawable.visa
        PaymentProcessorKind.Mastercard -> R.drawable.mastercard
        else -> R.drawable.card
    }

    /**
     * Kinds with no branch here, such as NotSelected, get an empty label.
     */
    private fun getPaymentLabel(paymentProcessor: PaymentProcessorKind): String {
        return when (paymentProcessor) {
            PaymentProcessorKind.Dankort -> context.getString(R.string.dankort)
            PaymentProcessorKind.Paypal -> context.getString(R.string.pay_pal)
            PaymentProcessorKind.Invoice -> context.getString(R.string.proceed_to_payment_with_invoice)
            PaymentProcessorKind.Amex -> context.getString(R.string.amex)
            PaymentProcessorKind.Visa -> context.getString(R.string.visa)
            PaymentProcessorKind.Mastercard -> context.getString(R.string.mastercard)
            PaymentProcessorKind.CreditCard -> context.getString(R.string.credit_card)
            PaymentProcessorKind.IDeal -> context.getString(R.string.ideal)
            PaymentProcessorKind.Maestro -> context.getString(R.string.maestro)
            else -> ""
        }
    }

    /**
     * This and the other flag checks below return false when no client config is loaded, so a
     * missing config hides that option.
     */
    private fun isDankortEnabled(): Boolean {
        return dataHolder.clientConfig?.let { UserFeatureFlagKind.DankortPayment.isEnabled(it.flags) }
            ?: false
    }

    private fun isIdealEnabled(): Boolean {
        return dataHolder.clientConfig?.let { UserFeatureFlagKind.IDEALPayment.isEnabled(it.flags) }
            ?: false
    }

    private fun isMaestroEnabled(): Boolean {
        return dataHolder.clientConfig?.let { UserFeatureFlagKind.MaestroPayment.isEnabled(it.flags) }
            ?: false
    }

    /**
     * Cards need both the flag and at least one enabled card kind; with an empty list the card row
     * is not built.
     */
    private fun isCreditCardEnabled(): Boolean {
        val clientConfig: ClientConfigT? = dataHolder.clientConfig
        if (clientConfig != null) {
            return UserFeatureFlagKind.CreditCardPayment.isEnabled(clientConfig.flags) && clientConfig.creditCardsPaymentEnabled.isNotEmpty()
        }
        return false
    }

    // Invoice is offered only if the flag allows it and no ordered product category has it deactivated
    private fun isInvoiceAvailable(orders: List<OrderBase>): Boolean {
        // Unlike the other checks, a null config skips the flag test, so invoice can still be
        // offered when every product category permits it.
        dataHolder.clientConfig?.let {
            if (!UserFeatureFlagKind.InvoicePayment.isEnabled(it.flags)) return false
        }

        // Looks up each draft's print and its product category; the first category with invoice
        // deactivated ends the scan, and an empty draft list yields true.
        orders.forEach { order ->
            printLogic.getProductCategory(printRepository.findById(order.printID)).let {
                if (it.deactivatedInvoicePayments) return false
            }
        }
        return true
    }

    private fun isPaypalEnabled(): Boolean {
        return dataHolder.clientConfig?.let { UserFeatureFlagKind.PayPalPayment.isEnabled(it.flags) }
            ?: false
    }

    /**
     * Rebuilds the whole list rather than patching rows, so the checked state always follows
     * selectedPaymentProcessor.
     */
    private fun renderPaymentMethods() {
        val paymentMethods = buildPaymentMethodItems()
        view?.showPaymentMethods(paymentMethods, selectedPaymentProcessor)
    }

    /**
     * Options are appended in a fixed order (iDEAL, Dankort, card, PayPal, Maestro, invoice), each
     * only when its check passes, and the footer is always last, so the result is never empty.
     */
    private fun buildPaymentMethodItems(): List<PaymentMethodViewItem> {
        // Read once here; only the invoice check uses the drafts.
        val drafts = orderRepository.draftOrders
        val paymentVisualItems = mutableListOf<PaymentMethodViewItem>()
        if (isIdealEnabled()) {
            val processor = PaymentProcessorKind.IDeal
            val selected = selectedPaymentProcessor == processor
            val label = getPaymentLabel(processor)
            val data = PaymentMethodItem(
                paymentProcessorKind = processor,
                isSelected = selected,
                paymentDescription = label,
                paymentResourceId = R.drawable.ideal,
                shouldShowCardTypeSelectionScreen = false
            )
            paymentVisualItems.add(PaymentMethodViewItem.PaymentMethod(data))
        }

        if (isDankortEnabled()) {
            val processor = PaymentProcessorKind.Dankort
            val selected = selectedPaymentProcessor == processor
            val label = getPaymentLabel(processor)
            val data = PaymentMethodItem(
                paymentProcessorKind = processor,
                isSelected = selected,
                paymentDescription = label,
                paymentResourceId = R.drawable.dankort,
                shouldShowCardTypeSelectionScreen = false
            )
            paymentVisualItems.add(PaymentMethodViewItem.PaymentMethod(data))
        }

        if (isCreditCardEnabled()) {
            dataHolder.clientConfig?.creditCardsPaymentEnabled?.let { creditCardsPaymentEnabled ->
                // Show the chosen card, the only enabled card, or a generic card entry
                val processor = if (selectedPaymentProcessor.isCardPayment) {
                    selectedPaymentProcessor
                } else if (creditCardsPaymentEnabled.size == 1) {
                    creditCardsPaymentEnabled[0]
                } else {
                    PaymentProcessorKind.CreditCard
                }
                // The card row is checked for any card-payment selection, not only for the kind it
                // shows; e.g. with Visa and Amex enabled and a selection that is not a card
                // payment, the row shows the generic CreditCard label and icon, is unchecked, and
                // opens the card-type sheet when tapped.
                val isSelected = selectedPaymentProcessor.isCardPayment
                val label = getPaymentLabel(processor)
                val resource = getPaymentIconRes(processor)
                // With exactly one enabled card there is nothing to choose, so a tap selects it
                // directly instead of opening the sheet.
                val openSelection = creditCardsPaymentEnabled.size != 1
                val data = PaymentMethodItem(
                    paymentProcessorKind = processor,
                    isSelected = isSelected,
                    paymentDescription = label,
                    paymentResourceId = resource,
                    shouldShowCardTypeSelectionScreen = openSelection
                )
                paymentVisualItems.add(PaymentMethodViewItem.PaymentMethod(data))
            }
        }

        if (isPaypalEnabled()) {
            val processor = PaymentProcessorKind.Paypal
            val selected = selectedPaymentProcessor == processor
            val label = getPaymentLabel(processor)
            val data = PaymentMethodItem(
                paymentProcessorKind = processor,
                isSelected = selected,
                paymentDescription = label,
                paymentResourceId = R.drawable.paypal,
                shouldShowCardTypeSelectionScreen = false
            )
            paymentVisualItems.add(PaymentMethodViewItem.PaymentMethod(data))
        }

        if (isMaestroEnabled()) {
            val processor = PaymentProcessorKind.Maestro
            val selected = selectedPaymentProcessor == processor
            val label = getPaymentLabel(processor)
            val data = PaymentMethodItem(
                paymentProcessorKind = processor,
                isSelected = selected,
                paymentDescription = label,
                paymentResourceId = R.drawable.maestro,
                shouldShowCardTypeSelectionScreen = false
            )
            paymentVisualItems.add(PaymentMethodViewItem.PaymentMethod(data))
        }

        if (isInvoiceAvailable(drafts)) {
            val processor = PaymentProcessorKind.Invoice
            val selected = selectedPaymentProcessor == processor
            val label = getPaymentLabel(processor)
            val data = PaymentMethodItem(
                paymentProcessorKind = processor,
                isSelected = selected,
                paymentDescription = label,
                paymentResourceId = R.drawable.invoice,
                shouldShowCardTypeSelectionScreen = false
            )
            paymentVisualItems.add(PaymentMethodViewItem.PaymentMethod(data))
        }

        val footerText = context.getString(R.string.payment_method_information_text)
        paymentVisualItems.add(PaymentMethodViewItem.Footer(footerText))

        return paymentVisualItems
    }

    /**
     * Stores the call in pendingCall and posts it 200 ms later on the main looper; the posted
     * runnable clears pendingCall before running it, so start replays only a call that has not run
     * yet.
     */
    private fun runDelayed(delayedCall: () -> Unit) {
        pendingCall = delayedCall
        handler.postDelayed({ pendingCall = null; delayedCall.invoke() }, 200)
    }

    /**
     * Reports whatever the selection holds at that moment, including NotSelected if the user never
     * chose.
     */
    private fun trackPaymentMethodSelected() {
        val property = EventProperty("Payment Method", selectedPaymentProcessor.mixpanelName)
        eventLogger.trackEvent("Flow: Payment Method Selected", property)
    }

    /**
     * The reminder is scheduled on the calling thread; only the event logging moves to the IO
     * scheduler, and footer items are skipped so only payment kind names are sent.
     */
    private fun trackPaymentSelectorOpened(items: List<PaymentMethodViewItem>) {
        pushProviderManager.scheduleScreenReminder(AppScreen.PaymentMethodSelector)

        val task = Callable {
            val methods = mutableListOf<String>()
            items.forEach { payItem ->
                if (payItem is PaymentMethodViewItem.PaymentMethod) {
                    methods.add(payItem.itemData.paymentProcessorKind.mixpanelName)
                }
            }
            val property = EventProperty("Payment Methods", methods)
            eventLogger.trackEvent("Sheet: Payment Method Selector", property)
        }
        // Subscribing and observing both use IO, so the success and error logs also run off the
        // main thread; a failure is only logged.
        val disposable = Completable.fromCallable(task)
            .subscribeOn(schedulerProvider.getIOScheduler())
            .observeOn(schedulerProvider.getIOScheduler())
            .subscribe({
                Logger.logInfo(TAG, "trackPaymentScreenOpen() Success!")
            }, {
                Logger.logError(TAG, it.message, it)
            })
        disposables.add(disposable)
    }

    /**
     * Builds the items once and uses the same list for tracking and display; a pendingCall left
     * over from a cancelled delay is posted again after rendering.
     */
    override fun start() {
        val paymentMethods = buildPaymentMethodItems()
        trackPaymentSelectorOpened(paymentMethods)
        view?.showPaymentMethods(paymentMethods, selectedPaymentProcessor)
        pendingCall?.let { runDelayed(it) }
    }

    /**
     * Logs first, then routes with whatever kind is selected, which may still be NotSelected.
     */
    override fun stop() {
        trackPaymentMethodSelected()
        router.navigateToPaymentProcessor(selectedPaymentProcessor)
    }

    /**
     * Passing null removes every callback and message on this handler, including runDelayed posts;
     * pendingCall itself is kept.
     */
    override fun onDestroy() {
        handler.removeCallbacksAndMessages(null)
        disposables.dispose()
    }

    override fun attachView(view: IPaymentMethodView) {
        this.view = view
    }

    /**
     * Sets the kind and re-renders at once, with no delay and no sheet.
     */
    override fun onPaymentProcessorSelected(paymentProcessorKind: PaymentProcessorKind) {
        selectedPaymentProcessor = paymentProcessorKind
        renderPaymentMethods()
    }

    /**
     * The selection changes at once but the view updates only after the 200 ms delay; a card row
     * with several card kinds hands this presenter to the router for the sheet instead of
     * re-rendering.
     */
    override fun onItemSelected(itemData: PaymentMethodItem) {
        selectedPaymentProcessor = itemData.paymentProcessorKind
        runDelayed {
            if (itemData.shouldShowCardTypeSelectionScreen) {
                router.showPaymentMethodSheet(this)
            } else {
                renderPaymentMethods()
            }
        }
    }
}
