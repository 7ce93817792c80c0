/*
 * Stores a single set of auth credentials as a Gson JSON string under one fixed preferences key,
 * and reads it back. Both the save and the read log and swallow any exception, so a failed save
 * leaves the earlier value in place and a failed read returns null.
 */
package com.alroro.android.photoworld.repositories

import android.content.Context
import com.google.gson.Gson
import com.alroro.android.photoworld.domain.auth.IAuthCredentialRepo
import com.alroro.android.photoworld.domain.auth.models.PsoAuthCredentials
import com.alroro.android.photoworld.infrastructure.di.annotations.AppContext
import com.alroro.android.photoworld.logger.Logger
import com.alroro.android.photoworld.utils.PreferencesUtil
import javax.inject.Inject

class AlroroAuthCredentialsRepo @Inject constructor(
        private val gson: Gson,
        @AppContext context: Context
) : PreferencesUtil(context), IAuthCredentialRepo {

    companion object {
        private val logTag = AlroroAuthCredentialsRepo::class.java.simpleName
        private const val credentialsKey = "com.alroro.android.photoworld.auth_credentials"
    }

    /**
     * A null argument is stored too: Gson writes it as the text "null", which reads back as null.
     */
    override fun saveCredentials(authCredentials: PsoAuthCredentials?) {
        try {
            val json = gson.toJson(authCredentials)
            val editor = preferences.edit()
            editor.putString(credentialsKey, json)
            // commit() writes synchronously and returns a success flag, which is ignored here;
            // only a thrown exception is logged.
            editor.commit()
        } catch (error: Exception) {
            Logger.logError(logTag, error.message, error)
        }
    }

    override val credentials: PsoAuthCredentials? get() {
        try {
            // A missing key defaults to an empty string, so both "never saved" and an empty stored
            // value give null below.
            val json = preferences.getString(credentialsKey, "")
            return if (json.isNullOrEmpty()) {
                null
            } else {
                // A malformed stored JSON string throws here and is turned into a null result by
                // the catch.
                gson.fromJson(json, PsoAuthCredentials::class.java)
            }
        } catch (error: Exception) {
            Logger.logError(logTag, error.message, error)
            return null
        }
    }
}
