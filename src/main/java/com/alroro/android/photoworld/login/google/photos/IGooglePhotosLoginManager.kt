/*
 * Contract for starting a Google Photos login, clearing stored credentials, observing login status
 * as LiveData, and cleanup.
 */
package com.alroro.android.photoworld.login.google.photos

import android.content.Context

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LiveData

import java.io.IOException

interface IGooglePhotosLoginManager {
    fun login(appCompatActivity: AppCompatActivity, appContext: Context)

    @Throws(IOException::class)
    fun clearCredentials()

    fun getLoginStatus(): LiveData<Boolean>

    fun cleanup()
}
