package com.alroro.android.photoworld.domain.pixumapi

import com.alroro.android.photoworld.domain.pixumapi.models.PsoForgotPasswordRequest
import com.alroro.android.photoworld.persistance.remote.pixumapi.response.AccountActionsResponse
import com.alroro.android.photoworld.persistance.remote.pixumapi.response.NewsletterRequest
import com.alroro.android.photoworld.persistance.remote.pixumapi.response.NewsletterResponse
import com.alroro.android.photoworld.persistance.remote.pixumapi.response.AlroroUserData
import okhttp3.ResponseBody

/**
 * Calls return their result directly and may return null; AlroroApiCallRouter runs them inside
 * Single.create and emits nothing on null.
 */
interface IAlroroApiRepo {
    fun accountActions(userEmail: String?): AccountActionsResponse?

    fun forgotPassword(request: PsoForgotPasswordRequest): ResponseBody?

    fun userData(idToken: String): AlroroUserData?

    fun newsletter(newsletter: NewsletterRequest): NewsletterResponse?
}
