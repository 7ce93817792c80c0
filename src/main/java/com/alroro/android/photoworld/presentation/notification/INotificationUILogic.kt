/*
 * Declares the one entry point a screen uses to route an incoming notification intent, given its
 * resume and wait-dialog state.
 */
package com.alroro.android.photoworld.presentation.notification

import android.content.Intent

import androidx.appcompat.app.AppCompatActivity

interface INotificationUILogic {
    fun handleNotificationIntent(intent: Intent?,
                                 isCalledFromResume: Boolean,
                                 waitDialogShown: Boolean,
                                 appCompatActivity: AppCompatActivity)
}
