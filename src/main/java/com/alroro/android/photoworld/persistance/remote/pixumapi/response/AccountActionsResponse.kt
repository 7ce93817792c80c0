/*
 * Gson-parsed response whose single actions object is decoded as ActionsResponse.
 */
package com.alroro.android.photoworld.persistance.remote.pixumapi.response

import com.google.gson.annotations.SerializedName

data class AccountActionsResponse(
    @SerializedName("actions") val actions: ActionsResponse
)
