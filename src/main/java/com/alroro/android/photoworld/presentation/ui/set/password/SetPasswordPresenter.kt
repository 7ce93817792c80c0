/*
 * Drives a set-password sheet. It checks a new password against a held current password, sends a
 * change-password request off the main thread and, on success, shows a banner and closes the
 * sheet. A user who was logged in beforehand is also logged in anonymously and then logged out.
 * The current password survives recreation through the state bundle, and the request chain is
 * handed to the presenter's disposable handling through add. Success and failure both end in
 * trackPasswordResult, which logs one flow event.
 */
package com.alroro.android.photoworld.presentation.ui.set.password

import android.aleks.com.eventtracker.EventProperty
import android.content.Context
import android.os.Bundle

import com.alroro.android.photoworld.R
import com.alroro.android.photoworld.domain.IAppInfoRepo
import com.alroro.android.photoworld.domain.IDataHolder
import com.alroro.android.photoworld.domain.auth.IAuthenticateLogic
import com.alroro.android.photoworld.domain.auth.models.PsoChangePasswordBody
import com.alroro.android.photoworld.domain.auth.models.PsoChangePasswordRequest
import com.alroro.android.photoworld.domain.interfaces.IPreferencesRepository
import com.alroro.android.photoworld.domain.interfaces.IStringProvider
import com.alroro.android.photoworld.domain.localization.IStoreCountryProvider
import com.alroro.android.photoworld.infrastructure.IMainThreadPoster
import com.alroro.android.photoworld.infrastructure.app.com.ShowScreenHomeScreen
import com.alroro.android.photoworld.infrastructure.app.com.UpdateHomeScreenLoginLogoutEvent
import com.alroro.android.photoworld.infrastructure.di.annotations.ActivityContext
import com.alroro.android.photoworld.messaging.push.IPushProviderManager
import com.alroro.android.photoworld.models.UserLoggedInActionData
import com.alroro.android.photoworld.presentation.enums.AppScreen
import com.alroro.android.photoworld.presentation.main.IMainScreenRouter
import com.alroro.android.photoworld.presentation.mvp.BasePresenter
import com.alroro.android.photoworld.presentation.mvp.IDisposableHandler
import com.alroro.android.photoworld.presentation.ui.dialog.ButtonActionType
import com.alroro.android.photoworld.presentation.ui.dialog.RoundTopBannerViewData
import com.alroro.android.photoworld.presentation.ui.home.HomeFragment
import com.alroro.android.photoworld.presentation.ui.logout.ILogoutPresenter
import com.alroro.android.photoworld.provider.ISchedulerProvider
import com.alroro.android.photoworld.utils.extensions.errorCode
import com.alroro.android.photoworld.utils.extensions.errorMessage
import com.alroro.android.photoworld.utils.tracker.IEventLogger

import io.reactivex.rxjava3.core.Single

import javax.inject.Inject

