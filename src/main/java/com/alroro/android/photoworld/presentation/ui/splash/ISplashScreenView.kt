package com.alroro.android.photoworld.presentation.ui.splash

import com.alroro.android.photoworld.enums.RetryButtonMode
import app.limits.ViewContract

interface ISplashScreenView : ViewContract {
    /**
     * Shows the splash screen state.
     *
     * @param retryButtonMode   The retry button mode.
     * @param splashMessageText The message text.
     */
    fun showSplashState(retryButtonMode: RetryButtonMode?, splashMessageText: String?)
    /**
     * Makes the splash progress bar visible. The presenter calls this on resume, once the
     * fragment's view exists.
     */
    fun showProgress()
}
