/*
 * Wraps each synchronous IAlroroApiRepo call in an RxJava Single, so the call runs only on
 * subscription and on the subscribing thread. Every call goes through IAuthenticateLogic.
 * accountActions and forgotPassword pass their argument via executeAuthenticatedWithParam, and
 * userData and newsletter use the idToken the auth logic supplies.
 */
package com.alroro.android.photoworld.domain.pixumapi

import com.alroro.android.photoworld.domain.auth.IAuthenticateLogic
import com.alroro.android.photoworld.domain.pixumapi.models.PsoForgotPasswordRequest
import com.alroro.android.photoworld.persistance.remote.pixumapi.response.AccountActionsResponse
import com.alroro.android.photoworld.persistance.remote.pixumapi.response.NewsletterRequest
import com.alroro.android.photoworld.persistance.remote.pixumapi.response.NewsletterResponse
import com.alroro.android.photoworld.persistance.remote.pixumapi.response.AlroroUserData
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleOnSubscribe
import javax.inject.Inject
import okhttp3.ResponseBody

class AlroroApiCallRouter @Inject constructor(private val alroroApiRepo: IAlroroApiRepo, private val authLogic: IAuthenticateLogic) : IAlroroApiCallRouter {
    /**
     * userEmail may be null and is forwarded unchanged; the idToken given to the lambda is not
     * sent.
     */
    override fun accountActions(userEmail: String?): Single<AccountActionsResponse> {
        // Single.create catches any exception thrown in this block, from the auth logic or the
        // repo, and delivers it as an error.
        return Single.create(SingleOnSubscribe<AccountActionsResponse> { emitter ->
            val response = authLogic.executeAuthenticatedWithParam<String?, AccountActionsResponse>({ email: String?, idToken: String -> alroroApiRepo.accountActions(email) }, userEmail)
            // A null response is emitted as an error, so the Single always terminates; the
            // same holds in every method below.
            if (response != null) {
                // A disposed subscriber gets nothing, but the call has already run by then, so
                // disposing does not cancel it.
                if (!emitter.isDisposed()) {
                    emitter.onSuccess(response)
                }
            } else {
                // tryOnError returns false, rather than reporting to RxJavaPlugins, when the
                // subscriber is already disposed.
                emitter.tryOnError(NullPointerException("Response was null"))
            }
        })
    }

    /**
     * The request is forwarded as is; the idToken handed to the lambda is ignored.
     */
    override fun forgotPassword(request: PsoForgotPasswordRequest): Single<ResponseBody> {
        return Single.create(SingleOnSubscribe<ResponseBody> { emitter ->
            val response = authLogic.executeAuthenticatedWithParam<PsoForgotPasswordRequest, ResponseBody>({ r: PsoForgotPasswordRequest, idToken: String -> alroroApiRepo.forgotPassword(r) }, request)
            if (response != null) {
                if (!emitter.isDisposed()) {
                    emitter.onSuccess(response)
                }
            } else {
                emitter.tryOnError(NullPointerException("Response was null"))
            }
        })
    }

    /**
     * The idToken from the auth logic is the only argument of this call.
     */
    override fun userData(): Single<AlroroUserData> {
        return Single.create(SingleOnSubscribe<AlroroUserData> { emitter ->
            val userData = authLogic.executeAuthenticated<AlroroUserData> { idToken: String -> alroroApiRepo.userData(idToken) }
            if (userData != null) {
                if (!emitter.isDisposed()) {
                    emitter.onSuccess(userData)
                }
            } else {
                emitter.tryOnError(NullPointerException("Response was null"))
            }
        })
    }

    /**
     * The idToken and the flag are packed together into one NewsletterRequest.
     */
    override fun newsletter(newsletter: Boolean): Single<NewsletterResponse> {
        return Single.create(SingleOnSubscribe<NewsletterResponse> { emitter ->
            val response = authLogic.executeAuthenticated<NewsletterResponse> { idToken: String -> alroroApiRepo.newsletter(NewsletterRequest(idToken, newsletter)) }
            if (response != null) {
                if (!emitter.isDisposed()) {
                    emitter.onSuccess(response)
                }
            } else {
                emitter.tryOnError(NullPointerException("Response was null"))
            }
        })
    }
}