class SetPasswordPresenter @Inject constructor(
    disposablePresenter: IDisposableHandler,
    schedulerProvider: ISchedulerProvider,
    @param:ActivityContext private val context: Context,
    private val eventLogger: IEventLogger,
    private val pushProviderManager: IPushProviderManager,
    private val authenticateLogic: IAuthenticateLogic,
    private val appInfoRepo: IAppInfoRepo,
    private val storeCountryProvider: IStoreCountryProvider,
    private val mainScreenRouter: IMainScreenRouter,
    private val stringProvider: IStringProvider,
    private val dataHolder: IDataHolder,
    private val preferencesRepository: IPreferencesRepository,
    private val logoutPresenter: ILogoutPresenter,
    private val mainThreadPoster: IMainThreadPoster,
) : BasePresenter<ISetPasswordView>(disposablePresenter, schedulerProvider), ISetPasswordPresenter {

    /**
     * In the shown code this is only assigned from the restored bundle. It must be non-empty
     * before a submission can pass validation.
     */
    private var currentPassword: String? = null

    override fun onSaveState(state: Bundle) {
        // The same literal key is read in onRestoreState, so the two must stay equal or the
        // current password is lost on recreation.
        state.putString("SetPasswordConstants.ViewData", currentPassword)
    }

    override fun onRestoreState(savedState: Bundle) {
        currentPassword = savedState.getString("SetPasswordConstants.ViewData")
    }

    /**
     * Runs on every resume, so the screen reminder is scheduled and the sheet event is logged each
     * time the sheet comes back to the foreground.
     */
    override fun onResume() {
        pushProviderManager.scheduleScreenReminder(AppScreen.SetPassword)
        eventLogger.logEvent("Sheet: Set Password")
    }

    override fun cancel() {
        runAfterShortDelay {
            view?.hideKeyboard()
            dismissView()
        }
    }

    /**
     * The keyboard is hidden at once, while validation and the request wait for
     * runAfterShortDelay.
     */
    override fun submitNewPassword(newPassword: String) {
        view?.hideKeyboard()
        runAfterShortDelay {
            if (isPasswordValid(newPassword)) {
                view?.showLoading()
                changePassword(newPassword)
            }
        }
    }

    private fun changePassword(newPassword: String) {
        // Read before the request is sent, so the logout branch depends on the state at
        // submission, not on any change the request causes.
        val wasLoggedIn = preferencesRepository.isUserLoggedIn()

        // The non-null assertion relies on isPasswordValid having rejected a null or empty
        // currentPassword, which is the only path into this method.
        val params = PsoChangePasswordBody(currentPassword!!, newPassword)
        val request = PsoChangePasswordRequest(params, appInfoRepo.locale, storeCountryProvider.getStoreCountry())
        // fromCallable defers the change call until subscription, so it runs on the IO scheduler,
        // and any exception it throws reaches the error handler.
        add(
            Single.fromCallable { authenticateLogic.changePassword(request) }
                .flatMap {
                    // When the user was logged in, the chain's result becomes the logout Single,
                    // so success waits for logout to finish. Otherwise it completes at once with
                    // true. The value itself is ignored by the subscriber.
                    return@flatMap if (wasLoggedIn) {
                        authenticateLogic.loginAnonymously()
                        logoutPresenter.logoutWithFlags(true, true, false)
                    } else {
                        Single.just(true)
                    }
                }
                .subscribeOn(schedulerProvider.ioScheduler())
                .observeOn(schedulerProvider.mainThreadScheduler())
                .subscribe(
                    {
                        view?.hideLoading()
                        trackPasswordResult(null)
                        dataHolder.setUserLoggedInActionData(UserLoggedInActionData(HomeFragment.TAG))

                        // The banner button posts ShowScreenHomeScreen(true) when pressed, leading
                        // the user back to log in.
                        mainScreenRouter.showRoundTopBanner(
                            RoundTopBannerViewData(
                                R.drawable.set_password_success,
                                stringProvider.getString(R.string.password_updated_please_login_again),
                                stringProvider.getString(R.string.back_to_login),
                                ButtonActionType.PostEvent,
                                ShowScreenHomeScreen(true)
                            )
                        )
                        // The sheet closes and the home screen is told it is logged out only after
                        // a short delay that follows the banner.
                        runAfterShortDelay {
                            dismissView()
                            mainThreadPoster.postEvent(UpdateHomeScreenLoginLogoutEvent(false))
                        }
                    },
                    {
                        // The error code is tracked before the loading state is cleared and the
                        // message is shown.
                        trackPasswordResult(it.errorCode())
                        view?.hideLoading()
                        view?.onError(it.errorMessage(context))
                    }
                )
        )
    }

    /**
     * The checks run in order. For example, an empty new password with a null current password
     * shows please_enter_new_password, not the generic error.
     */
    private fun isPasswordValid(newPassword: String): Boolean {
        if (newPassword.isEmpty()) {
            view?.onError(R.string.please_enter_new_password)
            return false
        }
        if (currentPassword.isNullOrEmpty()) {
            view?.onError(R.string.oops_went_wrong_sometimes)
            return false
        }
        return true
    }

    /**
     * A null code logs Result=Success with a null second property. A code such as "E1" logs
     * Result=Error and Error Code=E1.
     */
    private fun trackPasswordResult(errorCode: String?) {
        val result: EventProperty
        val errorCodeProp: EventProperty?
        if (errorCode != null) {
            result = EventProperty("Result", "Error")
            errorCodeProp = EventProperty("Error Code", errorCode)
        } else {
            result = EventProperty("Result", "Success")
            errorCodeProp = null
        }
        eventLogger.logEvent("Flow: Set Password", result, errorCodeProp)
    }
}
