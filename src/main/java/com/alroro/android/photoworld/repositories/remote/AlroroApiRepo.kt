/*
 * Adapts four account-related service calls to the repository interface. Each one is passed
 * through callWithParameter, which runs the request synchronously, returns the body or throws on a
 * null body, and turns 401/304/424 API errors into domain exceptions. No "Bearer " prefix is added
 * on this path.
 */
package com.alroro.android.photoworld.repositories.remote

import com.alroro.android.photoworld.domain.pixumapi.IAlroroApiRepo
import com.alroro.android.photoworld.domain.pixumapi.models.PsoForgotPasswordRequest
import com.alroro.android.photoworld.persistance.remote.pixumapi.AlroroApiService
import com.alroro.android.photoworld.persistance.remote.pixumapi.response.AccountActionsResponse
import com.alroro.android.photoworld.persistance.remote.pixumapi.response.NewsletterRequest
import com.alroro.android.photoworld.persistance.remote.pixumapi.response.NewsletterResponse
import com.alroro.android.photoworld.persistance.remote.pixumapi.response.AlroroUserData
import okhttp3.ResponseBody
import javax.inject.Inject

class AlroroApiRepo @Inject constructor(
        private val apiService: AlroroApiService
) : NetworkAuthenticatedRepo(), IAlroroApiRepo {

    /**
     * A null email is passed to getAccountActions as it is.
     */
    override fun accountActions(userEmail: String?): AccountActionsResponse? {
        return callWithParameter(
                { email -> apiService.getAccountActions(email) }
                , userEmail)
    }

    /**
     * The lambda's request shadows the method parameter but is the same object; only its email and
     * emptyRequest fields are sent.
     */
    override fun forgotPassword(request: PsoForgotPasswordRequest): ResponseBody? {
        return callWithParameter(
                { request -> apiService.forgotPassword(request.email, request.emptyRequest) }
                , request)
    }

    /**
     * The token goes to getUser exactly as given, because callWithParameter does not call
     * toBearerToken.
     */
    override fun userData(idToken: String): AlroroUserData? {
        return callWithParameter(
                { token -> apiService.getUser(token) }
                , idToken)
    }

    /**
     * Although the return type is nullable, a null body fails with NullPointerException inside the
     * helper instead of returning null.
     */
    override fun newsletter(request: NewsletterRequest): NewsletterResponse? {
        return callWithParameter(
                { request -> apiService.updateNewsletter(request) },
                request)
    }
}
