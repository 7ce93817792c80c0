/*
 * Derives app metadata on each read from a string resource and the package manager, with nothing
 * cached. The locale comes from an Accept-Language resource, and the language and country getters
 * split it at the first dash. Package lookups catch NameNotFoundException, log a warning and fall
 * back to 0 or an empty string.
 */
package com.alroro.android.photoworld.persistance.local

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build

import com.alroro.android.photoworld.R
import com.alroro.android.photoworld.domain.IAppInfoRepo
import com.alroro.android.photoworld.infrastructure.di.annotations.AppContext
import com.alroro.android.photoworld.logger.Logger

import javax.inject.Inject

class AppInfoRepo @Inject constructor(@AppContext private val context: Context) : IAppInfoRepo {

    /**
     * Falls back to en-GB when the resource value has no dash.
     */
    override val locale: String get() {
        return getLocaleOrDefault("en-GB")
    }

    /**
     * Only checks for a dash: 'de-DE' is returned unchanged, while 'de' yields defaultLocale.
     */
    override fun getLocaleOrDefault(defaultLocale: String): String {
        // Accept-Language = "de-DE"
        val acceptLanguageLocale = context.resources.getString(R.string.accept_language)
        val dashPosition = acceptLanguageLocale.indexOf("-")

        // check if language string has a valid format.
        return if (dashPosition >= 0) {
            acceptLanguageLocale
        } else {
            defaultLocale
        }
    }

    override val appNameWithPlatform: String
        get() = context.getString(R.string.app_name) + " Android"

    /**
     * From API 28 longVersionCode is read and toInt keeps its low 32 bits; older versions use
     * versionCode. A failed lookup returns 0.
     */
    override val versionCode: Int
        get() {
            var code = 0
            try {
                val pInfo = context.packageManager.getPackageInfo(context.packageName, 0)
                code = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    pInfo.longVersionCode.toInt()
                } else {
                    pInfo.versionCode
                }
            } catch (e: PackageManager.NameNotFoundException) {
                Logger.logWarning(TAG, "Cannot get app version number(code)")
            }

            return code
        }

    /**
     * Calls versionName and versionCode, so each read queries the package manager twice.
     */
    val userAgent: String
        get() {
            return context.getString(R.string.app_name) + "/" + versionName + " (" + context.packageName +
                    "; build:" + versionCode + "; Android " + Build.VERSION.RELEASE + ") okhttp/4.5.0"
        }

    override val fullVersionName: String get() {
        return try {
            val pinfo = context.packageManager.getPackageInfo(context.packageName, 0)

            val versionCode = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P)
                pinfo.longVersionCode
            else
                pinfo.versionCode.toLong()

            String.format("%s.%d", pinfo.versionName, versionCode)
        } catch (e: PackageManager.NameNotFoundException) {
            Logger.logWarning(TAG, "Cannot get app full version name")
            ""
        }
    }

    /**
     * Country part of the app locale, e.g. "GB" for "en-GB".
     *
     * @return
     */
    override val appCountry: String get() {

        // en-GB
        var appLocale = locale

        // locale always contains a dash, so this keeps the text after the first one, e.g. 'de-AT'
        // gives 'AT'.
        val dashPosition = appLocale.indexOf("-")
        if (dashPosition >= 0 && dashPosition < appLocale.length) {
            appLocale = appLocale.substring(dashPosition + 1)
        }

        return appLocale
    }

    override val appLanguage: String get() {
        var appLanguage = locale
        // Takes the text before the first dash, e.g. 'de-DE' gives 'de'.
        val dashPosition = appLanguage.indexOf("-")
        if (dashPosition >= 0) {
            appLanguage = appLanguage.substring(0, dashPosition)
        }

        return appLanguage
    }

    /**
     * Null package info, a null version name and a failed lookup all become an empty string.
     */
    val versionName: String
        get() {
            return try {
                context.packageManager.getPackageInfo(context.packageName, 0)?.versionName ?: ""
            } catch (e: PackageManager.NameNotFoundException) {
                Logger.logWarning(TAG, "Cannot get app version name")
                ""
            }
        }

    companion object {
        private val TAG = AppInfoRepo::class.java.simpleName
    }
}
