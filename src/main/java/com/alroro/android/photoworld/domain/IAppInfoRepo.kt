package com.alroro.android.photoworld.domain

/**
 * Read-only information about the running app: identity, version and locale.
 */
interface IAppInfoRepo {

    /**
     * Language part of the app locale, e.g. "en" for "en-GB"
     */
    val appLanguage: String

    val appCountry: String

    val versionCode: Int

    val fullVersionName: String

    val appNameWithPlatform: String

    /**
     * Returns locale that is currently used by the app
     */
    val locale: String

    fun getLocaleOrDefault(defaultLocale: String): String

    /**
     * Language part of the app locale, e.g. "en" for "en-GB"
     */
    val languageCode: String get() = locale.substringBefore("-")
}
