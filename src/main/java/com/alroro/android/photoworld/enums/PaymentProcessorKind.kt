/*
 * Lists the payment methods by int code. Each method also gives a name for analytics and says
 * whether it is a card payment. fromKind looks a method up by code in a SparseArray filled at
 * class init, and deserializer hands Gson the adapter that uses that lookup.
 */
package com.alroro.android.photoworld.enums

import android.util.SparseArray
import com.google.gson.JsonDeserializer
import java.io.Serializable
import java.util.EnumSet

enum class PaymentProcessorKind(val kind: Int) : Serializable {

    None(0),

    CreditCard(1),

    Paypal(2),

    AndroidPay(3),

    Invoice(4),

    Dankort(5),

    Amex(6),

    Visa(7),

    Mastercard(8),

    IDeal(9),

    Maestro(10),

    NotSelected(100),
    ;

    /**
     * CreditCard, Amex, Visa and Mastercard all give "Card". AndroidPay and NotSelected fall to
     * the else branch and give "Unknown".
     */
    val mixpanelName: String
        get() = when (this) {
            Amex, Visa, Mastercard, CreditCard -> "Card"
            Paypal -> "PayPal"
            None -> "Full Discount"
            Invoice -> "Invoice"
            Dankort -> "Dankort"
            IDeal -> "iDEAL"
            Maestro -> "Maestro"
            else -> "Unknown"
        }

    /**
     * Only the three card brands count here. CreditCard is not included, even though mixpanelName
     * groups it with them as "Card".
     */
    val isCardPayment: Boolean
        get() = this == Amex || this == Visa || this == Mastercard

    companion object {
        private val lookup = SparseArray<PaymentProcessorKind>()
        /**
         * Only 0 to 10 and 100 are registered; any other kind gives null.
         */
        fun fromKind(kind: Int): PaymentProcessorKind? = lookup[kind]

        /**
         * This exposes the internal deserializer object to code outside the module, for
         * registration with Gson.
         */
        val deserializer: JsonDeserializer<PaymentProcessorKind>
            get() = PaymentProcessorKindDeserializer

        init {
            for (el in EnumSet.allOf(PaymentProcessorKind::class.java)) {
                lookup.put(el.kind, el)
            }
        }
    }
}
