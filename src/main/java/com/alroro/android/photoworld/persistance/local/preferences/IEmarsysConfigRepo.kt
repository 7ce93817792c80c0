/*
 * Contract for the Emarsys state store: each getter has a matching setter for the same value, and
 * getters return non-null results.
 */
package com.alroro.android.photoworld.persistance.local.preferences

interface IEmarsysConfigRepo {

    fun isFirstLogin(): Boolean

    fun setFirstLogin(value: Boolean)

    fun isFirstAppStart(): Boolean

    fun setFirstAppStart(value: Boolean)

    fun getContactFieldValue(): String

    fun setContactFieldValue(value: String)

    fun getContactFieldId(): Int

    fun setContactFieldId(value: Int)

    fun getPushToken(): String

    fun setPushToken(value: String)

    fun getAppCode(): String

    fun setAppCode(value: String)

    fun getBadgeCount(): Int

    fun setBadgeCount(value: Int)
}
