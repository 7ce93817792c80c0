/*
 * Handles notification intents in two phases. handleIntent gives every intent to the push provider
 * manager and keeps new-intent deliveries as pending. handlePending later passes either that kept
 * intent or the provider's current intent to the notification UI logic. Every subscription is
 * added to the delegated disposable handler, so its owner can dispose of them.
 */
package com.alroro.android.photoworld.messaging.push

import android.content.Intent

import androidx.appcompat.app.AppCompatActivity

import com.alroro.android.photoworld.logger.Logger
import com.alroro.android.photoworld.messaging.intent.handler.IIntentHandlerDataProvider
import com.alroro.android.photoworld.messaging.intent.handler.IntentOrigin
import com.alroro.android.photoworld.presentation.mvp.IDisposableHandler
import com.alroro.android.photoworld.presentation.notification.INotificationUILogic
import com.alroro.android.photoworld.provider.ISchedulerProvider

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

import java.util.concurrent.TimeUnit

import javax.inject.Inject

open class NotificationIntentHandler @Inject constructor(
    private val schedulerProvider: ISchedulerProvider,
    private val notificationUILogic: INotificationUILogic,
    private val pushProviderManager: IPushProviderManager,
    private val disposables: IDisposableHandler
) : INotificationIntentHandler, IDisposableHandler by disposables {

    /**
     * Set only for OnNewIntent deliveries and cleared once dispatched. A newer intent overwrites
     * one that has not been dispatched yet.
     */
    private var pendingIntent: Intent? = null

    /**
     * Prefers the kept intent, flagged as not from creation, and then clears it. Without one, it
     * falls back to the provider's intent, flagged as from creation.
     */
    private fun processPendingIntent(intentHandlerDataProvider: IIntentHandlerDataProvider) {
        val isWaitDialogShown = intentHandlerDataProvider.waitDialogShown()
        pendingIntent?.let {
            dispatchIntentToUi(it, intentHandlerDataProvider.getAppCompatActivity(), false, isWaitDialogShown)
            pendingIntent = null
        } ?: intentHandlerDataProvider.getIntent()?.let {
            dispatchIntentToUi(it, intentHandlerDataProvider.getAppCompatActivity(), true, isWaitDialogShown)
        }
    }

    private fun dispatchIntentToUi(intent: Intent, sender: AppCompatActivity, isIntentPassedFromCreate: Boolean, isWaitDialogShown: Boolean) {
        // The UI logic call runs on the io scheduler. Errors are only logged.
        val uiDispatchingCompletable = Completable.fromCallable {
            notificationUILogic.handleNotificationIntent(intent, isIntentPassedFromCreate, isWaitDialogShown, sender)
        }.subscribeOn(schedulerProvider.ioScheduler())
            .observeOn(schedulerProvider.mainThreadScheduler())
            .subscribe({}, { error -> Logger.e(TAG, error.message, error) })

        add(uiDispatchingCompletable)
    }

    /**
     * The data provider is read when the 400 ms timer fires, not at call time.
     */
    override fun handlePending(intentHandlerDataProvider: IIntentHandlerDataProvider) {
        // Process the pending intent after a short delay
        val disposable = Single.timer(400, TimeUnit.MILLISECONDS)
            .observeOn(schedulerProvider.mainThreadScheduler())
            .subscribe({
                   processPendingIntent(intentHandlerDataProvider)
               }, { error -> Logger.e(TAG, error.message, error) })

        add(disposable)
    }

    /**
     * Returns false for OnCreate, so the dispatcher offers the intent to later handlers.
     */
    override fun handleIntent(intent: Intent, intentOrigin: IntentOrigin, intentHandlerDataProvider: IIntentHandlerDataProvider?): Boolean {
        pushProviderManager.handleNotificationIntent(intent)

        return if (intentOrigin == IntentOrigin.OnNewIntent) {
            pendingIntent = intent
            true
        } else {
            false
        }
    }

    private companion object {
        private val TAG = NotificationIntentHandler::class.java.name
    }
}
