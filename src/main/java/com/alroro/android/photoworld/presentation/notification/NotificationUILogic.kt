/*
 * Decides how the main screen reacts to a notification intent. handleNotificationIntent first
 * offers the intent to the special handlers in a fixed order (copy-project deep link, promo code,
 * store review page, generic deep link) and stops at the first that accepts it. If none accepts it
 * and no wait dialog is up, it reads the upload flags and checks whether the builder, collage,
 * order-processing and pending-uploads fragments are visible. From that it either shows the
 * loading screen or posts a CheckoutEvent. A review-page intent has its data and review-page
 * extras cleared, so the same Intent object is not recognized again.
 */
package com.alroro.android.photoworld.presentation.notification

import android.aleks.com.eventtracker.EventProperty
import android.content.Intent
import android.text.TextUtils

import androidx.appcompat.app.AppCompatActivity

import com.alroro.android.photoworld.ApplicationContext
import com.alroro.android.photoworld.domain.IDataHolder
import com.alroro.android.photoworld.infrastructure.IMainThreadPoster
import com.alroro.android.photoworld.infrastructure.app.com.out.CheckoutEvent
import com.alroro.android.photoworld.logger.Logger
import com.alroro.android.photoworld.presentation.link.IDeepLinkScreenUILogic
import com.alroro.android.photoworld.presentation.main.IMainScreenRouter
import com.alroro.android.photoworld.presentation.ui.PendingUploadsFragment
import com.alroro.android.photoworld.presentation.ui.check.out.OrderProcessingFragment
import com.alroro.android.photoworld.presentation.ui.project.builder.collage.CollageBuilderFragment
import com.alroro.android.photoworld.presentation.ui.project.builder.list.BuilderFragment
import com.alroro.android.photoworld.presentation.ui.promocodes.IPromoCodeManager
import com.alroro.android.photoworld.utils.managers.CopyProjectManager
import com.alroro.android.photoworld.utils.tracker.EventLogger

import javax.inject.Inject

import org.greenrobot.eventbus.EventBus

