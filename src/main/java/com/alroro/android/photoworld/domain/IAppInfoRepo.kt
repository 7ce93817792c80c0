package com.alroro.android.photoworld.domain

/**
 * Read-only information about the running app: identity, version, build type and locale.
 */
interface IAppInfoRepo {

    /**
     * Returns application package name
     */
    fun getPackageName(): String

    fun getAppVersion(): String

    fun getVersionCode(): Int

    fun getAppName(): String

    fun getBuildType(): String

    /**
     * Returns locale that is currently used by the app
     */
    fun getLocale(): String

    fun getLocaleOrDefault(defaultLocale: String): String
}
