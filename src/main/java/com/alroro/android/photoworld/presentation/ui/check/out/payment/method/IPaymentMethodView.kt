/*
 * Implemented by the screen so the presenter can render the payment method list together with the
 * currently selected processor kind.
 */
package com.alroro.android.photoworld.presentation.ui.check.out.payment.method

import com.alroro.android.photoworld.enums.PaymentProcessorKind
import com.alroro.android.photoworld.presentation.ui.check.out.payment.method.models.PaymentMethodViewItem

interface IPaymentMethodView {
    fun showPaymentMethods(
        items: List<PaymentMethodViewItem>,
        paymentProcessorKind: PaymentProcessorKind
    )
}
