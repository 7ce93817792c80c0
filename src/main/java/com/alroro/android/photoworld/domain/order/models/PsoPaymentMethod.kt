/*
 * Lists payment methods; apart from NoPayment each id is a distinct power of two, from 256 (2^8)
 * up to 33554432 (2^25).
 */
package com.alroro.android.photoworld.domain.order.models

/**
 * Payment methods with their numeric ids and names.
 */
enum class PsoPaymentMethod(val paymentMethodId: Int, val paymentMethodName: String) {
    NoPayment(0, "noPayment"),
    CreditCardPayment(256, "creditCard"),
    PayPalPayment(1024, "paypal"),
    InvoicePayment(32768, "invoice"),
    DankortPayment(1048576, "dankort"),
    AmexPayment(2097152, "amex"),
    VisaPayment(4194304, "visa"),
    MastercardPayment(8388608, "mastercard"),
    IDealPayment(16777216, "ideal"),
    MaestroPayment(33554432, "maestro");

    companion object {
        fun fromPaymentMethodId(paymentMethodId: Int): PsoPaymentMethod? {
            // Scans the entries in order for an exact id match; an unknown or combined value such
            // as 256 + 1024 = 1280 matches none and yields null.
            for (method in values()) {
                if (method.paymentMethodId == paymentMethodId) {
                    return method
                }
            }
            return null
        }
    }
}
