/*
 * Provides the shared way subclasses run a Retrofit call. The call is executed synchronously on
 * the calling thread, its body is returned, and an ApiErrorException is translated into a domain
 * exception by HTTP status code. Four variants differ only in whether a token is prefixed and
 * passed, and whether a null body is allowed. Only ApiErrorException is inspected. IOException
 * from execute() and NullPointerException from a null body pass through untouched.
 */
package com.alroro.android.photoworld.repositories.remote

import com.alroro.android.photoworld.domain.auth.exception.SameVersionException
import com.alroro.android.photoworld.domain.auth.exception.UnauthorizedException
import com.alroro.android.photoworld.domain.uploadvalidation.DoesNotExistException
import com.alroro.android.photoworld.persistance.remote.pixumapi.response.ApiErrorException
import retrofit2.Call

open class NetworkAuthenticatedRepo {

    /**
     * HTTP status codes compared against ApiErrorException.networkResponseCode in every helper
     * below.
     */
    companion object {
        const val SAME_VERSION = 304
        const val UNAUTHORIZED = 401
        const val DOES_NOT_EXIST = 424
        /**
         * Subclasses log with this tag as well, since companion members are visible to them by
         * simple name.
         */
        val logTag: String = NetworkAuthenticatedRepo::class.java.simpleName
    }

    /**
     * execute() blocks, so on Android these helpers must run off the main thread. The !! turns a
     * missing body into a NullPointerException.
     */
    fun <V> callWithToken(networkCall: (token: String) -> Call<V>, idToken: String): V {
        try {
            return networkCall(toBearerToken(idToken))
                    .execute()
                    .body()!!
        } catch (error: ApiErrorException) {
            val responseCode = error.networkResponseCode
            // The when has no else branch. Unmatched codes fall out of it to the rethrow, so a
            // 500, for example, reaches the caller as the original ApiErrorException.
            when (responseCode) {
                UNAUTHORIZED -> {
                    throw UnauthorizedException()
                }
                SAME_VERSION -> {
                    throw SameVersionException()
                }
                DOES_NOT_EXIST -> {
                    throw DoesNotExistException()
                }
            }
            throw error
        }
    }

    /**
     * Example: with idToken "abc", networkCall receives (parameter, "Bearer abc"). A 424 response
     * throws DoesNotExistException.
     */
    fun <P, V> callWithTokenAndParameter(networkCall: (parameter: P, token: String) -> Call<V>, parameter: P, idToken: String): V {
        try {
            return networkCall(parameter, toBearerToken(idToken))
                    .execute()
                    .body()!!
        } catch (error: ApiErrorException) {
            val responseCode = error.networkResponseCode
            when (responseCode) {
                UNAUTHORIZED -> {
                    throw UnauthorizedException()
                }
                SAME_VERSION -> {
                    throw SameVersionException()
                }
                DOES_NOT_EXIST -> {
                    throw DoesNotExistException()
                }
            }
            throw error
        }
    }

    /**
     * This variant differs from callWithTokenAndParameter only in returning body() without !!, so
     * a missing body yields null.
     */
    fun <P, V> callWithTokenAndParameterNullable(networkCall: (parameter: P, token: String) -> Call<V>, parameter: P, idToken: String): V? {
        try {
            return networkCall(parameter, toBearerToken(idToken))
                    .execute()
                    .body()

        } catch (error: ApiErrorException) {
            val responseCode = error.networkResponseCode
            when (responseCode) {
                UNAUTHORIZED -> {
                    throw UnauthorizedException()
                }
                SAME_VERSION -> {
                    throw SameVersionException()
                }
                DOES_NOT_EXIST -> {
                    throw DoesNotExistException()
                }
            }
            throw error
        }
    }

    /**
     * This variant has no token, so the lambda receives only the parameter and any authorization
     * must come from elsewhere.
     */
    fun <P, V> callWithParameter(networkCall: (parameter: P) -> Call<V>, parameter: P): V {
        try {
            return networkCall(parameter)
                    .execute()
                    .body()!!
        } catch (error: ApiErrorException) {
            val responseCode = error.networkResponseCode
            when (responseCode) {
                UNAUTHORIZED -> {
                    throw UnauthorizedException()
                }
                SAME_VERSION -> {
                    throw SameVersionException()
                }
                DOES_NOT_EXIST -> {
                    throw DoesNotExistException()
                }
            }
            throw error
        }
    }

    /**
     * "abc" becomes "Bearer abc", and an empty token still gives "Bearer " with a trailing space.
     */
    protected fun toBearerToken(idToken: String): String {
        return "Bearer $idToken"
    }
}
