/*
 * Contract for app link handlers: matchesUrl decides URL support, applyDefault runs when nothing
 * is pending and does nothing by default, and handleIntent acts on an intent.
 */
package com.alroro.android.photoworld.applinks

import android.content.Intent
import com.alroro.android.photoworld.messaging.intent.handler.IIntentHandler
import com.alroro.android.photoworld.messaging.intent.handler.IIntentHandlerDataProvider

interface IAppLinkIntentHandler : IIntentHandler {
    fun matchesUrl(url: String): Boolean

    fun applyDefault(intentHandlerDataProvider: IIntentHandlerDataProvider) {}

    fun handleIntent(intent: Intent, intentHandlerDataProvider: IIntentHandlerDataProvider?): Boolean
}
