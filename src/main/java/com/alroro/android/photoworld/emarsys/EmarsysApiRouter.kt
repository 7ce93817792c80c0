/*
 * Connects the app to the Emarsys SDK. It works out the app code and contact field, sets the SDK
 * up, and then wraps SDK callback calls for the push token, contact, inbox and custom events.
 * initialize comes first: it takes credentials from the config repo or, failing that, from the
 * info repo, and copies them back into the config repo. The config repo also holds the last push
 * token, the contact value and the one-time event flags. The methods check these so the SDK is
 * only called when something changed or has not yet succeeded. Inbox and contact calls are exposed
 * as RxJava Singles built from SDK callbacks, and each checks disposal before emitting.
 */
package com.alroro.android.photoworld.emarsys

import android.annotation.SuppressLint
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context

import com.emarsys.Emarsys
import com.emarsys.config.EmarsysConfig
import com.emarsys.core.api.result.CompletionListener
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.FirebaseApp
import com.google.firebase.iid.FirebaseInstanceId
import com.google.firebase.iid.InstanceIdResult
import com.alroro.android.photoworld.ApplicationContext
import com.alroro.android.photoworld.R
import com.alroro.android.photoworld.emarsys.EmarsysConstants.Companion.FETCH_MSG_DELAYED_AFTER_FIRST_APP_START_EVENT
import com.alroro.android.photoworld.emarsys.EmarsysConstants.Companion.FIRST_APP_START_EVENT
import com.alroro.android.photoworld.emarsys.EmarsysConstants.Companion.FIRST_LOGIN_EVENT
import com.alroro.android.photoworld.infrastructure.IMainThreadPoster
import com.alroro.android.photoworld.infrastructure.app.com.EmarsysFirstAppStartEvent
import com.alroro.android.photoworld.logger.Logger
import com.alroro.android.photoworld.persistance.local.IEmarsysInfoRepo
import com.alroro.android.photoworld.persistance.local.preferences.IEmarsysConfigRepo
import com.alroro.android.photoworld.persistance.remote.pixumapi.response.AlroroUserData
import com.alroro.android.photoworld.presentation.ui.newsfeed.NewsFeedData
import com.alroro.android.photoworld.presentation.ui.newsfeed.NewsFeedResponse
import com.alroro.android.photoworld.utils.DeviceUtils

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleEmitter
import io.reactivex.rxjava3.core.SingleOnSubscribe

import java.util.ArrayList

import javax.inject.Inject


/**
 * Created by injection. The config repo is the shared store of cached credentials, push token,
 * contact value and the first-app-start and first-login flags that the methods below read and
 * write.
 */
