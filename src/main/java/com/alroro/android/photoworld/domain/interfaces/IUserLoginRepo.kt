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
     * Sets the logged-in state.
     *
     * @param isLoggedIn True if the user is logged in, false otherwise.
     */
    fun setLoggedIn(isLoggedIn: Boolean)

    /**
     * Checks if the user is currently logged in.
     *
     * @return True if logged in, false otherwise.
     */
    fun isLoggedIn(): Boolean
}
