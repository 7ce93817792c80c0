/*
 * Lists the kinds of sale item group. Gson reads and writes them as the numeric strings "1" to
 * "3".
 */
package com.alroro.android.photoworld.enums

import com.google.gson.annotations.SerializedName

enum class SaleItemGroupKind(val kind: Int) {
    @SerializedName("1")
    SaleItems(1),

    @SerializedName("2")
    TravelBooks(2),

    @SerializedName("3")
    MagicBooks(3)
}
