/*
 * Lists order shipping states, each with a status string and an int index. The companion fills two
 * maps from every constant, and fromStatus turns a status string back into its state.
 */
package com.alroro.android.photoworld.enums

import java.io.Serializable
import java.util.EnumSet

enum class OrderShippingStatus(val status: String, val index: Int) : Serializable {
    Unknown("Unknown", 0),
    Processing("Processing", 1),
    PaymentPending("PaymentPending", 2),
    Production("Production", 3),
    Shipping("Shipping", 4),
    Removed("Removed", 5);

    companion object {
        private val lookup = mutableMapOf<String, OrderShippingStatus>()
        private val lookupIndex = mutableMapOf<Int, OrderShippingStatus>()

        /**
         * The lookup is exact and case-sensitive. For example, "Shipping" gives Shipping, while
         * "shipping" or null gives Unknown.
         */
        fun fromStatus(status: String?): OrderShippingStatus {
            return lookup.get(status ?: "") ?: OrderShippingStatus.Unknown
        }

        init {
            val allValues = EnumSet.allOf(OrderShippingStatus::class.java)
            for (el in allValues) {
                lookup[el.status] = el
                lookupIndex[el.index] = el
            }
        }
    }
}
