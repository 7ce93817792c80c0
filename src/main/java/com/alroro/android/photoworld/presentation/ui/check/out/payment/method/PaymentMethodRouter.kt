/*
 * Forwards the payment screen's two navigation requests to the main screen router: opening the
 * chosen payment processor, and handing over the presenter for the card-type sheet.
 */
package com.alroro.android.photoworld.presentation.ui.check.out.payment.method

import com.alroro.android.photoworld.enums.PaymentProcessorKind
import com.alroro.android.photoworld.presentation.main.IMainScreenRouter
import org.greenrobot.eventbus.EventBus
import javax.inject.Inject

class PaymentMethodRouter @Inject constructor(
    private val mainScreenRouter: IMainScreenRouter,
    eventBus: EventBus
) : IPaymentMethodRouter {

    override fun navigateToPaymentProcessor(paymentProcessorKind: PaymentProcessorKind) {
        mainScreenRouter.showPaymentProcessor(paymentProcessorKind)
    }

    /**
     * Only passes the presenter to the main screen router.
     */
    override fun showPaymentMethodSheet(paymentMethodPresenter: IPaymentMethodPresenter) {
        mainScreenRouter.setPaymentMethodPresenter(paymentMethodPresenter)
    }

}
