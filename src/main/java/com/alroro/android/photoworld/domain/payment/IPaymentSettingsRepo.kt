/*
 * Declares a read and a write of one boolean flag for whether payment is enabled.
 */
package com.alroro.android.photoworld.domain.payment

interface IPaymentSettingsRepo {
    fun isPaymentEnabled(): Boolean

    fun setPaymentEnabled(paymentEnabled: Boolean)
}
