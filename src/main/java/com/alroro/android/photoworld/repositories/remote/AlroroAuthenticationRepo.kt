/*
 * Performs the login, signup, password and token calls against the auth service. Token refresh and
 * anonymous login call the service directly with their own error handling. The customer calls go
 * through the base-class helpers, which add the "Bearer " prefix and map 401, 304 and 424 errors.
 * logTag resolves to the base class's companion value, so log lines here carry the base class's
 * name.
 */
package com.alroro.android.photoworld.repositories.remote

import com.alroro.android.photoworld.domain.auth.IAuthenticationRepo
import com.alroro.android.photoworld.domain.auth.exception.UnauthorizedException
import com.alroro.android.photoworld.domain.auth.models.PsoAuthCredentials
import com.alroro.android.photoworld.domain.auth.models.PsoChangePasswordRequest
import com.alroro.android.photoworld.domain.auth.models.PsoLoginCustomerRequest
import com.alroro.android.photoworld.domain.auth.models.PsoRefreshTokenRequest
import com.alroro.android.photoworld.domain.auth.models.PsoRefreshTokenResponse
import com.alroro.android.photoworld.domain.auth.models.PsoSignupCustomerRequest
import com.alroro.android.photoworld.logger.Logger
import com.alroro.android.photoworld.persistance.remote.pixumapi.AlroroAuthService
import com.alroro.android.photoworld.persistance.remote.pixumapi.response.ApiErrorException
import okhttp3.ResponseBody
import javax.inject.Inject

class AlroroAuthenticationRepo @Inject constructor(
        private val authService: AlroroAuthService
) : NetworkAuthenticatedRepo(), IAuthenticationRepo {

    /**
     * Only a 401 becomes UnauthorizedException here. Other API error codes, including 304 and 424,
     * are logged and rethrown unchanged. A null body is returned as null rather than failing.
     */
    override fun refreshToken(refreshToken: String): PsoRefreshTokenResponse? {
        try {
            return authService.refreshToken(PsoRefreshTokenRequest(refreshToken))
                    .execute().body()
        } catch (error: ApiErrorException) {
            Logger.logThrowable(logTag, error)
            // Example: a 401 response gives UnauthorizedException, while a 500 rethrows the
            // original ApiErrorException.
            if (error.networkResponseCode == NetworkAuthenticatedRepo.UNAUTHORIZED) {
                throw UnauthorizedException()
            }
            throw error
        }
    }

    /**
     * API errors are logged and rethrown as they are, with no mapping by status code. Other
     * exceptions from execute() propagate without logging.
     */
    override fun createAnonymousCredentials(): PsoAuthCredentials? {
        try {
            return authService.loginAnonymous(0)
                    .execute().body()
        } catch (error: ApiErrorException) {
            Logger.logThrowable(logTag, error)
            throw error
        }
    }

    /**
     * The service method takes the token as its last argument. The lambda reorders the request
     * fields to match that signature.
     */
    override fun signupCustomer(signupCustomerRequest: PsoSignupCustomerRequest, idToken: String): PsoAuthCredentials? {
        return callWithTokenAndParameter(
                { request, token -> authService.signUpCustomer(request.psoSignupCustomerBodyRequest, request.acceptLanguage, request.mibedexCountryIso, token) },
                signupCustomerRequest,
                idToken,
        )
    }

    /**
     * The nullable helper is used here, so a response with no body yields null instead of a
     * NullPointerException.
     */
    override fun changePassword(changePasswordRequest: PsoChangePasswordRequest, idToken: String): ResponseBody? {
        return callWithTokenAndParameterNullable(
                { request, token -> authService.changePassword(request.requestBody, token, request.acceptLanguage, request.mibedexCountryIso) },
                changePasswordRequest,
                idToken,
        )
    }

    /**
     * The lambda passes only acceptLanguage, not mibedexCountryIso, unlike signup and
     * changePassword.
     */
    override fun loginCustomer(loginCustomerRequest: PsoLoginCustomerRequest, idToken: String): PsoAuthCredentials? {
        // The non-null helper makes a missing body throw NullPointerException even though the
        // declared return type is nullable.
        return callWithTokenAndParameter(
                { request, token -> authService.loginCustomer(request.requestBody, token, request.acceptLanguage) },
                loginCustomerRequest,
                idToken,
        )
    }
}
