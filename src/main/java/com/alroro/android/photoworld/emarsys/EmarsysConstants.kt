/*
 * Holds the custom event names tracked once each, plus the delay before posting the app-start
 * event.
 */
package com.alroro.android.photoworld.emarsys

class EmarsysConstants {
    companion object {
        const val FIRST_APP_START_EVENT = "firstAppStart"
        const val FIRST_LOGIN_EVENT = "firstLogin"
        const val FETCH_MSG_DELAYED_AFTER_FIRST_APP_START_EVENT = 3000L
    }
}
