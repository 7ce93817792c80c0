/*
 * Keeps Emarsys-related state in shared preferences: first-login and first-app-start flags,
 * contact field id and value, push token, app code and a badge count. Each value has its own key
 * in the companion object and a getter/setter pair. Setters write one key with a synchronous
 * commit and log any exception instead of throwing it. Getters never return null: flags default to
 * false, the badge count to 0, the contact field id to -1 and strings to an empty string.
 */
package com.alroro.android.photoworld.persistance.local.preferences

import android.content.Context
import android.content.SharedPreferences.Editor
import android.mibedex.com.imagepicker.util.PreferencesWrapper
import com.alroro.android.photoworld.infrastructure.di.annotations.AppContext
import com.alroro.android.photoworld.logger.Logger
import javax.inject.Inject

class EmarsysConfigRepo @Inject constructor(@AppContext appContext: Context) : PreferencesWrapper(appContext, null), IEmarsysConfigRepo {

    /**
     * Reads false until setFirstLogin(true) has been called, so an unset flag cannot be told apart
     * from an explicit false.
     */
    override fun isFirstLogin(): Boolean {
        return preferences.getBoolean(EMARSYS_FIRST_LOGIN_KEY, false)
    }

    override fun setFirstLogin(value: Boolean) {
        try {
            val editor: Editor = preferences.edit()
            editor.putBoolean(EMARSYS_FIRST_LOGIN_KEY, value)
            editor.commit()
        } catch (e: Exception) {
            Logger.logError(logTag, e.localizedMessage, e)
        }
    }

    /**
     * Like isFirstLogin, a flag that was never written reads as false.
     */
    override fun isFirstAppStart(): Boolean {
        return preferences.getBoolean(EMARSYS_FIRST_APP_START_KEY, false)
    }

    override fun setFirstAppStart(value: Boolean) {
        try {
            val editor: Editor = preferences.edit()
            editor.putBoolean(EMARSYS_FIRST_APP_START_KEY, value)
            editor.commit()
        } catch (e: Exception) {
            Logger.logError(logTag, e.localizedMessage, e)
        }
    }


    /**
     * Stores the value as given, so an empty string saved here cannot be told apart from an unset
     * value by getContactFieldValue.
     */
    override fun setContactFieldValue(value: String) {
        try {
            val editor: Editor = preferences.edit()
            editor.putString(EMARSYS_CONTACT_FIELD_VALUE_KEY, value)
            editor.commit()
        } catch (e: Exception) {
            Logger.logError(logTag, e.localizedMessage, e)
        }
    }

    /**
     * Defaults to 0 when no count has been stored; setBadgeCount overwrites the count rather than
     * adding to it.
     */
    override fun getBadgeCount(): Int {
        return preferences.getInt(EMARSYS_BADGE_COUNT_KEY, 0)
    }

    override fun setBadgeCount(value: Int) {
        try {
            val editor: Editor = preferences.edit()
            editor.putInt(EMARSYS_BADGE_COUNT_KEY, value)
            editor.commit()
        } catch (e: Exception) {
            Logger.logError(logTag, e.localizedMessage, e)
        }
    }

    override fun setPushToken(value: String) {
        try {
            val editor: Editor = preferences.edit()
            editor.putString(EMARSYS_PUSH_TOKEN_KEY, value)
            editor.commit()
        } catch (e: Exception) {
            Logger.logError(logTag, e.localizedMessage, e)
        }
    }

    override fun setContactFieldId(value: Int) {
        try {
            val editor: Editor = preferences.edit()
            editor.putInt(EMARSYS_CONTACT_FIELD_ID_KEY, value)
            editor.commit()
        } catch (e: Exception) {
            Logger.logError(logTag, e.localizedMessage, e)
        }
    }

    override fun setAppCode(value: String) {
        try {
            val editor: Editor = preferences.edit()
            editor.putString(EMARSYS_APP_CODE_KEY, value)
            editor.commit()
        } catch (e: Exception) {
            Logger.logError(logTag, e.localizedMessage, e)
        }
    }

    /**
     * A result of -1 marks an id that was never stored, unless -1 itself was saved.
     */
    override fun getContactFieldId(): Int {
        return preferences.getInt(EMARSYS_CONTACT_FIELD_ID_KEY, -1)
    }

    /**
     * The elvis operator turns a null from getString into an empty string, so the result is never
     * null, and an unset token also reads as empty.
     */
    override fun getPushToken(): String {
        return preferences.getString(EMARSYS_PUSH_TOKEN_KEY, "") ?: ""
    }

    override fun getContactFieldValue(): String {
        return preferences.getString(EMARSYS_CONTACT_FIELD_VALUE_KEY, "") ?: ""
    }

    override fun getAppCode(): String {
        return preferences.getString(EMARSYS_APP_CODE_KEY, "") ?: ""
    }

    companion object {
        private val logTag: String = EmarsysConfigRepo::class.java.simpleName

        /**
         * These keys name where each value is stored; renaming one leaves values saved under the
         * old key unread.
         */
        const val EMARSYS_FIRST_APP_START_KEY = "com.alroro.android.photoworld.emarsys.first.app.start"
        const val EMARSYS_FIRST_LOGIN_KEY = "com.alroro.android.photoworld.emarsys.first.login"
        const val EMARSYS_CONTACT_FIELD_VALUE_KEY = "com.alroro.android.photoworld.emarsys.contact.field.value"
        const val EMARSYS_CONTACT_FIELD_ID_KEY = "com.alroro.android.photoworld.emarsys.contact.field.id"
        const val EMARSYS_PUSH_TOKEN_KEY = "com.alroro.android.photoworld.emarsys.push.token"
        const val EMARSYS_APP_CODE_KEY = "com.alroro.android.photoworld.emarsys.app.code"
        const val EMARSYS_BADGE_COUNT_KEY = "com.alroro.android.photoworld.emarsys.badge.count"
    }
}
