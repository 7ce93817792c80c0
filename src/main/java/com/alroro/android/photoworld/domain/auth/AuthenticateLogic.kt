package com.alroro.android.photoworld.domain.auth

import com.alroro.android.photoworld.domain.IDataHolder
import com.alroro.android.photoworld.domain.IDeviceRepo
import com.alroro.android.photoworld.domain.auth.exception.SameVersionException
import com.alroro.android.photoworld.domain.auth.exception.UnauthorizedException
import com.alroro.android.photoworld.domain.auth.models.PsoAuthCredentials
import com.alroro.android.photoworld.domain.auth.models.PsoChangePasswordRequest
import com.alroro.android.photoworld.domain.auth.models.PsoLoginCustomerRequest
import com.alroro.android.photoworld.domain.auth.models.PsoSignupCustomerRequest
import com.alroro.android.photoworld.domain.interfaces.IMultiProjectManger
import com.alroro.android.photoworld.domain.interfaces.IPreferencesRepository
import com.alroro.android.photoworld.domain.interfaces.IUserLoginRepo
import com.alroro.android.photoworld.domain.uploadvalidation.DoesNotExistException
import com.alroro.android.photoworld.infrastructure.IMainThreadPoster
import com.alroro.android.photoworld.logger.Logger
import com.alroro.android.photoworld.models.UserLoggedInActionData
import com.alroro.android.photoworld.persistance.remote.pixumapi.response.ApiErrorException
import com.alroro.android.photoworld.presentation.main.IMainScreenRouter
import com.alroro.android.photoworld.presentation.ui.home.HomeFragment
import com.alroro.android.photoworld.utils.tracker.IEventLogger

import io.reactivex.rxjava3.core.Single

import java.io.IOException
import java.io.InterruptedIOException

import javax.inject.Inject

import kotlin.KotlinNullPointerException

/**
 * Logic for authentication
 * - Create anonymous user
 * - Refresh credentials
 */
