package com.alroro.android.photoworld.domain.interfaces

import com.alroro.android.photoworld.persistance.remote.pixumapi.response.AlroroUserData

/**
 * Repository interface for handling user login information.
 * Should be implemented in the persistence layer.
 */
interface IUserLoginRepo {
    /**
     * Saves or updates user information in the repository.
     */
    fun saveUser(alroroUserData: AlroroUserData?)

    /**
     * Retrieves the current user data.
     *
     * @return The AlroroUserData object, or null if no user is found.
     */
    fun getUser(): AlroroUserData?

    /**
     * Sets the forced-logout flag.
     *
     * @param isLogoutForced True while a forced logout runs; false clears the flag.
     */
    fun setLogoutForced(isLogoutForced: Boolean)

    /**
     * Checks if the user is currently logged in.
     *
     * @return True if logged in, false otherwise.
     */
    fun isLoggedIn(): Boolean
}
