package com.alroro.android.photoworld.domain.pixumapi

import com.alroro.android.photoworld.domain.pixumapi.models.PsoForgotPasswordRequest
import com.alroro.android.photoworld.persistance.remote.pixumapi.response.AccountActionsResponse
import com.alroro.android.photoworld.persistance.remote.pixumapi.response.NewsletterResponse
import com.alroro.android.photoworld.persistance.remote.pixumapi.response.AlroroUserData
import io.reactivex.rxjava3.core.Single
import okhttp3.ResponseBody

/**
 * Rx counterpart of IAlroroApiRepo; callers pass no idToken, and the implementation obtains one
 * through its auth logic.
 */
interface IAlroroApiCallRouter {
    fun accountActions(userEmail: String?): Single<AccountActionsResponse>

    fun forgotPassword(request: PsoForgotPasswordRequest): Single<ResponseBody>

    fun userData(): Single<AlroroUserData>

    fun newsletter(newsletter: Boolean): Single<NewsletterResponse>
}
