package com.alroro.android.photoworld.presentation.ui.splash

import com.alroro.android.photoworld.domain.interfaces.IPreferencesRepository
import com.alroro.android.photoworld.enums.RetryButtonMode
import com.alroro.android.photoworld.infrastructure.app.com.ShowScreenHomeScreen
import com.alroro.android.photoworld.infrastructure.app.com.SplashScreenRetryEvent
import com.alroro.android.photoworld.messaging.push.IPushProviderManager
import com.alroro.android.photoworld.presentation.enums.AppScreen
import com.alroro.android.photoworld.presentation.mvp.BasePresenter
import com.alroro.android.photoworld.presentation.mvp.IDisposableHandler
import com.alroro.android.photoworld.provider.ISchedulerProvider
import javax.inject.Inject

/**
 * The presenter class for the Splash Screen fragment.
 */
class SplashScreenPresenter @Inject constructor(
    disposablePresenter: IDisposableHandler,
    schedulerProvider: ISchedulerProvider,
    private val pushProviderManager: IPushProviderManager,
    private val preferencesRepository: IPreferencesRepository
) : BasePresenter<ISplashScreenView>(disposablePresenter, schedulerProvider),
    ISplashScreenPresenter {
    // It only posts (ShowScreenHomeScreen, SplashScreenRetryEvent) and subscribes to nothing; the bus refuses to
    // register a subscriber without @Subscribe methods.
    override fun isAttachable(): Boolean {
            return false
        }

    /**
     * A null event becomes ShowScreenHomeScreen(true, true). In either case the wait flag is
     * cleared before posting, so the home screen is not held back for the splash screen.
     */
    override fun showHomeScreen(showScreenHomeScreenEvent: ShowScreenHomeScreen?) {
        val event: ShowScreenHomeScreen =
            if (showScreenHomeScreenEvent == null) ShowScreenHomeScreen(
                true,
                true
            ) else showScreenHomeScreenEvent
        val bus = eventBus
        event.waitForSplashScreenIfAvailable = false
        bus.post(event)
    }

    override fun onResume() {
        // The retry mode is re-read from preferences on every resume. The stored splash message is
        // passed on, and the view shows the loading text when it is empty.
        lastRetryMode = preferencesRepository.getRetryButtonMode()
        val splashView = this@SplashScreenPresenter.view
        if (splashView != null) {
            splashView.showSplashState(
                lastRetryMode,
                preferencesRepository.getSplashMessage()
            )
        }
        // Progress is shown only once the fragment's view has been created, because showProgress
        // looks up the bar inside that view.
        val fragment = this@SplashScreenPresenter.presentableFragment
        if (fragment != null && fragment.isViewCreated()) {
            val progressView = this@SplashScreenPresenter.view
            if (progressView != null) {
                progressView.showProgress()
            }
        }
    }

    override fun retry(retryButtonMode: RetryButtonMode) {
        eventBus.post(SplashScreenRetryEvent(retryButtonMode))
    }

    /**
     * Every time the view is destroyed, a screen reminder for the splash screen is scheduled.
     */
    override fun onDestroyView() {
        pushProviderManager.scheduleScreenReminder(AppScreen.Splash)
    }

    /**
     * Last retry button mode used.
     */
    private var lastRetryMode: RetryButtonMode? = null
}
