/*
 * Lists the states of an order. Through SerializedName, Gson reads and writes each state as its
 * numeric string, for example "2" for Completed.
 */
package com.alroro.android.photoworld.enums

import com.google.gson.annotations.SerializedName
import java.io.Serializable

enum class OrderStatus(val status: Int) : Serializable {
    @SerializedName("0")
    Started(0),

    @SerializedName("1")
    InShoppingCart(1),

    @SerializedName("2")
    Completed(2),
}