class EmarsysApiRouter @Inject
constructor(private val emarsysInfoRepo: IEmarsysInfoRepo,
            private val emarsysConfigRepo: IEmarsysConfigRepo,
            private val mainThreadPoster: IMainThreadPoster) : IEmarsysApiRouter {
    companion object {
        /**
         * The simple class name serves as the log tag. logMessage reaches it through Companion
         * because its own parameter named tag hides this one.
         */
        private val className = EmarsysApiRouter::class.java.simpleName
        val tag: String get() = className
    }

    @SuppressLint("NewApi")
    private fun createNotificationChannel() {
        // NotificationChannel exists only from Oreo on, so this guard backs the suppressed NewApi
        // lint check; older devices get no channel.
        if (DeviceUtils.isOreoOrLater()) {
            val name = ApplicationContext.getInstance().getString(R.string.emarsys_notification_channel_name)
            val importance = NotificationManager.IMPORTANCE_DEFAULT
            // Creating the channel on every initialize does not add a second one, because the
            // platform treats an existing channel id as an update.
            val mChannel = NotificationChannel("alroro", name, importance)
            mChannel.lockscreenVisibility = 0
            mChannel.enableLights(true)
            mChannel.enableVibration(false)
            mChannel.setShowBadge(false)
            val notificationManager = ApplicationContext.getInstance().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.createNotificationChannel(mChannel)
        }
    }

    // Returns the cached pair when both parts are usable; otherwise it derives the pair from the
    // info repo and caches it. Null means neither source has credentials, and initialize then
    // gives up. Example: a cached code of "" or an id of -1 skips the cache even if the other half
    // is set.
    private fun resolveConfig(): EmarsysConfigData? {
        val code = emarsysConfigRepo.getAppCode()
        val id = emarsysConfigRepo.getContactFieldId()
        // Both halves must be valid: a non-empty code and an id of zero or more.
        if (code.isNotEmpty() && id > -1) {
            return EmarsysConfigData(code, id)
        }

        val info = emarsysInfoRepo.getEmarsysInfo()
        if (info != null) {
            val appCode: String
            val contactFieldId: Int
            // Live credentials for the production flavor, sandbox ones otherwise
            val flavor = "production"
            // flavor is set to "production" just above, so as the code stands the live pair is
            // taken.
            if (flavor.equals("production", true)) {
                appCode = info.appCodeLive
                contactFieldId = info.contactFieldIDLive
            } else {
                appCode = info.appCodeSandbox
                contactFieldId = info.contactFieldIDSandbox
            }
            // Backup the info
            emarsysConfigRepo.setAppCode(appCode)
            // Caching here lets the next start take the early return without reading the info
            // repo.
            emarsysConfigRepo.setContactFieldId(contactFieldId)
            return EmarsysConfigData(appCode, contactFieldId)
        }
        return null
    }

    // Asks Firebase for the instance token and hands it to Emarsys only when it differs from the
    // stored one. The stored copy is written only after Emarsys accepts it, so a failed upload is
    // retried on the next initialize.
    private fun fetchPushToken() {
        // A build without the store's Firebase settings has no Firebase app, so no push token.
        if (FirebaseApp.getApps(ApplicationContext.getInstance()).isEmpty()) return
        val firebaseInstanceId = FirebaseInstanceId.getInstance()
        firebaseInstanceId.getInstanceId().addOnCompleteListener(object : OnCompleteListener<InstanceIdResult> {
            override fun onComplete(task: Task<InstanceIdResult>) {
                if (!task.isSuccessful) {
                    // A failed lookup is only logged and no token is stored, so both inbox Singles
                    // keep answering empty until a later run succeeds.
                    Logger.logDebugWithThrowable(tag, "getInstanceId failed", task.exception)
                    return
                }

                val token = task.result?.token
                // A successful task that carries no token is ignored without logging.
                if (token != null) {
                    val localToken = emarsysConfigRepo.getPushToken()
                    if (localToken != token) {
                        Emarsys.getPush().setPushToken(token, object : CompletionListener {
                            override fun onCompleted(e: Throwable?) {
                                if (e == null) {
                                    emarsysConfigRepo.setPushToken(token)
                                    Logger.logDebug(tag, "Set Emarsys Push Token ($token)")
                                } else {
                                    Logger.logThrowable(tag, e)
                                }
                            }
                        })
                    }
                }
            }
        })
    }

    // The flag stays false until the SDK accepts the event, so a failed send is retried on every
    // initialize. After success the event is never sent again.
    private fun sendFirstAppStartEvent() {
        if (!emarsysConfigRepo.isFirstAppStart()) {
            Emarsys.trackCustomEvent(FIRST_APP_START_EVENT, null, object : CompletionListener {
                override fun onCompleted(e: Throwable?) {
                    if (e == null) {
                        // Posts the app-start event with the
                        // FETCH_MSG_DELAYED_AFTER_FIRST_APP_START_EVENT delay only after the
                        // custom event was tracked, and the flag is set right after.
                        mainThreadPoster.postEventDelayed(EmarsysFirstAppStartEvent(), FETCH_MSG_DELAYED_AFTER_FIRST_APP_START_EVENT)
                        emarsysConfigRepo.setFirstAppStart(true)
                    } else {
                        Logger.logThrowable(tag, e)
                    }
                }
            })
        }
    }

    // Emits the inbox as a feed. When no push token is stored yet, it emits an empty feed without
    // querying the inbox.
    override fun fetchNewsFeed(): Single<NewsFeedResponse> {
        return Single.create(object : SingleOnSubscribe<NewsFeedResponse> {
            override fun subscribe(emitter: SingleEmitter<NewsFeedResponse>) {
                val localToken = emarsysConfigRepo.getPushToken()
                if (localToken.isNullOrEmpty()) {
                    // No push token yet - answer with an empty news feed
                    if (!emitter.isDisposed) {
                        val newsFeedDataArray = ArrayList<NewsFeedData>()
                        val newsFeedResponse = NewsFeedResponse(newsFeedDataArray)
                        emitter.onSuccess(newsFeedResponse)
                    }
                } else {
                    // Valid Push Token
                    Emarsys.getMessageInbox().fetchMessages { arrayActionResult ->
                        val messageArray = arrayActionResult.result
                        if (messageArray != null) {
                            val newsFeedDataArray = ArrayList<NewsFeedData>()
                            // Each SDK message becomes one NewsFeedData, in SDK order until sorted
                            // below.
                            for (inApp in messageArray.messages) {
                                val newsFeedData = NewsFeedData(inApp)
                                newsFeedDataArray.add(newsFeedData)
                            }

                            val newsFeedResponse = NewsFeedResponse(newsFeedDataArray)
                            // Only the feed is sorted; fetchUnreadCount counts without
                            // sorting.
                            newsFeedResponse.sortNewsFeedData()

                            if (!emitter.isDisposed) {
                                emitter.onSuccess(newsFeedResponse)
                            }
                        }

                        // Only the message of the SDK error is kept. The new Throwable has no
                        // cause, so subscribers lose the original stack.
                        val error: Throwable? = arrayActionResult.errorCause
                        if (error != null) {
                            if (!emitter.isDisposed) {
                                emitter.onError(Throwable(error.message))
                            }
                        }
                    }
                }
            }
        })
    }

    // Adds tag to the inbox message identified by message. The completion gets the SDK error or
    // null, so it runs on success and failure alike, after any error has been logged.
    override fun logMessage(tag: String, message: String, completion: (Throwable?) -> Any?) {
        Emarsys.getMessageInbox().addTag(tag, message, object : CompletionListener {
            override fun onCompleted(e: Throwable?) {
                if (e != null) {
                    Logger.logThrowable(Companion.tag, e)
                }
                completion(e)
            }
        })
    }

    // Always emits the given userData unchanged. The Emarsys contact is only switched when a
    // non-empty hashed e-mail differs from the stored one, and a failed switch is logged rather
    // than passed on as an error.
    override fun updateUserData(userData: AlroroUserData): Single<AlroroUserData> {
        return Single.create(object : SingleOnSubscribe<AlroroUserData> {
            override fun subscribe(emitter: SingleEmitter<AlroroUserData>) {
                // Set the hashed e-mail as contact for syncing with Emarsys
                val photoWorldHash = userData.hashedEmail
                if (photoWorldHash != null && photoWorldHash.isNotEmpty()) {
                    val oldUserPhotoWorldId = emarsysConfigRepo.getContactFieldValue()
                    // Example: stored "abc" and incoming "abc" skips the SDK. After
                    // clearContactValue stores "", any non-empty hash differs and triggers
                    // setContact.
                    if (oldUserPhotoWorldId != photoWorldHash) {
                        Emarsys.setContact(photoWorldHash, object : CompletionListener {
                            override fun onCompleted(e: Throwable?) {
                                if (e == null) {
                                    // Stored only on success, so a failed switch is retried on the
                                    // next update.
                                    emarsysConfigRepo.setContactFieldValue(photoWorldHash)
                                    Logger.logDebug(tag, "Emarsys setContact ($photoWorldHash)")
                                } else {
                                    Logger.logThrowable(tag, e)
                                }
                                if (!emitter.isDisposed) {
                                    emitter.onSuccess(userData)
                                }
                            }
                        })
                    } else {
                        if (!emitter.isDisposed) {
                            emitter.onSuccess(userData)
                        }
                    }
                } else {
                    if (!emitter.isDisposed) {
                        emitter.onSuccess(userData)
                    }
                }
            }
        })
    }

    // Uses the same token guard and inbox fetch as fetchNewsFeed but emits unreadCount of the
    // unsorted list. It emits zero when no push token is stored.
    override fun fetchUnreadCount(): Single<Int> {
        return Single.create(object : SingleOnSubscribe<Int> {
            override fun subscribe(emitter: SingleEmitter<Int>) {
                val localToken = emarsysConfigRepo.getPushToken()
                if (localToken.isNullOrEmpty()) {
                    // No push token yet - nothing unread
                    if (!emitter.isDisposed) {
                        emitter.onSuccess(0)
                    }
                } else {
                    // Valid Push Token
                    Emarsys.getMessageInbox().fetchMessages { arrayActionResult ->
                        val messageArray = arrayActionResult.result
                        if (messageArray != null) {
                            val newsFeedDataArray = ArrayList<NewsFeedData>()
                            for (inApp in messageArray.messages) {
                                val newsFeedData = NewsFeedData(inApp)
                                newsFeedDataArray.add(newsFeedData)
                            }

                            val newsFeedResponse = NewsFeedResponse(newsFeedDataArray)
                            if (!emitter.isDisposed) {
                                emitter.onSuccess(newsFeedResponse.unreadCount())
                            }
                        }

                        val error: Throwable? = arrayActionResult.errorCause
                        if (error != null) {
                            if (!emitter.isDisposed) {
                                emitter.onError(Throwable(error.message))
                            }
                        }
                    }
                }
            }
        })
    }

    // Tracks the first-login custom event once. The flag is set only after the SDK accepts the
    // event, so failures are retried on later calls.
    override fun reset() {
        if (!emarsysConfigRepo.isFirstLogin()) {
            Emarsys.trackCustomEvent(FIRST_LOGIN_EVENT, null, object : CompletionListener {
                override fun onCompleted(e: Throwable?) {
                    if (e == null) {
                        emarsysConfigRepo.setFirstLogin(true)
                    } else {
                        Logger.logThrowable(tag, e)
                    }
                }
            })
        }
    }

    // Clears the Emarsys contact and then blanks the stored contact value, so the next
    // updateUserData with a hash sets the contact again. On failure it emits an error wrapping the
    // SDK throwable as cause and leaves the stored value as it was.
    override fun clearContactValue(): Single<Boolean> {
        return Single.create(object : SingleOnSubscribe<Boolean> {
            override fun subscribe(emitter: SingleEmitter<Boolean>) {
                Emarsys.clearContact(object : CompletionListener {
                    override fun onCompleted(e: Throwable?) {
                        if (e == null) {
                            emarsysConfigRepo.setContactFieldValue("")
                            if (!emitter.isDisposed) {
                                emitter.onSuccess(true)
                            }
                        } else {
                            if (!emitter.isDisposed) {
                                emitter.onError(Throwable(e))
                            }
                        }
                    }
                })
            }
        })
    }

    // Returns false without touching the SDK when no credentials are found. The other methods here
    // call Emarsys without checking that setup ran.
    override fun initialize(): Boolean {
        val config = resolveConfig()
        if (config != null) {
            val builder = EmarsysConfig.Builder()
            builder.application(ApplicationContext.getInstance())
            builder.mobileEngageApplicationCode(config.appCode)
            builder.contactFieldId(config.contactFieldID)
            builder.enableVerboseConsoleLogging()
            val emarsysConfig = builder.build()
            // The "alroro" channel is set up just before the SDK call; on devices before Oreo this
            // step does nothing.
            createNotificationChannel()
            // Setup runs only after the config is built, and the token fetch and first-start event
            // below come after it because both call the SDK.
            Emarsys.setup(emarsysConfig)

            Logger.logDebug(className, "Emarsys setup successful appCode = ${config.appCode}; contactFieldID = ${config.contactFieldID}")

            // Post init requests
            fetchPushToken()
            // Both post-init requests are asynchronous, so initialize returns true before either
            // finishes.
            sendFirstAppStartEvent()
            return true
        }
        return false
    }
}
