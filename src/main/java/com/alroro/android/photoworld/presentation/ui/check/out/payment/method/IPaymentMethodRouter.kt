/*
 * Navigation for the payment method flow: opening the method sheet with a presenter, then moving
 * on to the chosen payment processor.
 */
package com.alroro.android.photoworld.presentation.ui.check.out.payment.method

import com.alroro.android.photoworld.enums.PaymentProcessorKind

interface IPaymentMethodRouter {
    fun showPaymentMethodSheet(paymentMethodPresenter: IPaymentMethodPresenter)
    fun navigateToPaymentProcessor(paymentProcessorKind: PaymentProcessorKind)
}
