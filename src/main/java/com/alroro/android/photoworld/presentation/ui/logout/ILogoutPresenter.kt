package com.alroro.android.photoworld.presentation.ui.logout

import io.reactivex.rxjava3.core.Single

/**
 * Logout entry points returning a Single; logout finds the forced flag itself, while
 * logoutWithFlags takes every flag from the caller.
 */
interface ILogoutPresenter {

    /**
     * Logs the user out, taking the forced flag from the user login repository.
     *
     * @param userChanged whether the user changed, reported with the logout event
     */
    fun logout(sendEvent: Boolean): Single<Boolean>


    /**
     * Logs the user out and registers a new anonymous user. The flags are reported with the logout event.
     *
     * @param isForced whether the logout is forced
     * @param isSetPassword set-password flag
     * @param userChanged whether the user changed
     */
    fun logoutWithFlags(isForced: Boolean, isSetPassword: Boolean, userChanged: Boolean) : Single<Boolean>
}
