package com.alroro.android.photoworld.messaging.intent.handler

import android.content.Intent

import androidx.appcompat.app.AppCompatActivity

/**
 * Provides information about UI needed when processing incoming intents
 */
interface IIntentHandlerDataProvider {
    /**
     * Holds {@link android.content.Intent} that is pending.
     *
     * @return currently handled intent or {@code null} if no intent is currently handled.
     */
    fun getIntent(): Intent?

    /**
     * Indicates whether wait dialog as shown when delivering latest intent.
     */
    fun waitDialogShown(): Boolean

    /**
     * Provides the current activity.
     */
    fun getAppCompatActivity(): AppCompatActivity

    /**
     * Returns the current back stack entry count.
     */
    fun getBackStackEntryCount(): Int
}
