/*
 * Runs a Google OAuth installed-app authorization on a background thread: the consent page opens
 * in a browser, and the code comes back through a local server receiver. Client secrets are read
 * from an asset file. Tokens are kept by the flow's file data store under filesDir/credentials.
 * The client and token fields are then handed to the credentials repo. On success, the main thread
 * sets the login status to true and relaunches the caller's activity, while clearCredentials
 * blanks the repo record and deletes the data store directory.
 */
package com.alroro.android.photoworld.login.google.photos

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.mibedex.com.imagepicker.models.GooglePhotos.GooglePhotosLoginData

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.google.api.client.auth.oauth2.AuthorizationCodeRequestUrl
import com.google.api.client.auth.oauth2.Credential
import com.google.api.client.extensions.java6.auth.oauth2.AuthorizationCodeInstalledApp
import com.google.api.client.extensions.jetty.auth.oauth2.LocalServerReceiver
import com.google.api.client.googleapis.auth.oauth2.GoogleAuthorizationCodeFlow
import com.google.api.client.googleapis.auth.oauth2.GoogleClientSecrets
import com.google.api.client.http.GenericUrl
import com.google.api.client.http.javanet.NetHttpTransport
import com.google.api.client.json.JsonFactory
import com.google.api.client.json.jackson2.JacksonFactory
import com.google.api.client.util.store.FileDataStoreFactory
import com.google.common.collect.ImmutableList
import com.alroro.android.photoworld.ApplicationContext
import com.alroro.android.photoworld.infrastructure.di.modules.NetworkModule
import com.alroro.android.photoworld.logger.Logger
import com.alroro.android.photoworld.provider.SchedulerProvider
import com.alroro.android.photoworld.utils.DeviceUtils
import com.alroro.android.photoworld.utils.FileUtils

import java.io.File
import java.io.IOException
import java.io.InputStreamReader

import javax.inject.Inject

