/*
 * Drives the login and sign-up sheet as a four-step state machine kept in state. ValidateUser asks
 * only for an email, checkEmailAccount then picks NewUser or ExistingUser from the server's
 * account actions, and ResetPassword sends a reset mail. onNextClicked validates the current
 * step's fields and hands off to the matching submit method, while onBackPressed and refreshState
 * step back through resolveEntryState or close the sheet. Network calls run on the IO scheduler
 * and report on the main thread. A successful sign-up or login saves user data and the latest
 * address, marks the user logged in and notifies the main presenter.
 */
package com.alroro.android.photoworld.presentation.ui.login

import android.aleks.com.eventtracker.EventParams
import android.aleks.com.eventtracker.EventProperty
import android.aleks.com.eventtracker.EventScreens
import android.aleks.com.eventtracker.EventTracker
import android.content.Context
import com.alroro.android.photoworld.ApplicationContext
import com.alroro.android.photoworld.R
import com.alroro.android.photoworld.domain.IAppInfoRepo
import com.alroro.android.photoworld.domain.IDataHolder
import com.alroro.android.photoworld.domain.addresses.ILastUsedAddressManager
import com.alroro.android.photoworld.domain.auth.IAuthenticateLogic
import com.alroro.android.photoworld.domain.auth.models.PsoLoginCustomerBody
import com.alroro.android.photoworld.domain.auth.models.PsoLoginCustomerRequest
import com.alroro.android.photoworld.domain.auth.models.PsoSignupCustomerBodyRequest
import com.alroro.android.photoworld.domain.auth.models.PsoSignupCustomerRequest
import com.alroro.android.photoworld.domain.enums.TrackingType
import com.alroro.android.photoworld.domain.interfaces.ILocationRepository
import com.alroro.android.photoworld.domain.interfaces.IMultiProjectManger
import com.alroro.android.photoworld.domain.interfaces.IOrderRepository
import com.alroro.android.photoworld.domain.interfaces.IPreferencesRepository
import com.alroro.android.photoworld.domain.interfaces.IPrintParametersRepository
import com.alroro.android.photoworld.domain.interfaces.IPrintRepository
import com.alroro.android.photoworld.domain.interfaces.ITrackingConfigRepository
import com.alroro.android.photoworld.domain.interfaces.IUserLoginRepo
import com.alroro.android.photoworld.domain.localization.IStoreCountryProvider
import com.alroro.android.photoworld.domain.pixumapi.IAlroroApiCallRouter
import com.alroro.android.photoworld.domain.pixumapi.models.PsoForgotPasswordRequest
import com.alroro.android.photoworld.infrastructure.di.annotations.ActivityContext
import com.alroro.android.photoworld.logger.Logger
import com.alroro.android.photoworld.main.IMainPresenter
import com.alroro.android.photoworld.messaging.push.IPushProviderManager
import com.alroro.android.photoworld.models.address.AddressBaseData
import com.alroro.android.photoworld.persistance.remote.pixumapi.request.EmptyRequest
import com.alroro.android.photoworld.persistance.remote.pixumapi.response.AccountActionsResponse
import com.alroro.android.photoworld.persistance.remote.pixumapi.response.ApiErrorException
import com.alroro.android.photoworld.persistance.remote.pixumapi.response.AlroroUserData
import com.alroro.android.photoworld.presentation.enums.AppScreen
import com.alroro.android.photoworld.presentation.main.IMainScreenRouter
import com.alroro.android.photoworld.presentation.mvp.BasePresenter
import com.alroro.android.photoworld.presentation.mvp.IDisposableHandler
import com.alroro.android.photoworld.presentation.ui.dialog.ButtonActionType
import com.alroro.android.photoworld.presentation.ui.dialog.RoundTopBannerViewData
import com.alroro.android.photoworld.presentation.ui.logout.ILogoutPresenter
import com.alroro.android.photoworld.provider.ISchedulerProvider
import com.alroro.android.photoworld.emarsys.IEmarsysApiRouter
import com.alroro.android.photoworld.utils.extensions.errorMessage
import com.alroro.android.photoworld.utils.managers.UserLoginManager
import com.alroro.android.photoworld.utils.tracker.EventLogger
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.functions.Action
import io.reactivex.rxjava3.functions.Consumer
import java.util.UUID
import java.util.Locale
import javax.inject.Inject

