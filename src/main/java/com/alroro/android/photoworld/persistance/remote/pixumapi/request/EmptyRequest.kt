/*
 * Request body carrying only a requestId, serialized by Gson under that key.
 */
package com.alroro.android.photoworld.persistance.remote.pixumapi.request

import com.google.gson.annotations.SerializedName

data class EmptyRequest(
    @SerializedName("requestId") val requestId: String
)
