/*
 * Maps any throwable, including null, to an error code and a message. An ApiErrorException
 * supplies both itself. Anything else gives the code "-1" and a generic string resource, or null
 * when context is null.
 */
package com.alroro.android.photoworld.utils.extensions

import android.content.Context

import com.alroro.android.photoworld.R
import com.alroro.android.photoworld.persistance.remote.pixumapi.response.ApiErrorException

fun Throwable?.errorCode(): String? {
    return if (this is ApiErrorException) return errorResponseCode else "-1"
}

fun Throwable?.errorMessage(context: Context?): String? {
    return when (this) {
        is ApiErrorException -> getApiErrorMessage()
        else -> context?.getString(R.string.oops_went_wrong_sometimes)
    }
}
