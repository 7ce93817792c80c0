package com.alroro.android.photoworld.presentation.ui.splash

import com.alroro.android.photoworld.enums.RetryButtonMode
import com.alroro.android.photoworld.infrastructure.app.com.ShowScreenHomeScreen
import com.alroro.android.photoworld.presentation.mvp.IBasePresenter

/**
 * Presenter for the splash screen. The fragment calls it when the home screen may be shown and
 * when the retry button is tapped.
 */
interface ISplashScreenPresenter : IBasePresenter<ISplashScreenView> {
    /**
     * Starts the home screen.
     *
     * Posts the given event, or a default one if none is given, without waiting for the splash screen.
     *
     * @param showScreenHomeScreenEvent The ShowScreenHomeScreen event to post.
     */
    fun showHomeScreen(showScreenHomeScreenEvent: ShowScreenHomeScreen?)

    /**
     * Posts a retry event for the given button mode.
     *
     * @param retryButtonMode The button mode requested from the previously sent message.
     */
    fun retry(retryButtonMode: RetryButtonMode)
}
