/*
 * Pairs a required status string with an optional url for a cart item.
 */
package com.alroro.android.photoworld.domain.order.models

import com.google.gson.annotations.SerializedName

data class PsoStatusItem(
    @SerializedName("status")
    val status: String,
    @SerializedName("url")
    val url: String? = null
)
