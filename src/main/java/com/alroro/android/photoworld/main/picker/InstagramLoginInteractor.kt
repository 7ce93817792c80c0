/*
 * Builds the Instagram authorize URL and turns the code returned to the redirect into a saved
 * token. loginWithAccessCode runs the token request on the IO scheduler, stores the token through
 * the preferences repository and then posts InstagramAccessGranted through the main-thread poster.
 * invalidateInstagramCredentials clears the token by storing an empty string.
 */
package com.alroro.android.photoworld.main.picker

import com.alroro.android.photoworld.domain.interfaces.IPreferencesRepository
import com.alroro.android.photoworld.infrastructure.IMainThreadPoster
import com.alroro.android.photoworld.infrastructure.app.com.InstagramAccessGranted
import com.alroro.android.photoworld.logger.Logger
import com.alroro.android.photoworld.persistance.instagram.api.InstagramLoginService
import com.alroro.android.photoworld.provider.ISchedulerProvider
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject

/**
 * Exchanges the code from Instagram's sign-in page for an access token, keeps it where the
 * Instagram image provider reads it and tells the app that access was granted.
 */
class InstagramLoginInteractor @Inject internal constructor(
    private val schedulerProvider: ISchedulerProvider,
    private val preferencesRepository: IPreferencesRepository,
    private val instagramLoginService: InstagramLoginService,
    private val mainThreadPoster: IMainThreadPoster
) : IInstagramLoginInteractor {

    /**
     * The token request sends the same client id and redirect URI that the authorize URL carries,
     * so each must stay equal in both places.
     */
    companion object {
        private val TAG: String = InstagramLoginInteractor::class.java.simpleName
        const val CLIENT_ID = "photoworld"
        const val CLIENT_SECRET = "photoworld"
        const val REDIRECT_URI = "https://www.alroro.com/instagram/callback"
        const val GRANT_TYPE = "authorization_code"
    }

    /**
     * The URL is rebuilt from the constants on each read. Setting response_type=code makes the
     * redirect carry the code that loginWithAccessCode expects.
     */
    override val instagramAuthUrl: String
        get() = "https://api.instagram.com/oauth/authorize?client_id=$CLIENT_ID&redirect_uri=$REDIRECT_URI" +
                "&scope=user_profile,user_media&response_type=code"

    /**
     * execute() blocks, which is why the callable is subscribed on the IO scheduler. The
     * subscription is not kept. A failure is only logged, so nothing is stored or posted.
     */
    override fun loginWithAccessCode(accessCode: String) {
        Single.fromCallable {
            val response = instagramLoginService.fetchAccessToken(CLIENT_ID, CLIENT_SECRET, GRANT_TYPE, REDIRECT_URI, accessCode).execute()
            // A null body or null token becomes an IllegalStateException carrying the HTTP status
            // code, such as 400, so it goes to the error branch.
            response.body()?.accessToken ?: throw IllegalStateException("Instagram returned no access token (${response.code()})")
        }
            .subscribeOn(schedulerProvider.ioScheduler())
            .subscribe({ token ->
                preferencesRepository.setInstagramAuthToken(token)
                // This is posted only after setInstagramAuthToken has been called, and never on
                // failure.
                mainThreadPoster.postEvent(InstagramAccessGranted())
            }, { error -> Logger.logThrowable(TAG, error) })
    }

    override fun invalidateInstagramCredentials() {
        preferencesRepository.setInstagramAuthToken("")
    }
}