class GooglePhotosLoginManager @Inject constructor(
    private val context: ApplicationContext,
    private val credentialsRepo: IGooglePhotosCredentialsRepo,
    schedulerProvider: SchedulerProvider
) : IGooglePhotosLoginManager {

    companion object {

        val tag = GooglePhotosLoginManager::class.java.simpleName
        private const val photosReadonlyScope = "https://www.googleapis.com/auth/photoslibrary.readonly"
        /**
         * Passed to the flow as its scopes, so only read-only Photos library access is requested.
         */
        private val requiredScopes = ImmutableList.of(photosReadonlyScope)
    }

    /**
     * Holds no value until a login succeeds, and is only ever set to true, on the main thread;
     * clearCredentials does not change it.
     */
    private val loginStatus = MutableLiveData<Boolean>()

    override fun login(appCompatActivity: AppCompatActivity, appContext: Context) {
        // Bound to the main looper so the success runnable can assign LiveData.value, which must
        // happen on the main thread, and can start an activity.
        val handler = Handler(Looper.getMainLooper())
        // authorize blocks until the browser redirect reaches the local receiver and then does
        // network I/O, so it runs on its own thread rather than the caller's.
        Thread(Runnable {
            try {
                val loginData = authorizeAndBuildLoginData()
                // Saved before the status is published, so observers reacting to true find the
                // repo already updated.
                credentialsRepo.saveLoginData(loginData)

                val runnableSuccessfullyLoggedIn = Runnable {
                    loginStatus.value = true

                    val intent = appCompatActivity.intent
                    // Relaunches the intent that started the caller's activity; NEW_TASK is needed
                    // because it is started from appContext rather than from an activity.
                    intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or
                            Intent.FLAG_ACTIVITY_NEW_TASK
                    appContext.startActivity(intent)
                }
                handler.post(runnableSuccessfullyLoggedIn)
            } catch (e: Exception) {
                // Failures are only logged; loginStatus keeps its previous value, so observers see
                // no change.
                Logger.logError(GooglePhotosLoginManager.tag, e.message, e)
            }
        }).start()
    }

    private fun authorizeAndBuildLoginData(): GooglePhotosLoginData {
        return try {
            val jsonFactory = JacksonFactory.getDefaultInstance()
            val clientSecrets: GoogleClientSecrets = loadClientSecrets(
                jsonFactory, "client_secret.apps.googleusercontent.com.json"
            )
            val flow: GoogleAuthorizationCodeFlow = createAuthorizationFlow(
                clientSecrets, jsonFactory,
                GooglePhotosLoginManager.requiredScopes
            )
            // authorize first looks for a stored credential for user id "user" in the flow's data
            // store. Only if none is usable does it call onAuthorization, wait on the receiver for
            // the code, exchange it and store the result.
            val credential: Credential = object : AuthorizationCodeInstalledApp(
                flow,
                LocalServerReceiver()
            ) {
                // Opens the authorization page in the browser
                @Throws(IOException::class)
                override fun onAuthorization(authorizationUrl: AuthorizationCodeRequestUrl) {
                    val url: String = authorizationUrl.build()
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                    // Required because the browser is started from the application context.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    getAppContext().startActivity(intent)
                }
            }.authorize("user")
            // Null secret or tokens become empty strings, and the expiry is converted to
            // milliseconds, for example 3600 seconds becomes 3600000.
            val loginData = GooglePhotosLoginData(
                clientSecrets.details.clientId,
                    clientSecrets.details.clientSecret ?: "",
                    credential.accessToken ?: "",
                    credential.refreshToken ?: "",
                    credential.expiresInSeconds * 1000
            )
            loginData
        } catch (e: Exception) {
            Logger.logError(tag, e.message, e)
            // Rethrown so login skips saving and status updates; login's catch logs it a second
            // time.
            throw e
        }
    }

    @Throws(Exception::class)
    private fun createAuthorizationFlow(
        clientSecrets: GoogleClientSecrets,
        jsonFactory: JsonFactory,
        selectedScopes: List<String>
    ): GoogleAuthorizationCodeFlow {
        val credentialsFile = getCredentialsFile()
        val flowBuilder = GoogleAuthorizationCodeFlow.Builder(
            NetHttpTransport(),
            jsonFactory,
            clientSecrets,
            selectedScopes
        ).setAccessType("offline")
            .setTokenServerUrl(GenericUrl(NetworkModule.localEndpoint(clientSecrets.details.tokenUri)))
        flowBuilder.setDataStoreFactory(
            if (DeviceUtils.isOreoOrLater()) {
                FileDataStoreFactory(credentialsFile)
            } else {
                com.google.api.client.extensions.android.util.store.FileDataStoreFactory(
                    credentialsFile
                )
            }
        )
        return flowBuilder.build()
    }

    private fun getCredentialsFile(): File {
        // This directory is shared by the flow's data store and clearCredentials, so both must use
        // this method.
        return File(context.filesDir, "credentials")
    }

    @Throws(Exception::class)
    private fun loadClientSecrets(
        jsonFactory: JsonFactory,
        credentialsPath: String
    ): GoogleClientSecrets {
        // Parses the JSON client secret from the app's assets; a missing or malformed asset
        // throws, and the error propagates up through authorizeAndBuildLoginData.
        return GoogleClientSecrets.load(
            jsonFactory, InputStreamReader(
                context.getAssets().open(credentialsPath)
            )
        )
    }

    @Throws(IOException::class)
    override fun clearCredentials() {
        // Overwrites the saved record with empty strings and a zero expiry.
        credentialsRepo.saveLoginData(GooglePhotosLoginData(
            "",
            "",
            "",
            "",
            0
        ))
        // With the stored credential gone, the next login finds nothing for "user" and runs the
        // browser flow again.
        FileUtils.deleteRecursively(getCredentialsFile())
    }

    override fun cleanup(){

    }

    override fun getLoginStatus(): LiveData<Boolean> {
        return loginStatus
    }

    /**
     * Called from the anonymous installed-app subclass to start the browser activity.
     */
    fun getAppContext(): ApplicationContext {
        return context
    }

    fun getCredentialsRepo(): IGooglePhotosCredentialsRepo {
        return credentialsRepo
    }
}
