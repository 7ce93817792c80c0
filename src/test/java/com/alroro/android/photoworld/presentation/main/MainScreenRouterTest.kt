package com.alroro.android.photoworld.presentation.main

import android.content.Intent
import android.os.Environment
import com.alroro.android.photoworld.AppStart
import com.alroro.android.photoworld.ApplicationContext
import com.alroro.android.photoworld.MainActivity
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowEnvironment
import shopserver.ShopServerRule

/**
 * The main router's way to rate the app, as a person reaches it: a tapped push that asks for a review starts the app;
 * with no Play Store to run the review flow, the store's web listing opens.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = ApplicationContext::class, qualifiers = "w411dp-h891dp-xxhdpi")
class MainScreenRouterTest {

    companion object {
        @get:ClassRule
        @JvmStatic
        val server = ShopServerRule()
    }

    @Test
    fun aReviewPushOpensTheStoreListingWithoutAPlayStore() {
        AppStart.dropFormerApplication()
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED)
        val app = ApplicationContext.getInstance()
        // the intent the push's notification starts the app with when tapped
        val tapped = Intent(app, MainActivity::class.java)
            .putExtra("flag.notification.show.remote.push", true)
            .putExtra("OpenAppStoreReviewPage", "1")
        val main = Robolectric.buildActivity(MainActivity::class.java, tapped).setup().get()

        AppStart.runUntil(main, { shadowOf(app).peekNextStartedActivity()?.action == Intent.ACTION_VIEW }, 60_000)
        val started = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, started.action)
        assertEquals("https://play.google.com/store/apps/details?id=com.alroro.android.photoworld", started.dataString)
    }
}
