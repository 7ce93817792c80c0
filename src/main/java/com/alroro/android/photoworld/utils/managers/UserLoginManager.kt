package com.alroro.android.photoworld.utils.managers

import com.alroro.android.photoworld.persistance.remote.pixumapi.response.AlroroUserData

/**
 * Contract for reading, saving and clearing the logged-in user's data.
 */
interface UserLoginManager {

    val userEmail: String

    fun logout()

    fun saveUserData(userData: AlroroUserData)

    val userData: AlroroUserData?
}