class NotificationUILogic @Inject constructor(val mainScreenRouter: IMainScreenRouter,
                                              private val promoCodeManager: IPromoCodeManager,
                                              private val deepLinkScreenUILogic: IDeepLinkScreenUILogic,
                                              private val dataHolder: IDataHolder,
                                              eventBus: EventBus,
                                              private val mainThreadPoster: IMainThreadPoster) : INotificationUILogic{

    /**
     * Returns true as soon as one handler claims the intent, so later handlers never see it; the
     * order decides which one wins when an intent matches several. Of the four branches, only the
     * review-page branch acts here itself, by opening the store screen.
     */
    private fun handleSpecialIntent(notificationIntent: Intent,
                                    activity: AppCompatActivity): Boolean {
        if (CopyProjectManager.consumeDeepLinkIntent(notificationIntent)) {
            return true
        } else if (promoCodeManager.handleNotificationIntent(notificationIntent)) {
            return true
        } else if (handleReviewPageIntent(notificationIntent)) {
            mainScreenRouter.showStoreScreen()
            return true
        } else if (deepLinkScreenUILogic.handlesNotificationIntent(notificationIntent)) {
            return true
        }
        return false
    }

    /**
     * Returns whether the intent asks for the review page, and strips its data URI and every
     * review-page extra when it does; a null intent gives false.
     */
    private fun handleReviewPageIntent(notificationIntent: Intent?): Boolean  {
        var result = false
        if (notificationIntent != null) {
            result = hasReviewPageExtra(notificationIntent)
            if (result) {
                // consume intent data and extras
                notificationIntent.data = null
                for (reviewPageKey in reviewPageKeys) {
                    notificationIntent.removeExtra(reviewPageKey)
                }
            }
        }
        return result
    }

    /**
     * Searches the data URI's query when a URI is present, and the string extras only when there
     * is none. Keys are tried in the order of reviewPageKeys until one yields a non-empty value;
     * for example, ?OpenAppStoreReviewPage=1 misses the first key and matches on the second. Any
     * exception, such as getQueryParameter on a non-hierarchical URI, is logged and treated as no
     * match.
     */
    private fun hasReviewPageExtra(notificationIntent: Intent?): Boolean {
        var result = false
        if (notificationIntent != null) {
            try {
                // Starts empty so each loop runs at least once; TextUtils.isEmpty treats null and
                // "" alike, so a missing parameter keeps the search going.
                var paramValue: String? = ""
                val uri = notificationIntent.data
                if (uri != null) {
                    var i = 0
                    while (i < reviewPageKeys.size && TextUtils.isEmpty(paramValue)) {
                        paramValue = uri.getQueryParameter(reviewPageKeys[i])
                        i++
                    }
                } else {
                    var i = 0
                    while (i < reviewPageKeys.size && TextUtils.isEmpty(paramValue)) {
                        paramValue = notificationIntent.getStringExtra(reviewPageKeys[i])
                        i++
                    }
                }
                result = !TextUtils.isEmpty(paramValue)
            } catch (e: Exception) {
                Logger.logError(logTag, e.message, e)
            }
        }
        return result
    }

    override fun handleNotificationIntent(intent: Intent?,
                                          isCalledFromResume: Boolean,
                                          waitDialogShown: Boolean,
                                          appCompatActivity: AppCompatActivity) {
        // A null intent does nothing; the return statements inside let leave the whole function.
        intent?.let {
            if (handleSpecialIntent(intent, appCompatActivity)) {
                return
            }
            // While a wait dialog is shown, the upload flags are ignored, although the special
            // handlers above have already run.
            if (waitDialogShown) {
                return
            }
            val showCurrentlyUploading = intent.getBooleanExtra("flag.notification.show.currently.uploading", false)
            val showUploadingFinished = intent.getBooleanExtra("flag.notification.show.currently.uploading.finished", false)
            val remotePushNotification = intent.getBooleanExtra("flag.notification.show.remote.push", false)
            val builderFragment = mainScreenRouter.findFragmentByTag(BuilderFragment.getFragmentTag())
            val collageFragment = mainScreenRouter.findFragmentByTag(CollageBuilderFragment.getBuilderTag())
            val orderProcessingFragment = mainScreenRouter.findFragmentByTag(OrderProcessingFragment.TAG)
            val pendingUploadsFragment = mainScreenRouter.findFragmentByTag(PendingUploadsFragment.TAG)

            // The loading screen is chosen only for a currently-uploading notification that did
            // not come from resume, and only while neither the order-processing nor the
            // pending-uploads fragment is visible.
            val isCurrentlyUploading = (showCurrentlyUploading
                    && !isCalledFromResume
                    && (orderProcessingFragment == null || !orderProcessingFragment.isVisible)
                    && (pendingUploadsFragment == null || !pendingUploadsFragment.isVisible))

            // This requires the currently-uploading flag to be off, so an intent with both flags
            // set can only reach the loading branch or nothing. It also requires a visible list
            // builder or collage builder.
            val isUploadingFinished = (showUploadingFinished
                    && !showCurrentlyUploading
                    && !isCalledFromResume
                    && ((builderFragment != null && builderFragment.isVisible) || (collageFragment != null && collageFragment.isVisible)))

            // The tap is tracked only while ApplicationContext.isRunning is false, and only for
            // remote pushes or finished-upload notifications; a missing Medium, Intent or Campaign
            // extra is passed as null.
            if (!ApplicationContext.isRunning) {
                if (remotePushNotification || showUploadingFinished) {
                    val medium = intent.getStringExtra("Medium")
                    val intentExtra = intent.getStringExtra("Intent")
                    val campaignId = intent.getStringExtra("Campaign")
                    EventLogger.trackWithProperties("Flow: Notification Tapped", EventProperty("Medium", medium),
                        EventProperty("Intent", intentExtra),
                        EventProperty("Campaign", campaignId))
                }
            }
            // The two outcomes are exclusive, and both are posted through mainThreadPoster rather
            // than run inline.
            if (isCurrentlyUploading) {
                mainThreadPoster.postRunnable {
                    mainScreenRouter.showLoadingScreen()
                }
            } else if (isUploadingFinished) {
                // The data holder flag is set synchronously before CheckoutEvent is posted.
                dataHolder.setFlag(true)
                mainThreadPoster.postEvent(CheckoutEvent())
            }
        }
    }

    companion object {
        /**
         * The same key in three casings, tried in this order in both the URI query and the extras,
         * and all removed when a review-page intent is consumed.
         */
        private val reviewPageKeys = arrayOf("OPENAPPSTOREREVIEWPAGE", "OpenAppStoreReviewPage", "openappstorereviewpage")
        private val logTag: String = NotificationUILogic::class.java.simpleName
    }
}
