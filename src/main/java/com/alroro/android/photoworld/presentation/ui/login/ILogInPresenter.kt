/*
 * Presenter contract for the login screen, bound to LogInView through IBasePresenter: handlers for
 * button clicks and back presses, plus access to the current LogInState and a state index.
 */
package com.alroro.android.photoworld.presentation.ui.login

import android.aleks.com.eventtracker.EventTracker
import com.alroro.android.photoworld.presentation.mvp.IBasePresenter

interface ILogInPresenter : IBasePresenter<LogInView> {
    fun setStateIndex(stateIndex: Int)
    fun trackEvent(tracker: EventTracker?)
    fun onResetPasswordClicked()
    fun onNextClicked()
    fun onLoginClicked()
    fun onSignUpClicked()
    fun isLogoutForced(): Boolean
    fun onBackPressed()
    fun getState() : LogInState
}