/**
 * Collaborators are injected. The view is reached through the nullable view from BasePresenter, so
 * every view call is skipped while no view is attached.
 */
class LogInPresenter @Inject constructor(
    schedulerProvider: ISchedulerProvider,
    disposablePresenter: IDisposableHandler,
    @ActivityContext private val appContext: Context,
    private val userLoginManager: UserLoginManager,
    private val mainPresenter: IMainPresenter,
    private var pushProviderManager: IPushProviderManager,
    private var authenticateLogic: IAuthenticateLogic,
    private val appInfoRepo: IAppInfoRepo,
    private var multipleProjectsManager: IMultiProjectManger,
    private var lastUsedAddressManager: ILastUsedAddressManager,
    private val orderRepository: IOrderRepository,
    private val locationRepository: ILocationRepository,
    private val printRepository: IPrintRepository,
    private val printParamsRepository: IPrintParametersRepository,
    private val trackingConfigRepository: ITrackingConfigRepository,
    private val mainRouter: IMainScreenRouter,
    private val alroroApiCallRouter: IAlroroApiCallRouter,
    private val dataHolder: IDataHolder,
    private val logoutPresenter: ILogoutPresenter,
    private val preferencesRepository: IPreferencesRepository,
    private val storeCountryProvider: IStoreCountryProvider,
    private val emarsysApiRouter: IEmarsysApiRouter,
    private val userLoginRepo: IUserLoginRepo
) : BasePresenter<LogInView>(disposablePresenter, schedulerProvider), ILogInPresenter {
    companion object {
        /**
         * Tag used by Logger for the error and info lines written by this presenter and its two
         * logger objects.
         */
        val LOG_TAG: String = LogInPresenter::class.java.simpleName
    }

    /**
     * Current step of the sheet, starting at ValidateUser. It is changed only by showState and
     * setStateIndex, and it decides which validation and which submit method onNextClicked uses.
     */
    private var state: LogInState = LogInState.ValidateUser

    /**
     * Set through trackEvent. While it is null, the submit methods skip their loginPrompt tracking
     * calls because they use tracker?.
     */
    private var tracker: EventTracker? = null

    fun getTrackerOrNull(): EventTracker? {
        return tracker
    }

    override fun trackEvent(tracker: EventTracker?) {
        this.tracker = tracker
    }

    /**
     * UserLoginRepo.isLoggedIn reads the logout-forced flag.
     */
    override fun isLogoutForced(): Boolean = userLoginRepo.isLoggedIn()

    /**
     * Hides the keyboard, then steps back one state through refreshState. From ValidateUser
     * nothing changes, because resolveEntryState returns null there.
     */
    override fun onSignUpClicked() {
        view?.hideKeyboard()
        refreshState(softKeyboardVisible = true)
    }

    /**
     * Switches directly to ResetPassword with the keyboard requested visible. showState then logs
     * the ResetPassword begin event.
     */
    override fun onLoginClicked() {
        showState(LogInState.ResetPassword, softKeyboardVisible = true)
    }

    override fun getState(): LogInState {
        return state
    }

    /**
     * Earlier validation errors are cleared first, so only the message from this attempt stays
     * visible.
     */
    override fun onNextClicked() {
        view?.clearValidationErrors()

        // Nothing is submitted when validation fails. The validator has already shown the error
        // for the first missing field.
        if (validateCurrentState()) {
            // The multi-project manager is released before any of the four submit paths starts.
            multipleProjectsManager.release()

            when (state) {
                LogInState.ValidateUser -> checkEmailAccount()
                LogInState.NewUser -> submitSignUp()
                LogInState.ExistingUser -> submitLogin()
                LogInState.ResetPassword -> submitPasswordReset()
            }
        }
    }

    override fun onResetPasswordClicked() {
        multipleProjectsManager.release()
        // Logs the signup sheet event on the IO scheduler. ScreenOpenLogger writes an info line on
        // success and ErrorLogger logs any failure.
        val d = Completable
                .fromCallable {
                    logSignupSheetOpened()
                }
                .subscribeOn(schedulerProvider.ioScheduler())
                .observeOn(schedulerProvider.ioScheduler())
                .subscribe(ScreenOpenLogger, ErrorLogger)

        // The subscription goes to ApplicationContext instead of add(), so this presenter does not
        // keep track of it.
        ApplicationContext.getInstance().addDisposable(d)
    }

    /**
     * After the base detach, the multi-project session is exited and this presenter's
     * subscriptions are disposed.
     */
    override fun detachView() {
        super.detachView()
        multipleProjectsManager.exitMultiProject()
        dispose()
    }

    /**
     * Maps an ordinal back to a LogInState. A value matching no ordinal, such as -1, is ignored
     * and leaves state and the view unchanged.
     */
    override fun setStateIndex(value: Int) {

        LogInState.values()
            .firstOrNull { it.ordinal == value }
            ?.let {
                state = it
                // The view navigates home before the restored state is shown.
                view?.navigateToHome()
                showState(state, softKeyboardVisible = true)
            }
    }

    override fun onBackPressed() {

        view?.hideKeyboard()

        // A null previous state means the sheet is on its first step, so back closes it. Otherwise
        // it steps back; for example, ResetPassword returns to ExistingUser.
        if (resolveEntryState(state) == null) {
            dismissView()
        }
        else {
            refreshState(softKeyboardVisible = true)
        }
    }

    /**
     * Returns the step that back leads to: ResetPassword goes to ExistingUser, NewUser and
     * ExistingUser go to ValidateUser. Any other state, such as ValidateUser, gives null, which
     * callers treat as having no previous step.
     */
    private fun resolveEntryState(entryState: LogInState): LogInState? {
        return when (entryState) {

            LogInState.ResetPassword -> LogInState.ExistingUser
            LogInState.NewUser, LogInState.ExistingUser -> LogInState.ValidateUser

            else -> null
        }
    }

    override fun dismissView() {
        // Closing while logged in logs out without sending the logout event. The view closes
        // whether logout succeeds or fails. The forced-logout flag and the main presenter are updated
        // only on success.
        if (userLoginRepo.isLoggedIn()) {
            showLoading()

            val d = logoutPresenter.logout(sendEvent = false)
                .subscribeOn(schedulerProvider.ioScheduler())
                .observeOn(schedulerProvider.mainThreadScheduler())
                .subscribe({

                    userLoginRepo.setLogoutForced(isLogoutForced = false)
                    mainPresenter.onUserLoggedOut()
                    closeView()
                }, { e ->
                    closeView()
                    Logger.logThrowable(LOG_TAG, e)
                })

            add(d)
        }
        else {
            closeView()
        }
    }

    /**
     * Moves to the previous step when there is one. Otherwise it does nothing, for example from
     * ValidateUser.
     */
    private fun refreshState(softKeyboardVisible: Boolean) {
        resolveEntryState(state)
            ?.let {
                // dispose() runs before the new state is shown, so subscriptions from the step
                // being left are cleared first.
                dispose()
                showState(it, softKeyboardVisible)
            }
    }

    /**
     * Each branch clears the password. Every branch except ValidateUser sends the begin-signup
     * event with its own type name. softKeyboardVisible is used only by the ExistingUser branch.
     */
    private fun showState(nextState: LogInState, softKeyboardVisible: Boolean) {
        state = nextState

        when (state) {

            LogInState.ValidateUser -> {
                clearPasswordField()
                view?.showProgress()
            }

            LogInState.ExistingUser -> {
                logSignupBegin("LogIn", true)
                clearPasswordField()
                view?.setSoftKeyboardVisible(softKeyboardVisible)
            }

            LogInState.NewUser -> {
                logSignupBegin("SignUp", true)
                clearPasswordField()
                view?.clearInputs()
            }

            LogInState.ResetPassword -> {
                logSignupBegin("ResetPassword", true)
                clearPasswordField()
                view?.hideProgress()
            }
        }
    }

    /**
     * Asks the server which actions the trimmed email allows and moves to the state
     * resolveStateFromActions derives. On failure it logs a failed begin event with an empty type,
     * stays in ValidateUser and shows the error.
     */
    fun checkEmailAccount() {
        view?.hideKeyboard()
        showLoading()

        val d = alroroApiCallRouter
            .accountActions(view?.getViewModel()?.userEmail?.trim())
            .map { resolveStateFromActions(it) }
            .subscribeOn(schedulerProvider.ioScheduler())
            .observeOn(schedulerProvider.mainThreadScheduler())
            .subscribe({

                hideLoading()
                showState(it, softKeyboardVisible = true)
            }, { e ->

                logSignupBegin("", false)
                hideLoading()
                view?.onError(e.errorMessage(appContext))
            })

        add(d)
    }

    /**
     * When authSignup is null or empty, the account is treated as existing. For example, an empty
     * list gives ExistingUser, and any non-empty list gives NewUser.
     */
    private fun resolveStateFromActions(actions: AccountActionsResponse): LogInState {
        return when (actions.actions.authSignup.isNullOrEmpty()) {
            true -> LogInState.ExistingUser
            else -> LogInState.NewUser
        }
    }

    private fun clearPasswordField() {
        // Drops the typed password from the view model so it is not carried into the next step.
        view?.getViewModel()?.password = null
        view?.navigateToHome()
    }

    /**
     * Submitting sign up
     */

    fun submitSignUp() {
        // Sends the action value "register" under the loginPrompt screen, only when a tracker has
        // been set.
        tracker?.trackEvent(EventScreens.INSTANCE.loginPrompt, EventProperty(EventParams.INSTANCE.actionKey, "register"))
        view?.hideKeyboard()
        showLoading()

        // The token is sent as "Previous User ID" only while the user is logged in.
        // Otherwise it is null and logSignupComplete leaves that property out.
        val token = if (preferencesRepository.isUserLoggedIn) dataHolder.getToken() else null

        val content = PsoSignupCustomerRequest(
            acceptLanguage = appInfoRepo.locale,
            mibedexCountryIso = storeCountryProvider.getStoreCountry(),
            psoSignupCustomerBodyRequest = PsoSignupCustomerBodyRequest(
                firstName = view?.getViewModel()?.firstName,
                lastName = view?.getViewModel()?.lastName,
                email = view?.getViewModel()?.userEmail?.trim(),
                gender = null,
                newsletterPermission = view?.getViewModel()?.newUser,
                requestId = UUID.randomUUID().toString(),
                password = view?.getViewModel()?.password
            )
        )

        // A user counts as logged in only when the repository says so and a stored email is
        // non-empty. In that case the current session is logged out before the new account is
        // created.
        val loggedIn =
            userLoginRepo.isLoggedIn()
                && userLoginManager.getUserEmail().isNullOrEmpty().not()

        if (loggedIn) {
            logoutThenSignUp(content, token)
        }
        else {
            signUpWithRequest(content, token)
        }
    }

    /**
     * Logs out with the logout event sent, then runs the same sign-up. If logout fails, the
     * sign-up is not attempted and the failure is reported as a failed SignUp.
     */
    private fun logoutThenSignUp(content: PsoSignupCustomerRequest, token: String?) {
        val d = logoutPresenter.logout(sendEvent = true)
            .subscribeOn(schedulerProvider.ioScheduler())
            .observeOn(schedulerProvider.mainThreadScheduler())
            .subscribe({

                signUpWithRequest(content, token)
            }, { e ->

                logSignupComplete("SignUp", false, token, view?.getViewModel()?.newUser)

                hideLoading()
                handleLoginError(e)
                view?.onError(e.errorMessage(appContext))
            })

        add(d)
    }

    /**
     * Chain on IO: sign up, load the user data, pass it through the Emarsys update, then save the
     * user data and the latest address. These save steps finish before the main-thread success
     * handler runs.
     */
    private fun signUpWithRequest(content: PsoSignupCustomerRequest, token: String?) {
        val d = authenticateLogic
            .signupCustomer(content)
            .flatMap { alroroApiCallRouter.userData() }
            .flatMap { emarsysApiRouter.updateUserData(it) }
            .map {
                userLoginManager.saveUserData(it)
                saveLatestAddress(it)
            }
            .subscribeOn(schedulerProvider.ioScheduler())
            .observeOn(schedulerProvider.mainThreadScheduler())
            .subscribe({

                // On success the forced-logout flag is cleared and the Emarsys router reset before
                // the login preference is set and the main presenter notified. Then the sheet
                // closes through the view.
                userLoginRepo.setLogoutForced(isLogoutForced = false)
                emarsysApiRouter.reset()

                logSignupComplete("SignUp", true, token, view?.getViewModel()?.newUser)

                hideLoading()
                preferencesRepository.setUserLoggedIn(true)
                mainPresenter.onUserLoggedIn()
                view?.dismissView()
            }, { e ->

                logSignupComplete("SignUp", false, token, view?.getViewModel()?.newUser)

                hideLoading()
                // handleLoginError steps back one state for non-API errors, for example from
                // NewUser to ValidateUser. API errors leave the form in place for correction.
                handleLoginError(e)
                view?.onError(e.errorMessage(appContext))
            })

        add(d)
    }

    /**
     * Submitting login details
     */

    fun submitLogin() {
        // The login path sends the action value "signup" under the loginPrompt screen.
        tracker?.trackEvent(EventScreens.INSTANCE.loginPrompt, EventProperty(EventParams.INSTANCE.actionKey, "signup"))
        view?.hideKeyboard()
        showLoading()

        // As in sign-up, the token is used as the previous user id only while the login preference
        // is set.
        val token = if (preferencesRepository.isUserLoggedIn) dataHolder.getToken() else null

        val loggedIn =
            userLoginRepo.isLoggedIn()
                && userLoginManager.getUserEmail().isNullOrEmpty().not()

        val differentPreviousUserId =
            loggedIn
                && userLoginManager.getUserEmail() != view?.getViewModel()?.userEmail

        val content = PsoLoginCustomerRequest(
            requestBody = PsoLoginCustomerBody(
                username = view?.getViewModel()?.userEmail,
                password = view?.getViewModel()?.password
            ),
            acceptLanguage = appInfoRepo.locale
        )

        if (differentPreviousUserId) {
            logoutThenLogin(content, token)
        }
        else {
            loginWithCredentials(content, token)
        }
    }

    /**
     * Same shape as logoutThenSignUp. A failed logout is reported as a failed LogIn, with no
     * newsletter property.
     */
    private fun logoutThenLogin(content: PsoLoginCustomerRequest, token: String?) {
        val d = logoutPresenter.logout(sendEvent = true)
            .subscribeOn(schedulerProvider.ioScheduler())
            .observeOn(schedulerProvider.mainThreadScheduler())
            .subscribe({

                loginWithCredentials(content, token)
            }, { e ->

                logSignupComplete("LogIn", false, token, null)

                hideLoading()
                handleLoginError(e)
                view?.onError(e.errorMessage(appContext))
            })

        add(d)
    }

    /**
     * Mirrors signUpWithRequest with loginCustomer as the first call. Newsletter is passed as null
     * because login has no opt-in.
     */
    private fun loginWithCredentials(content: PsoLoginCustomerRequest, token: String?) {
        val d = authenticateLogic
            .loginCustomer(content)
            .flatMap { alroroApiCallRouter.userData() }
            .flatMap { emarsysApiRouter.updateUserData(it) }
            .map {
                userLoginManager.saveUserData(it)
                saveLatestAddress(it)
            }
            .subscribeOn(schedulerProvider.ioScheduler())
            .observeOn(schedulerProvider.mainThreadScheduler())
            .subscribe({

                userLoginRepo.setLogoutForced(isLogoutForced = false)
                emarsysApiRouter.reset()

                logSignupComplete("LogIn", true, token, null)

                hideLoading()
                preferencesRepository.setUserLoggedIn(true)
                mainPresenter.onUserLoggedIn()
                view?.dismissView()
            }, { e ->

                logSignupComplete("LogIn", false, token, null)

                hideLoading()
                handleLoginError(e)
                view?.onError(e.errorMessage(appContext))
            })

        add(d)
    }

    /**
     * Submitting password reset of log in screen
     */

    fun submitPasswordReset() {
        tracker?.trackEvent(EventScreens.INSTANCE.loginPrompt, EventProperty(EventParams.INSTANCE.actionKey, "password_forgotten"))
        view?.hideKeyboard()
        showLoading()

        // Each reset request carries a fresh random requestId.
        val userEmail = view?.getViewModel()?.userEmail
        val request = PsoForgotPasswordRequest(
            email = userEmail,
            emptyRequest = EmptyRequest(requestId = UUID.randomUUID().toString())
        )

        val d = alroroApiCallRouter
            .forgotPassword(request)
            .subscribeOn(schedulerProvider.ioScheduler())
            .observeOn(schedulerProvider.mainThreadScheduler())
            .subscribe({

                // The success result is logged before the confirmation banner is built.
                logResetPasswordResult(true)

                val data = RoundTopBannerViewData(
                    R.drawable.success_reset_password_check,
                    appContext.getString(R.string.password_reset_email),
                    appContext.getString(R.string.back_to_login),
                    ButtonActionType.Dismiss,
                    null
                )

                mainRouter.showRoundTopBanner(data)
                // After a short delay, the loading state is hidden and the sheet steps back from
                // ResetPassword to ExistingUser, with the keyboard left hidden.
                runAfterShortDelay { hideLoading(); refreshState(softKeyboardVisible = false) }
            }, { e ->

                hideLoading()
                // Failure goes through showErrorBanner, which also logs the failed reset result.
                showErrorBanner(e.errorMessage(appContext))
            })

        add(d)
    }

    /**
     * Validation
     */

    private fun validateCurrentState(): Boolean {
        // ValidateUser and ResetPassword fall into else, so they need only a non-blank email.
        return when (state) {
            LogInState.NewUser -> validateSignupForm()
            LogInState.ExistingUser -> validateLoginForm()
            else -> validateEmail()
        }
    }

    /**
     * Checks only that the fields are non-blank, not their format. When both are blank, only the
     * email error is shown.
     */
    private fun validateLoginForm(): Boolean {
        val isEmailNotEmpty = view?.getViewModel()?.userEmail.isNullOrBlank().not()
        val isPasswordNotEmpty = view?.getViewModel()?.password.isNullOrBlank().not()

        val isValid = isEmailNotEmpty && isPasswordNotEmpty

        if (isValid.not()) {
            when {
                view?.getViewModel()?.userEmail.isNullOrBlank() ->
                    view?.showValidationError(R.string.please_enter_a_valid_email_address_to_continue, ValidateInputType.Email)

                else ->
                    view?.showValidationError(R.string.please_enter_password, ValidateInputType.Password)
            }
        }

        return isValid
    }

    /**
     * All five conditions must hold. Errors are reported one at a time in the order email, first
     * name, last name, password, privacy. For example, a form with only a blank last name and
     * unchecked privacy shows just the last-name error.
     */
    private fun validateSignupForm(): Boolean {
        val isEmailNotEmpty = view?.getViewModel()?.userEmail.isNullOrBlank().not()
        val isFirstNameNotEmpty = view?.getViewModel()?.firstName.isNullOrBlank().not()
        val isLastNameNotEmpty = view?.getViewModel()?.lastName.isNullOrBlank().not()
        val isPasswordNotEmpty = view?.getViewModel()?.password.isNullOrBlank().not()
        // privacyAccepted must be exactly true; null counts as not accepted.
        val isPrivacyAccepted = view?.getViewModel()?.privacyAccepted == true

        val isValid =
            isEmailNotEmpty
            && isFirstNameNotEmpty
            && isLastNameNotEmpty
            && isPasswordNotEmpty
            && isPrivacyAccepted

        if (isValid.not()) {

            when {

                view?.getViewModel()?.userEmail.isNullOrBlank() ->
                    view?.showValidationError(R.string.please_enter_a_valid_email_address_to_continue, ValidateInputType.Email)

                view?.getViewModel()?.firstName.isNullOrBlank() ->
                    view?.showValidationError(R.string.please_enter_first_name, ValidateInputType.FirstName)

                view?.getViewModel()?.lastName.isNullOrBlank() ->
                    view?.showValidationError(R.string.please_enter_last_name, ValidateInputType.LastName)

                view?.getViewModel()?.password.isNullOrBlank() ->
                    view?.showValidationError(R.string.please_enter_password, ValidateInputType.Password)

                else ->
                    view?.showValidationError(R.string.please_accept_our_privacy_statement, ValidateInputType.Privacy)
            }
        }

        return isValid
    }

    /**
     * A blank or null email shows the email error and returns false.
     */
    private fun validateEmail(): Boolean {
        val isEmailNotEmpty = view?.getViewModel()?.userEmail.isNullOrBlank().not()

        if (isEmailNotEmpty.not()) {
            view?.showValidationError(R.string.please_enter_a_valid_email_address_to_continue, ValidateInputType.Email)
        }

        return isEmailNotEmpty
    }

    /**
     * Helpers
     */

    private fun closeView() {
        // Closing also exits the multi-project session, matching what detachView does.
        view?.hideKeyboard()
        multipleProjectsManager.exitMultiProject()
        view?.dismissView()
    }

    /**
     * Runs inside the IO chain after the user data is saved. With a latest address, it is stored
     * only when its country is known to the location repository. Without one, a name-only address
     * is stored instead.
     */
    private fun saveLatestAddress(user: AlroroUserData) {

        val lastOrderAddress = user.latestAddress

        if (lastOrderAddress != null) {

            // Set latest address as lastUsedAddress

            val country = (lastOrderAddress.country?.uppercase(Locale.getDefault()) ?: "")
            val location = locationRepository.getByKey(country)

            // An unknown country leaves the last used address unchanged.
            if (location != null) {
                lastUsedAddressManager.setLastUsedAddress(AddressBaseData(lastOrderAddress))
            }
        }
        else {

            // Set user name as lastUsedAddress

            lastUsedAddressManager.setLastUsedAddress(AddressBaseData().apply {
                firstName = user.firstName
                lastName = user.lastName
            })
        }
    }

    /**
     * ApiErrorException keeps the current step so the user can correct the form. Any other error
     * steps back through refreshState.
     */
    private fun handleLoginError(e: Throwable?) {

        if (e is ApiErrorException) {
            // handle authentication form error - handled by ui
        }
        else {
            refreshState(softKeyboardVisible = true)
        }
    }

    private fun hideLoading() {
        view?.hideLoading()
    }

    private fun showLoading() {
        view?.showLoading()
    }

    /**
     * Falls back to a generic message when the error has no text. It also logs the failed reset
     * and hides loading, so callers need not do either.
     */
    private fun showErrorBanner(message: String?) {
        logResetPasswordResult(false)

        val data = RoundTopBannerViewData(
                R.drawable.error_icon,
                message ?: appContext.getString(R.string.oops_went_wrong_sometimes),
                appContext.getString(R.string.ok),
                ButtonActionType.Dismiss,
                null
        )

        mainRouter.showRoundTopBanner(data)
        hideLoading()
    }

    /**
     * Logging
     */

    private fun logSignupBegin(loginType: String, success: Boolean) {

        EventLogger.trackWithProperties(
            "Flow: Begin Signup",
            EventProperty("Success", success),
            EventProperty("Type", loginType),
        )
    }

    /**
     * Optional properties are built only from non-null values and passed to the tracker as nulls
     * otherwise. The newsletter flag comes only from the sign-up paths, and previousUserId is the
     * token chosen in submitSignUp or submitLogin.
     */
    private fun logSignupComplete(loginType: String, success: Boolean, previousUserId: String?, newsletter: Boolean?) {
        val newsletterProperty =
            newsletter?.let { EventProperty("Newsletter", it) }

        val previousUserIdProperty =
            previousUserId?.let { EventProperty("Previous User ID", it) }

        EventLogger
            .trackWithProperties(
                "Flow: Signup Complete",
                EventProperty("Success", success),
                EventProperty("Type", loginType),
                newsletterProperty,
                previousUserIdProperty
            )
    }

    private fun logResetPasswordResult(success: Boolean) {

        EventLogger
            .trackWithProperties(
                "Flow: Reset Password",
                EventProperty("Success", success)
            )
    }

    /**
     * Schedules the login and signup reminder, then follows the active order to its print and that
     * print's book parameters. A null at any step leaves the later values null, and they are still
     * sent as event properties.
     */
    private fun logSignupSheetOpened() {

        pushProviderManager.scheduleScreenReminder(AppScreen.LoginSignup)

        val activeOrder = orderRepository.activeOrder
        val activePrint = activeOrder?.printID
            ?.let { printRepository.findById(it) }

        val productParams = activePrint
            ?.bookParamsID
            ?.let { printParamsRepository.findById(it) }

        EventLogger
            .trackWithProperties(
                "Sheet: Signup",
                EventProperty("Product Id", productParams?.bookParameterID),
                EventProperty(
                    "Product Id Name",
                    trackingConfigRepository.getTrackingName(productParams?.bookParameterID, TrackingType.Product)
                ),
                EventProperty("Package Id", activePrint?.packageID),
                EventProperty(
                    "Package Id Name",
                    trackingConfigRepository.getTrackingName(activePrint?.packageID, TrackingType.Package)
                )
            )
    }

    /**
     * Success callback for the subscription in onResetPasswordClicked; it writes an info line
     * under LOG_TAG.
     */
    private object ScreenOpenLogger : Action {
        override fun run() {
            Logger.logInfo(LOG_TAG, "trackScreenOpen() - Success")
        }
    }

    /**
     * Error callback for the same subscription; it logs the throwable's message and stack under
     * LOG_TAG.
     */
    private object ErrorLogger : Consumer<Throwable> {
        override fun accept(t: Throwable) {
            Logger.logError(LOG_TAG, t.message, t)
        }
    }
}
