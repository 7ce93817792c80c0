/*
 * Holds a currency code, symbol and amount; isPositiveValue treats a null amount as zero.
 */
package com.alroro.android.photoworld.domain.order.models

import java.io.Serializable

data class CostModel(
    var currencyCode: String?,
    var currencySymbol: String?,
    var value: Float?
): Serializable {
    fun isPositiveValue(): Boolean {
        return (value ?: 0f).compareTo(other = 0f) > 0
    }
}
