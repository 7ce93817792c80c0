package com.alroro.android.photoworld.domain.auth

import com.alroro.android.photoworld.domain.auth.models.PsoAuthCredentials
import com.alroro.android.photoworld.domain.auth.models.PsoChangePasswordRequest
import com.alroro.android.photoworld.domain.auth.models.PsoLoginCustomerRequest
import com.alroro.android.photoworld.domain.auth.models.PsoSignupCustomerRequest
import com.alroro.android.photoworld.persistance.remote.pixumapi.response.ApiErrorException

import io.reactivex.rxjava3.core.Single

import java.io.IOException

/**
 * Authentication operations. Authenticated calls receive the current ID token and are retried once
 * after a 401 triggers a credential refresh. When no credentials are stored, anonymous ones are
 * created first. A missing or empty ID token makes these calls return null without calling the
 * repo.
 */
interface IAuthenticateLogic {

    /**
     * Login user anonymously and store the new credentials
     *
     * @return true: success
     */
    @Throws(ApiErrorException::class, IOException::class)
    fun loginAnonymously(): Boolean


    /**
     * Refresh credentials
     *
     * Refreshes the ID token with the stored refresh token and stores the new credentials.
     */
    fun refreshCredentials(): PsoAuthCredentials?


    /**
     * Signup customer
     *
     * - executeAuthenticatedOrThrow refreshes the credentials on 401 and retries,
     *  other exceptions are passed on to the emitter
     */
    fun signupCustomer(signupCustomerRequest: PsoSignupCustomerRequest): Single<PsoAuthCredentials>


    /**
     * Execute authenticated call
     *
     * - On 401 the credentials are refreshed and the call is retried once
     * - Other exceptions are rethrown
     */
    @Throws(Exception::class)
    fun <V> executeAuthenticated(authenticatedRepoCall: (String) -> V?): V?


    /**
     * Login customer
     *
     * - executeAuthenticatedOrThrow refreshes the credentials on 401 and retries,
     *  other exceptions are passed on to the emitter
     */
    fun loginCustomer(loginCustomerRequest: PsoLoginCustomerRequest): Single<PsoAuthCredentials>


    /**
     * Change password
     *
     * - executeAuthenticatedOrThrow refreshes the credentials on 401 and retries,
     *  other exceptions are thrown
     */
    fun changePassword(changePasswordRequest: PsoChangePasswordRequest)



    /**
     * These variants pass a parameter to the repo call along with the ID token.
     * executeAuthenticatedOrThrow throws when every attempt is rejected;
     * executeAuthenticatedWithParam returns null instead.
     */
    @Throws(Exception::class)
    fun <P, V> executeAuthenticatedOrThrow(
        authenticatedRepoCall: (P, String) -> V?,
        parameter: P
    ): V?

    @Throws(Exception::class)
    fun <P, V> executeAuthenticatedWithParam(
        authenticatedRepoCall: (P, String) -> V?,
        parameter: P
    ): V?

}
