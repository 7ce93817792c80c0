/*
 * Drives the payment method screen. It receives lifecycle calls and an attached
 * IPaymentMethodView, and is told of the user's choices, including the card type picked in
 * CardTypeSelectionDialogFragment.
 */
package com.alroro.android.photoworld.presentation.ui.check.out.payment.method

import com.alroro.android.photoworld.enums.PaymentProcessorKind
import com.alroro.android.photoworld.presentation.ui.check.out.payment.method.models.PaymentMethodItem

interface IPaymentMethodPresenter {
    fun start()
    fun stop()
    fun onDestroy()

    fun attachView(view: IPaymentMethodView)

    fun onItemSelected(itemData: PaymentMethodItem)
    fun onPaymentProcessorSelected(paymentProcessorKind: PaymentProcessorKind)
}
