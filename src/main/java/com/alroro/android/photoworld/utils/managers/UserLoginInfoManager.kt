/*
 * Stores the signed-in user's data through the injected login repository, and hands the same user
 * to push messaging and event logging when it is saved. Reads go straight back to the repository,
 * and logout stores null there.
 */
package com.alroro.android.photoworld.utils.managers

import android.content.Context
import android.mibedex.com.imagepicker.util.PreferencesWrapper

import com.alroro.android.photoworld.domain.interfaces.IUserLoginRepo
import com.alroro.android.photoworld.messaging.push.IPushProviderManager
import com.alroro.android.photoworld.persistance.remote.pixumapi.response.AlroroUserData
import com.alroro.android.photoworld.tracking.IEventTrackerInteractor
import com.alroro.android.photoworld.utils.tracker.EventLogger

import javax.inject.Inject

class UserLoginInfoManager @Inject
constructor(context: Context,
            private val pushProviderManager: IPushProviderManager,
            private val userLoginRepo: IUserLoginRepo,
            private val eventTrackerInteractor: IEventTrackerInteractor): PreferencesWrapper(context, null), UserLoginManager {

    companion object {
        private val LOG_TAG = UserLoginInfoManager::class.java.simpleName
    }

    // Gives an empty string, never null, when no user is stored or the stored user has no email.
    override fun getUserEmail(): String = getUserData()?.email ?: ""

    // Only the repository copy is cleared; push and event logging are not called here.
    override fun logout() = userLoginRepo.saveUser(null)

    override fun saveUserData(userData: AlroroUserData) {
        this.userLoginRepo.saveUser(userData)
        pushProviderManager.identifyUser(userData)

        // Event logging gets the user only when it has an id, while the repository and push
        // provider always receive it.
        if (userData.id != null) {
            EventLogger.setUser(userData)
        }
    }

    override fun getUserData(): AlroroUserData? = this.userLoginRepo.getUser()
}
