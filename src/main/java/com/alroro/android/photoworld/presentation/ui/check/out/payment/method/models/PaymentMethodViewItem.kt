/*
 * Wraps list rows so each one carries a fixed type: a payment method holding its item data, or a
 * footer holding text.
 */
package com.alroro.android.photoworld.presentation.ui.check.out.payment.method.models

sealed class PaymentMethodViewItem(
    val type: PaymentMethodItemType
) {
    class PaymentMethod(val itemData: PaymentMethodItem) : PaymentMethodViewItem(
        type = PaymentMethodItemType.PaymentMethodItem
    )

    class Footer(val footerText: String) : PaymentMethodViewItem(
        type = PaymentMethodItemType.Footer
    )
}
