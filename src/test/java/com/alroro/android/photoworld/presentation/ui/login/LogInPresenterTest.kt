package com.alroro.android.photoworld.presentation.ui.login

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import android.transition.TransitionSet
import app.ui.transition.TransitionTarget
import com.alroro.android.photoworld.ApplicationContext
import com.alroro.android.photoworld.MainActivity
import com.alroro.android.photoworld.R
import com.alroro.android.photoworld.persistance.local.preferences.UserLoginRepo
import com.alroro.android.photoworld.presentation.main.IMainScreenView
import com.alroro.android.photoworld.presentation.ui.web.WebViewFragment
import com.alroro.android.photoworld.utils.PreferencesUtil
import dagger.android.AndroidInjection
import io.reactivex.rxjava3.android.plugins.RxAndroidPlugins
import io.reactivex.rxjava3.plugins.RxJavaPlugins
import io.reactivex.rxjava3.schedulers.Schedulers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import shopserver.ShopServerRule

/**
 * The login sheet's presenter as the activity graph builds it for LogInFragment, against the shop's stand-in server:
 * the e-mail decides between sign-up and login by the account's state, and each form checks its fields first.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = ApplicationContext::class)
class LogInPresenterTest {

    companion object {
        @get:ClassRule
        @JvmStatic
        val server = ShopServerRule()
    }

    private lateinit var activity: MainActivity
    private lateinit var presenter: ILogInPresenter
    private val view = FormView()
    private val host = HostView()

    @Before
    fun setUp() {
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        RxJavaPlugins.setComputationSchedulerHandler { Schedulers.trampoline() }
        RxAndroidPlugins.setMainThreadSchedulerHandler { Schedulers.trampoline() }
        activity = Robolectric.buildActivity(MainActivity::class.java).get()
        AndroidInjection.inject(activity)
        val fragment = LogInFragment()
        activity.androidInjector().inject(fragment)
        presenter = fragment.signUpPresenter
        val web = WebViewFragment()
        activity.androidInjector().inject(web)
        web.mainRouter.attachView(host)
        presenter.registerView(view)
    }

    @After
    fun tearDown() {
        RxJavaPlugins.reset()
        RxAndroidPlugins.reset()
    }

    @Test
    fun newAddressSignsUpThenKnownAddressLogsIn() {
        view.model.userEmail = "new.customer@example.org"
        presenter.onNextClicked()
        assertEquals(LogInState.NewUser, presenter.getState())
        assertEquals(listOf("signUpForm"), view.forms)

        view.model.apply { firstName = "Anna"; lastName = "Berg"; password = "secret1"; privacyAccepted = true }
        presenter.onNextClicked()
        assertTrue(view.dismissed)
        assertEquals("new.customer@example.org", UserLoginRepo(activity, activity.gson).getUser()?.email)
        assertTrue(PreferencesUtil(activity).isUserLoggedIn)

        // A second sheet for the same address goes to the password step and logs in.
        val again = FormView()
        presenter.registerView(again)
        presenter.onBackPressed()
        again.model.userEmail = "new.customer@example.org"
        presenter.onNextClicked()
        assertEquals(LogInState.ExistingUser, presenter.getState())
        again.model.password = "secret1"
        presenter.onNextClicked()
        assertTrue(again.dismissed)
        assertEquals(listOf("emailForm", "loginForm"), again.forms)
    }

    @Test
    fun wrongPasswordKeepsTheLoginFormWithTheServersMessage() {
        view.model.userEmail = "first@example.org"
        presenter.onNextClicked()
        view.model.apply { firstName = "Ben"; lastName = "Cole"; password = "right-one"; privacyAccepted = true }
        presenter.onNextClicked()

        val login = FormView()
        presenter.registerView(login)
        presenter.onBackPressed()
        login.model.userEmail = "first@example.org"
        presenter.onNextClicked()
        login.model.password = "wrong-one"
        presenter.onNextClicked()

        assertEquals(LogInState.ExistingUser, presenter.getState())
        assertFalse(login.dismissed)
        assertEquals(activity.getString(R.string.credentials_are_invalid), login.error)
    }

    @Test
    fun eachFormNamesItsFirstMissingField() {
        view.model.userEmail = "  "
        presenter.onNextClicked()
        assertEquals(listOf(ValidateInputType.Email), view.invalid)
        assertEquals(LogInState.ValidateUser, presenter.getState())

        view.model.userEmail = "someone.new@example.org"
        presenter.onNextClicked()
        view.model.apply { firstName = "Cleo"; lastName = "Dunn"; password = "secret1"; privacyAccepted = false }
        presenter.onNextClicked()
        assertEquals(ValidateInputType.Privacy, view.invalid.last())
        assertFalse(view.dismissed)
        view.model.lastName = " "
        presenter.onNextClicked()
        assertEquals(ValidateInputType.LastName, view.invalid.last())
    }

    @Test
    fun forgottenPasswordSendsTheMailAndReturnsToTheLoginForm() {
        view.model.userEmail = "forgetful@example.org"
        presenter.onNextClicked()
        view.model.apply { firstName = "Dora"; lastName = "Eck"; password = "secret1"; privacyAccepted = true }
        presenter.onNextClicked()

        val login = FormView()
        presenter.registerView(login)
        presenter.onBackPressed()
        login.model.userEmail = "forgetful@example.org"
        presenter.onNextClicked()
        presenter.onLoginClicked()
        assertEquals(LogInState.ResetPassword, presenter.getState())
        assertEquals(listOf("emailForm", "loginForm", "resetForm"), login.forms)

        presenter.onNextClicked()
        assertEquals(LogInState.ExistingUser, presenter.getState())
        assertEquals(listOf("emailForm", "loginForm", "resetForm", "loginForm"), login.forms)
    }

    /** The login sheet: its fields, the form it shows, and what the presenter tells it. */
    private class FormView : LogInView {
        val model = LogInViewModel(null)
        val forms = mutableListOf<String>()
        val invalid = mutableListOf<ValidateInputType>()
        var error: String? = null
        var dismissed = false

        override fun getViewModel() = model
        override fun showProgress() { forms += "emailForm" }
        override fun clearInputs() { forms += "signUpForm" }
        override fun setSoftKeyboardVisible(showSoftKeyboard: Boolean) { forms += "loginForm" }
        override fun hideProgress() { forms += "resetForm" }
        override fun showValidationError(resId: Int, validateInputType: ValidateInputType) { invalid += validateInputType }
        override fun onError(errorMessage: String?) { error = errorMessage }
        override fun dismissView() { dismissed = true }
        override fun clearValidationErrors() {}
        override fun showResetPasswordDialog() {}
        override fun navigateToHome() {}
        override fun initView() {}
        override fun initClickListeners() {}
        override fun onError(errorResId: Int) {}
        override fun showLoading() {}
        override fun hideLoading() {}
        override fun hideKeyboard() {}
        override fun saveViewState(bundle: Bundle) {}
        override fun restoreViewState(bundle: Bundle) {}
    }

    /** The main screen the router shows its confirmation banner on (the banner's own screen is not started here). */
    private class HostView : IMainScreenView {
        val fragments: FragmentManager =
            Robolectric.buildActivity(FragmentActivity::class.java).setup().get().supportFragmentManager
        override val appCompatActivity: AppCompatActivity get() = throw UnsupportedOperationException()
        override val supportFragmentManager: FragmentManager get() = fragments
        override var requestedOrientation: Int = 0
        override fun clearBackStack() {}
        override fun navigateBack() {}
        override fun onBackPressed() {}
        override fun showScreen(navbar: Fragment, content: Fragment, contentTag: String, addToBackStack: Boolean,
                                transitionNavBar: Boolean, transitionContent: Boolean) {}
        override fun showScreenWithSharedTransition(navbar: Fragment, destination: Fragment, sharedElement: View?,
                                                    sharedElementTransitionName: String?, sharedElementEnterAnimation: TransitionSet?,
                                                    sharedElementReturnAnimation: TransitionSet?, contentTag: String, addToBackStack: Boolean) {}
        override fun showScreenWithSharedTransition(navbar: Fragment, destination: Fragment, sharedElements: List<TransitionTarget?>?,
                                                    sharedElementEnterAnimation: TransitionSet?, sharedElementReturnAnimation: TransitionSet?,
                                                    contentTag: String, addToBackStack: Boolean) {}
    }
}
