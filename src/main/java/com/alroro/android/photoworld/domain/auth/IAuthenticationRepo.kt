/*
 * Declares the remote authentication calls: exchanging a refresh token for new tokens, creating
 * anonymous credentials, and customer signup, login and password change, each of which takes the
 * current ID token. Every result is nullable, so callers must handle a missing response.
 */
package com.alroro.android.photoworld.domain.auth

import com.alroro.android.photoworld.domain.auth.exception.UnauthorizedException
import com.alroro.android.photoworld.domain.auth.models.PsoAuthCredentials
import com.alroro.android.photoworld.domain.auth.models.PsoChangePasswordRequest
import com.alroro.android.photoworld.domain.auth.models.PsoLoginCustomerRequest
import com.alroro.android.photoworld.domain.auth.models.PsoRefreshTokenResponse
import com.alroro.android.photoworld.domain.auth.models.PsoSignupCustomerRequest
import com.alroro.android.photoworld.persistance.remote.pixumapi.response.ApiErrorException

import java.io.IOException

import okhttp3.ResponseBody

/**
 * The ID token comes last in the three customer methods, matching the (P, String) lambdas that
 * AuthenticateLogic passes to executeAuthenticatedOrThrow.
 */
interface IAuthenticationRepo {

    /**
     * AuthenticateLogic.refreshCredentials treats UnauthorizedException from this call as a
     * rejected refresh token and replaces the stored credentials with anonymous ones.
     */
    @Throws(UnauthorizedException::class, ApiErrorException::class, IOException::class)
    fun refreshToken(refreshToken: String): PsoRefreshTokenResponse?


    /**
     * Create anonymous credentials
     */
    @Throws(ApiErrorException::class, IOException::class)
    fun createAnonymousCredentials(): PsoAuthCredentials?

    fun signupCustomer(signupCustomerRequest: PsoSignupCustomerRequest, idToken: String): PsoAuthCredentials?

    fun loginCustomer(loginCustomerRequest: PsoLoginCustomerRequest, idToken: String): PsoAuthCredentials?

    fun changePassword(changePasswordRequest: PsoChangePasswordRequest, idToken: String): ResponseBody?

}
