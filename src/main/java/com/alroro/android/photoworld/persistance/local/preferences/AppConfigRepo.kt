/*
 * Persists app-wide settings in shared preferences: a validation error settings object kept as
 * Gson JSON, an integer stored version and a prompt flag. Every setter opens an editor, puts one
 * value and commits synchronously, then logs any exception instead of rethrowing it. Getters
 * return a default when the key is absent.
 */
package com.alroro.android.photoworld.persistance.local.preferences

import android.content.SharedPreferences.Editor
import android.mibedex.com.imagepicker.util.PreferencesWrapper
import com.google.gson.Gson
import com.alroro.android.photoworld.ApplicationContext
import com.alroro.android.photoworld.domain.creationvalidation.CVErrorSettings
import com.alroro.android.photoworld.domain.interfaces.IAppConfigRepo
import com.alroro.android.photoworld.logger.Logger
import javax.inject.Inject

class AppConfigRepo @Inject constructor() : PreferencesWrapper(ApplicationContext.getInstance(), null), IAppConfigRepo {

    /**
     * Round-trips through JSON: the setter stores an empty string for null, and the getter treats
     * an empty or missing string as null, so writing null reads back as null. A malformed stored
     * string makes Gson throw from the getter, which has no catch.
     */
    override var cvErrorSettings: CVErrorSettings?
        get() {
            var result: CVErrorSettings? = null
            val preferences = this.preferences
            val jsonStr = preferences.getString(VAL_ERR_SETTINGS, "")
            if (!jsonStr.isNullOrEmpty()) {
                val gson = Gson()
                result = gson.fromJson<CVErrorSettings>(jsonStr, CVErrorSettings::class.java!!)
            }
            return result
        }
        set(value) {
            try {
                var json = ""
                if (value != null) {
                    val gson = Gson()
                    json = gson.toJson(value)
                }

                val editor: Editor = this.preferences.edit()
                editor.putString(VAL_ERR_SETTINGS, json)
                editor.commit()

            } catch (e: Exception) {
                Logger.logThrowable(logTag, e)
            }
        }


    /**
     * Stored under calendarYearKey and reads 0 until a value has been set.
     */
    override var storedVersion: Int
        get() {
            return preferences.getInt(calendarYearKey, 0)
        }

        set(value) {
            try {
                val editor: Editor = this.preferences.edit()
                editor.putInt(calendarYearKey, value)
                editor.commit()
            } catch (e: Exception) {
                Logger.logError(logTag, e.localizedMessage, e)
            }
        }

    /**
     * Kept under LOGOUT_NO_RESET and read back by isPromptEnabled, which returns false until this
     * has been called.
     */
    override fun setPromptEnabled(value: Boolean) {
        try {
            val editor: Editor = this.preferences.edit()
            editor.putBoolean(LOGOUT_NO_RESET, value)
            editor.commit()
        } catch (e: Exception) {
            Logger.logThrowable(logTag, e)
        }
    }

    override fun isPromptEnabled(): Boolean {
        val preferences = this.preferences
        return preferences.getBoolean(LOGOUT_NO_RESET, false)
    }

    companion object {

        const val VAL_ERR_SETTINGS = "com.alroro.photoworld.android.validation.err.settings"
        const val LOGOUT_NO_RESET = "com.alroro.photoworld.android.lougout.no.reset"
        private val logTag: String = AppConfigRepo::class.java.name
        private var calendarYearKey = "com.alroro.android.photoworld.calendar_year"
    }
}
