package com.alroro.android.photoworld.messaging.intent.handler

import android.content.Intent

/**
 * Dispatches intents to appropriate intent handlers.
 */
interface IIntentHandlerDispatcher {
    /**
     * Dispatches given input intent to a suitable intent handler.
     */
    fun dispatch(inputIntent: Intent, intentOrigin: IntentOrigin, intentHandlerDataProvider: IIntentHandlerDataProvider?)

    /**
     * Indicates the dispatcher a suitable dispatcher can handle intents that are pending.
     *
     * Some intents are pending until implementation is ready to perform some action on them.
     * (E.g. deep link navigation intent might be just delivered when home screen is not yet
     * shown so the processing can occur only after some processing has occurred.
     */
    fun dispatchPending(intentHandlerDataProvider: IIntentHandlerDataProvider)
}