class AuthenticateLogic @Inject constructor(
    private val authRepo: IAuthenticationRepo,
    private val authCredentialRepo: IAuthCredentialRepo,
    private val deviceRepo: IDeviceRepo,
    private val mainScreenRouter: IMainScreenRouter,
    private val dataHolder: IDataHolder,
    private val eventLogger: IEventLogger,
    private val mainThreadPoster: IMainThreadPoster,
    private val preferencesRepository: IPreferencesRepository,
    private val multiProjectManger: IMultiProjectManger,
    private val userLoginRepo: IUserLoginRepo
) : IAuthenticateLogic {

    /**
     * Companion state is shared by every instance of this class.
     */
    companion object {
        private val logTag = AuthenticateLogic::class.java.simpleName
        /**
         * One monitor for all instances. Threads in refreshCredentials wait on it while another
         * thread refreshes, and notifyLockWaiters wakes them all.
         */
        private val lock = Object()

        /**
         * Number of notifyLockWaiters calls so far. Read and written only while holding [lock].
         */
        private var wakeCount = 0L

    }

    /**
     * Logs only while a network is connected, and skips interruptions, SameVersionException and
     * DoesNotExistException. Callers rethrow every exception whether or not it was logged.
     */
    private fun logIfUnexpected(ex: Exception) {
        if (deviceRepo.isNetworkConnected()) {
            if (ex !is InterruptedIOException && ex !is InterruptedException &&
                ex !is SameVersionException && ex !is DoesNotExistException) {
                Logger.logError(logTag, ex.message, ex)
            }
        }
    }

    /**
     * Clears the need-photos flag set at the start of a refresh, then wakes every thread blocked
     * in refreshCredentials.
     */
    private fun notifyLockWaiters() {
        dataHolder.setNeedPhotos(false)

        synchronized(lock) {
            wakeCount++
            lock.notifyAll()
        }
    }

    /**
     * Runs after a refresh is rejected with 401. It replaces the credentials with new anonymous
     * ones and shows the main screen. The forced-logout flag is set first as a guard, so a second call
     * while one runs returns at once, still waking the waiters. The flag is reset to false on any failure so a later 401 can
     * try again.
     */
    private fun userLogOut() {
        if (userLoginRepo.isLoggedIn()) {
            notifyLockWaiters()
            return
        }

        userLoginRepo.setLogoutForced(true)
        multiProjectManger.release()

        try {
            val loggedIn = loginAnonymously()

            if (loggedIn) {
                val value = HomeFragment.TAG
                dataHolder.setUserLoggedInActionData(UserLoggedInActionData(value))
                // Navigation is posted to the main thread because this runs on the caller's
                // thread.
                mainThreadPoster.postRunnable {
                    mainScreenRouter.showMainScreenWithSaleItemGroup(false, false, null, true)
                }
            } else {
                Logger.logErrorMessage(logTag, "userLogOut() - Anonymous login failed")
                userLoginRepo.setLogoutForced(false)
            }

            // Waiters are woken after both success and failure.
            notifyLockWaiters()
        } catch (ex: Exception) {
            Logger.logThrowable(logTag, ex)
            userLoginRepo.setLogoutForced(false)
            notifyLockWaiters()
        }
    }

    /**
     * Login user anonymously and store the new credentials
     *
     * @return true: success
     */
    @Throws(ApiErrorException::class, IOException::class)
    override fun loginAnonymously(): Boolean {
        // A null from the repo means no credentials, so nothing is stored and false is returned.
        val anonymousCredentials = authRepo.createAnonymousCredentials() ?: return false
        authCredentialRepo.saveCredentials(anonymousCredentials)
        dataHolder.setCredentials(anonymousCredentials)
        // Anonymous sessions start logged out.
        preferencesRepository.setUserLoggedIn(false)

        return true
    }


    /**
     * Refresh credentials
     *
     * Only one caller refreshes the ID token at a time; other callers wait on [lock]
     * and then return the stored credentials.
     */
    override fun refreshCredentials(): PsoAuthCredentials? {

        try {
            val seenWakeCount = synchronized(lock) { wakeCount }
            // The data holder's state decides the role. When it is not ready, this thread
            // refreshes; otherwise it waits for the thread that is refreshing.
            if (!dataHolder.isReady) {
                dataHolder.setNeedPhotos(true)

                val credentials = getOrCreateCredentials() ?: run {
                    notifyLockWaiters()
                    return null
                }

                val refreshToken = credentials.refreshToken ?: run {
                    notifyLockWaiters()
                    return null
                }

                val response = authRepo.refreshToken(refreshToken)

                // An empty ID token counts as a failed refresh.
                if (response?.idToken.isNullOrEmpty()) {
                    notifyLockWaiters()
                    return null
                }

                if (response?.refreshToken.isNullOrEmpty()) {
                    // No new refresh token: keep the old one.
                } else {
                    credentials.refreshToken = response?.refreshToken
                }

                // Saved before waking waiters, because woken threads return
                // authCredentialRepo.credentials.
                credentials.idToken = response?.idToken
                authCredentialRepo.saveCredentials(credentials)
                dataHolder.setCredentials(credentials)
                notifyLockWaiters()

                return credentials
            } else {
                try {
                    synchronized(lock) {

                        // Waits with no timeout until notifyLockWaiters runs. An interruption
                        // restores the interrupt status and returns null; other exceptions while
                        // waiting are swallowed and the stored credentials are returned.
                        while (wakeCount == seenWakeCount) {
                            lock.wait()
                        }
                    }
                } catch (ex: InterruptedException) {
                    Thread.currentThread().interrupt()
                    return null
                } catch (ex: Exception) {
                }

                return authCredentialRepo.credentials
            }
        } catch (ex: InterruptedIOException) {
            // Interruptions and other failures return null but still wake waiters.
            notifyLockWaiters()
        } catch (ex: InterruptedException) {
            notifyLockWaiters()
        } catch (ex: UnauthorizedException) {
            // A 401 here means the refresh token was rejected. The session falls back to anonymous
            // credentials, which are then returned from the repo.
            Logger.logErrorMessage(logTag, "refreshToken failed with 401 - Unauthorized")
            userLogOut()
            return authCredentialRepo.credentials
        } catch (ex: Exception) {
            Logger.logError(logTag, ex.message, ex)
            notifyLockWaiters()
        }

        return null
    }


    /**
     * Signup customer
     *
     * - executeAuthenticatedOrThrow refreshes the credentials on 401 and retries,
     *  other exceptions are passed on to the emitter
     */
    override fun signupCustomer(signupCustomerRequest: PsoSignupCustomerRequest): Single<PsoAuthCredentials> {
        // Emits success for a non-null result and an error for null. An exception thrown inside create is delivered to the
        // subscriber as an error.
        return Single.create { emitter ->
            val result = executeAuthenticatedOrThrow(
                { request: PsoSignupCustomerRequest, idToken: String ->
                    authRepo.signupCustomer(request, idToken)
                },
                signupCustomerRequest
            )

            if (result == null) {
                emitter.tryOnError(KotlinNullPointerException("signupCustomer returned no credentials"))
            }

            // The new customer credentials replace the stored ones before success is emitted.
            result?.let {
                authCredentialRepo.saveCredentials(it)
                dataHolder.setCredentials(it)

                if (!emitter.isDisposed) {
                    emitter.onSuccess(it)
                }
            }
        }
    }


    /**
     * Execute an authenticated repo call with the current ID token
     *
     * - On 401 the credentials are refreshed and the call is retried once
     * - Other exceptions are logged if unexpected and rethrown
     */
    @Throws(Exception::class)
    override fun <V> executeAuthenticated(authenticatedRepoCall: (String) -> V?): V? {
        // numTries = 1 with 0..numTries gives two attempts: the first call, and one retry after a
        // successful refresh on 401.
        val numTries = 1

        for (i in 0..numTries) {
            try {
                val credentials = getOrCreateCredentials() ?: return null

                val idToken = credentials.idToken
                if (idToken.isNullOrEmpty()) {
                    return null
                }

                return authenticatedRepoCall(idToken)
            } catch (ex: UnauthorizedException) {
                // Only the refresh result is checked here. The retry reads the saved credentials
                // again through getOrCreateCredentials.
                val newCredentials = refreshCredentials()

                if (newCredentials == null) {
                    return null
                }
            } catch (ex: Exception) {
                logIfUnexpected(ex)
                throw ex
            }
        }

        // Reached only when both attempts got 401 and both refreshes succeeded.
        return null
    }

    /**
     * Returns the stored credentials, or creates, stores and logs new anonymous ones when none
     * exist. Returns null if creation returns null.
     */
    @Throws(ApiErrorException::class, IOException::class)
    fun getOrCreateCredentials(): PsoAuthCredentials? {
        val credentials = authCredentialRepo.credentials
        if (credentials != null) {
            return credentials
        }

        return authRepo.createAnonymousCredentials()?.let {
            eventLogger.logEvent("Flow: Register Anonymous User")
            authCredentialRepo.saveCredentials(it)
            dataHolder.setCredentials(it)
            it
        }
    }

    /**
     * Login customer
     *
     * - executeAuthenticatedOrThrow refreshes the credentials on 401 and retries,
     *  other exceptions are passed on to the emitter
     */
    override fun loginCustomer(loginCustomerRequest: PsoLoginCustomerRequest): Single<PsoAuthCredentials> {
        return Single.create { emitter ->
            val result = executeAuthenticatedOrThrow(
                { request: PsoLoginCustomerRequest, idToken: String ->
                    authRepo.loginCustomer(request, idToken)
                },
                loginCustomerRequest
            )

            if (result == null) {
                emitter.tryOnError(KotlinNullPointerException("loginCustomer returned no credentials"))
            }

            result?.let {
                authCredentialRepo.saveCredentials(it)
                dataHolder.setCredentials(it)

                if (!emitter.isDisposed) {
                    emitter.onSuccess(it)
                }
            }
        }
    }


    /**
     * Same two-attempt loop as executeAuthenticated, with the parameter passed through. It throws
     * instead of returning null when both attempts end in 401.
     */
    @Throws(Exception::class)
    override fun <P : Any?, V : Any?> executeAuthenticatedOrThrow(
        authenticatedRepoCall: (P, String) -> V?,
        parameter: P
    ): V? {
        val numTries = 1

        for (i in 0..numTries) {
            try {

                val credentials = getOrCreateCredentials() ?: return null

                val idToken = credentials.idToken
                if (idToken.isNullOrEmpty()) {
                    return null
                }

                val result: V? = authenticatedRepoCall(parameter, idToken)

                return result
            } catch (ex: UnauthorizedException) {
                val newCredentials = refreshCredentials()

                if (newCredentials == null) {
                    return null
                }
            } catch (ex: Exception) {
                logIfUnexpected(ex)
                throw ex
            }
        }

        // Both attempts ended in 401 even though the refreshes succeeded.
        throw KotlinNullPointerException("Failed to executeCallExt")
    }


    /**
     * Change password
     *
     * - executeAuthenticatedOrThrow refreshes the credentials on 401 and retries,
     *  other exceptions are thrown
     */
    override fun changePassword(changePasswordRequest: PsoChangePasswordRequest) {
        // The result is ignored, so failures surface only as exceptions.
        executeAuthenticatedOrThrow(
            { request: PsoChangePasswordRequest, idToken: String ->
                authRepo.changePassword(request, idToken)
            },
            changePasswordRequest
        )
    }

    /**
     * Same loop as executeAuthenticatedOrThrow, but returns null when both attempts end in 401.
     */
    @Throws(Exception::class)
    override fun <P : Any?, V : Any?> executeAuthenticatedWithParam(
        authenticatedRepoCall: (P, String) -> V?,
        parameter: P
    ): V? {
        val numTries = 1

        for (i in 0..numTries) {
            try {
                val credentials = getOrCreateCredentials() ?: return null

                val idToken = credentials.idToken
                if (idToken.isNullOrEmpty()) {
                    return null
                }

                return authenticatedRepoCall(parameter, idToken)
            } catch (ex: UnauthorizedException) {
                val newCredentials = refreshCredentials()

                if (newCredentials == null) {
                    return null
                }
            } catch (ex: Exception) {
                logIfUnexpected(ex)
                throw ex
            }
        }

        return null
    }

}
