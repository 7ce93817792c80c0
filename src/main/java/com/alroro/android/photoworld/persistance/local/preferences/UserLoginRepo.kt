/*
 * Keeps user data as Gson JSON under one string key and a Boolean flag under another key in
 * preferences. Every write and parse error is logged and swallowed.
 */
package com.alroro.android.photoworld.persistance.local.preferences

import android.content.Context
import android.mibedex.com.imagepicker.util.PreferencesWrapper
import com.google.gson.Gson
import com.alroro.android.photoworld.domain.interfaces.IUserLoginRepo
import com.alroro.android.photoworld.logger.Logger
import com.alroro.android.photoworld.persistance.remote.pixumapi.response.AlroroUserData
import javax.inject.Inject

class UserLoginRepo @Inject constructor(context: Context, private var gson: Gson) : PreferencesWrapper(context, null), IUserLoginRepo {

    companion object {
        private val className = UserLoginRepo::class.java.simpleName
    }

    // user stuff

    override fun saveUser(alroroUserData: AlroroUserData?) {
        try {
            // For a null argument Gson produces the text "null". getUser then finds a non-empty
            // string, and fromJson of it yields null, so the round trip still returns null.
            val data = gson.toJson(alroroUserData)

            preferences.edit().run {
                putString("UserLoginInfoManager.user_data", data)

                commit()
            }
        } catch (e: Exception) {
            Logger.logThrowable(className, e)
        }
    }

    override fun getUser(): AlroroUserData? {
        try {
            val userData = preferences.getString("UserLoginInfoManager.user_data", "")

            // getString may give null, hence the safe call. An absent or empty value returns null
            // without parsing.
            if (userData?.isNotEmpty() == true)
                return gson.fromJson(userData, AlroroUserData::class.java)
        } catch (e: Exception) {
            Logger.logThrowable(className, e)
        }

        return null
    }

    // user login stuff

    override fun setLogoutForced(value: Boolean) {
        try {
            preferences.edit().run {
                putBoolean("com.alroro.android.photoworld.logout_forced", value)
                commit()
            }
        } catch (e: Exception) {
            Logger.logThrowable(className, e)
        }
    }

    override fun isLoggedIn(): Boolean {
        // Reads the key that setLogoutForced writes, so it returns whatever value was last passed
        // there, or false if none was ever written.
        return preferences.getBoolean("com.alroro.android.photoworld.logout_forced", false)
    }
}
