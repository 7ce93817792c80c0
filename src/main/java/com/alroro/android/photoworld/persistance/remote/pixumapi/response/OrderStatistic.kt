/*
 * Serializable order totals parsed by Gson: a count and a revenue amount, both null when absent
 * from the JSON.
 */
package com.alroro.android.photoworld.persistance.remote.pixumapi.response

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class OrderStatistic : Serializable {
    @SerializedName("totalOrders")
    var totalOrders: Long? = null

    @SerializedName("totalRevenue")
    var totalRevenue: Double? = null
}
