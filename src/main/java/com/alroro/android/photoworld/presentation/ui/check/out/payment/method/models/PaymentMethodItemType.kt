/*
 * Tells apart the two row kinds in the payment method list.
 */
package com.alroro.android.photoworld.presentation.ui.check.out.payment.method.models

enum class PaymentMethodItemType {
    PaymentMethodItem,
    Footer
}
