/*
 * Declares fetching a named string parameter from a possibly null Intent.
 */
package com.alroro.android.photoworld.utils

import android.content.Intent

interface IIntentHelper {
    fun getIntentParam(notificationIntent: Intent?, key: String): String?
}
