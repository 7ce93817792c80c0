package com.alroro.android.photoworld.messaging.intent.handler

import android.content.Intent

/**
 * The dispatcher tries handlers in turn until one returns true, but calls handlePending on every
 * handler whatever handleIntent returned.
 */
interface IIntentHandler {
    /**
     * Indicates the client can process intents that are pending.
     *
     * Some intents are pending until implementation is ready to perform some action on them.
     * (E.g. deep link navigation intent might be just delivered when home screen is not yet
     * shown so the processing can occur only after some processing has occurred.
     *
     **/
    fun handlePending(intentHandlerDataProvider: IIntentHandlerDataProvider)

    /**
     * Handle an incoming intent
     *
     * @param intent the incoming intent
     * @param intentOrigin defines how was the intent delivered
     * @param intentHandlerDataProvider interface to UI related data the intent handler might need
     *
     * @return {@code true} if the implementation handled the intent, otherwise {@code false}
     *
     */
    fun handleIntent(intent: Intent, intentOrigin: IntentOrigin, intentHandlerDataProvider: IIntentHandlerDataProvider?): Boolean
}
