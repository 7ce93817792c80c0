package com.alroro.android.photoworld.presentation.main

import android.content.Intent
import android.os.Bundle
import android.transition.TransitionSet
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.ui.transition.TransitionTarget
import com.alroro.android.photoworld.ApplicationContext
import com.alroro.android.photoworld.MainActivity
import com.alroro.android.photoworld.presentation.ui.web.WebViewFragment
import dagger.android.AndroidInjection
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The main router as the app graph provides it: rating the app falls back to the store listing when no review flow
 * can start (no Play Store), and an in-app link opens the web view screen.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = ApplicationContext::class)
class MainScreenRouterTest {

    private lateinit var router: IMainScreenRouter
    private val host = HostView()

    @Before
    fun setUp() {
        val graph = Robolectric.buildActivity(MainActivity::class.java).get()
        AndroidInjection.inject(graph)
        val web = WebViewFragment()
        graph.androidInjector().inject(web)
        router = web.mainRouter
        router.attachView(host)
    }

    @Test
    fun rateTheAppOpensTheStoreListingWithoutAPlayStore() {
        router.showStoreScreen()

        val started = shadowOf(ApplicationContext.getInstance()).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, started.action)
        assertEquals("https://play.google.com/store/apps/details?id=com.alroro.android.photoworld", started.dataString)
    }

    @Test
    fun anInAppLinkOpensTheWebView() {
        router.openUrl("https://www.photostore.example/agb")

        val screen = host.shown.single()
        assertTrue(screen is WebViewFragment)
        assertEquals("https://www.photostore.example/agb", screen.requireArguments().getString("WebViewFragment.url"))
    }

    class Host : AppCompatActivity() {
        override fun onCreate(savedInstanceState: Bundle?) {
            setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar)
            super.onCreate(savedInstanceState)
        }
    }

    /** The main screen: a real activity for the store calls, and the screens the router shows. */
    private class HostView : IMainScreenView {
        val shown = mutableListOf<Fragment>()
        override val appCompatActivity: AppCompatActivity = Robolectric.buildActivity(Host::class.java).setup().get()
        override val supportFragmentManager: FragmentManager get() = appCompatActivity.supportFragmentManager
        override var requestedOrientation: Int = 0
        override fun clearBackStack() {}
        override fun navigateBack() {}
        override fun onBackPressed() {}
        override fun showScreen(navbar: Fragment, content: Fragment, contentTag: String, addToBackStack: Boolean,
                                transitionNavBar: Boolean, transitionContent: Boolean) { shown += content }
        override fun showScreenWithSharedTransition(navbar: Fragment, destination: Fragment, sharedElement: View?,
                                                    sharedElementTransitionName: String?, sharedElementEnterAnimation: TransitionSet?,
                                                    sharedElementReturnAnimation: TransitionSet?, contentTag: String, addToBackStack: Boolean) { shown += destination }
        override fun showScreenWithSharedTransition(navbar: Fragment, destination: Fragment, sharedElements: List<TransitionTarget?>?,
                                                    sharedElementEnterAnimation: TransitionSet?, sharedElementReturnAnimation: TransitionSet?,
                                                    contentTag: String, addToBackStack: Boolean) { shown += destination }
    }
}
