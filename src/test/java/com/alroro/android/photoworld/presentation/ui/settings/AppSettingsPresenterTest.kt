/*
 * Tests AppSettingsPresenter without a visible screen. setUp builds a MainActivity with
 * Robolectric but never creates it, injects it, then injects a new AppSettingsFragment through the
 * activity's injector and takes that fragment's presenter. A recording SettingsView is registered
 * as the presenter's view. RxJava's io and main-thread schedulers are swapped for trampoline, so
 * each presenter call completes before the next assertion. The tests call the setters directly and
 * read both the last rendered state and PreferencesUtil.
 */
package com.alroro.android.photoworld.presentation.ui.settings

import android.os.Bundle
import com.alroro.android.photoworld.ApplicationContext
import com.alroro.android.photoworld.MainActivity
import com.alroro.android.photoworld.utils.PreferencesUtil
import dagger.android.AndroidInjection
import io.reactivex.rxjava3.android.plugins.RxAndroidPlugins
import io.reactivex.rxjava3.plugins.RxJavaPlugins
import io.reactivex.rxjava3.schedulers.Schedulers
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The app settings sheet's two switches, through its presenter as the activity graph builds it: each toggle is
 * stored and the sheet is redrawn from the stored values.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = ApplicationContext::class)
class AppSettingsPresenterTest {

    private lateinit var activity: MainActivity
    private lateinit var presenter: AppSettingsPresenter
    private val view = SettingsView()

    @Before
    fun setUp() {
        // Trampoline runs the work on the calling thread, making loadSettings and the setters
        // synchronous. tearDown resets both plugins for the tests that follow.
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        RxAndroidPlugins.setMainThreadSchedulerHandler { Schedulers.trampoline() }
        // Calling get() without create() is enough here, because the activity serves only as
        // injection host and context.
        activity = Robolectric.buildActivity(MainActivity::class.java).get()
        AndroidInjection.inject(activity)
        val fragment = AppSettingsFragment()
        // The fragment is never attached; injection alone fills its appSettingsPresenter.
        activity.androidInjector().inject(fragment)
        presenter = fragment.appSettingsPresenter
        presenter.registerView(view)
    }

    @After
    fun tearDown() {
        // The view is detached before the schedulers are restored.
        presenter.detachView()
        RxJavaPlugins.reset()
        RxAndroidPlugins.reset()
    }

    @Test
    fun mobileDataSwitchIsStoredAndShown() {
        presenter.loadSettings()
        // With no stored choice, the first loaded state reads uploads off.
        assertFalse(view.shown().mobileUploadsAllowed)

        presenter.setMobileDataAllowed(true)
        assertTrue(view.shown().mobileUploadsAllowed)
        assertTrue(PreferencesUtil(activity).isUploadOnMobileAllowed)

        presenter.setMobileDataAllowed(false)
        assertFalse(view.shown().mobileUploadsAllowed)
        // After the last toggle, loading must have ended.
        assertFalse(view.loading)
    }

    @Test
    fun trackingSwitchOffForgetsTheUser() {
        // true here corresponds to do-not-track being stored as true.
        presenter.forgetUserData(true)
        assertTrue(view.shown().forgetUser)
        assertTrue(PreferencesUtil(activity).isDoNotTrackUser)

        presenter.forgetUserData(false)
        assertFalse(view.shown().forgetUser)
    }

    private class SettingsView : AppSettingsView {
        /**
         * Keeps every rendered state in order; only the last one is read.
         */
        val states = mutableListOf<SettingsState>()
        var loading = false

        /**
         * An ErrorState fails the test with its error as the cause. An empty list makes last()
         * throw NoSuchElementException.
         */
        fun shown(): SettingsViewModel = when (val state = states.last()) {
            is SettingsState.LoadedState -> state.settingsViewModel
            is SettingsState.ErrorState -> throw AssertionError("settings not loaded", state.error)
        }

        override fun renderState(settings: SettingsState) { states += settings }
        override fun showLoading() { loading = true }
        override fun hideLoading() { loading = false }
        /**
         * The remaining callbacks do nothing, since these tests check only rendered states,
         * loading and preferences.
         */
        override fun showPriceAmendmentDialog() {}
        override fun initView() {}
        override fun initClickListeners() {}
        override fun onError(errorMessage: String?) {}
        override fun onError(errorResId: Int) {}
        override fun dismissView() {}
        override fun hideKeyboard() {}
        override fun saveViewState(bundle: Bundle) {}
        override fun restoreViewState(bundle: Bundle) {}
    }
}
