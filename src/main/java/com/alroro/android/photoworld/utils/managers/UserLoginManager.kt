/*
 * Contract for saving, reading and clearing the signed-in user's data, plus a non-null email
 * accessor.
 */
package com.alroro.android.photoworld.utils.managers

import com.alroro.android.photoworld.persistance.remote.pixumapi.response.AlroroUserData

interface UserLoginManager {

    fun getUserEmail(): String

    fun logout()

    fun saveUserData(userData: AlroroUserData)

    fun getUserData(): AlroroUserData?
}
