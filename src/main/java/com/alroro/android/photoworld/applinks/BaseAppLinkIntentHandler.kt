/*
 * Shared flow for app link handlers. An incoming intent is first checked to be an HTTP(S) view
 * intent whose URL the subclass accepts through matchesUrl, and it is then only stored. A later
 * handlePending call passes the stored intent to the subclass's two-argument handleIntent and
 * clears it, or calls applyDefault when nothing is stored. The three-argument handleIntent must
 * therefore run before handlePending for a link to be acted on.
 */
package com.alroro.android.photoworld.applinks

import android.content.Intent
import android.webkit.URLUtil
import com.alroro.android.photoworld.messaging.intent.handler.IIntentHandlerDataProvider
import com.alroro.android.photoworld.messaging.intent.handler.IntentOrigin

abstract class BaseAppLinkIntentHandler : IAppLinkIntentHandler {
    /**
     * Holds at most one accepted intent; a newer one replaces it.
     */
    private var pendingIntent: Intent? = null

    /**Checks if the given intent is a viewing HTTP/HTTPS url.
     * @param intent - Intent to check
     * @return true if the URL is HTTP/HTTPS, false otherwise
     */
    fun isHttpViewIntent(intent: Intent): Boolean {
        val intentDataString = intent.data?.toString()
        return (Intent.ACTION_VIEW == intent.action && null != intentDataString
                && isHttpUrl(intentDataString))
    }

    open fun isHttpUrl(url: String) = URLUtil.isHttpUrl(url) || URLUtil.isHttpsUrl(url)

    fun hasSupportedData(intent: Intent): Boolean {
        val uri = intent.data
        return uri?.toString()?.let {
            matchesUrl(it)
        } ?: false
    }

    override fun handlePending(intentHandlerDataProvider: IIntentHandlerDataProvider) {
        pendingIntent?.let {
            handleIntent(it, intentHandlerDataProvider)
            pendingIntent = null
        } ?: applyDefault(intentHandlerDataProvider)
    }

    override fun handleIntent(
        intent: Intent,
        intentOrigin: IntentOrigin,
        intentHandlerDataProvider: IIntentHandlerDataProvider?
    ): Boolean {
        return when {
            !isHttpViewIntent(intent) -> false
            !hasSupportedData(intent) -> false
            else -> {
                pendingIntent = intent
                true
            }
        }
    }
}
