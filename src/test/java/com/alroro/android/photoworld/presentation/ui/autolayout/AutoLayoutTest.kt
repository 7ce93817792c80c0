/*
 * Builds a landscape book from three gallery photos, adds two more from the Trips bucket, then
 * runs Rearrange twice. Auto layout is expected to put the photos on fewer than four pages, and
 * One photo per page to spread them over four again. After each step the sorted file names are
 * compared, so no photo is lost or doubled. A fragment lifecycle listener records every screen
 * whose view is created, which proves the wait screens showed even after they close.
 */
package com.alroro.android.photoworld.presentation.ui.autolayout

import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.alroro.android.photoworld.AppStart
import com.alroro.android.photoworld.ApplicationContext
import com.alroro.android.photoworld.DeviceGallery
import com.alroro.android.photoworld.R
import com.alroro.android.photoworld.WaitTaskDialogFragment
import com.alroro.android.photoworld.domain.enums.PageType
import com.alroro.android.photoworld.domain.logic.PrintLogic
import com.alroro.android.photoworld.presentation.ui.project.builder.BuilderFixture
import com.alroro.android.photoworld.presentation.ui.project.builder.BuilderFixture.awaitMain
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import shopserver.ShopServerRule

/**
 * J23: the book builder's Rearrange -> "Auto layout" (the photos grouped onto pages behind its wait screen) and
 * "One photo per page" (behind a wait dialog), for a book of the gallery's photos.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = ApplicationContext::class, qualifiers = "w411dp-h891dp-xxhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AutoLayoutTest {

    companion object {
        @get:ClassRule
        @JvmStatic
        val server = ShopServerRule()
    }

    @After
    fun waitForBackgroundTasks() = BuilderFixture.awaitBackground()

    @Test
    fun autoLayoutGroupsThePhotosAndOnePhotoPerPageSpreadsThemAgain() {
        DeviceGallery.install()
        val activity = AppStart.startToHome(60_000)
        val builder = BuilderFixture.openBook(activity, "Landscape 28x21", 0, 1, 2)
        // The print id is taken once from the builder's order, and every later page read goes
        // through it.
        val printId = BuilderFixture.presenter(builder).order.printID
        // This is a lambda, so each call reads the pages afresh. Empty pages are dropped, so its
        // size counts only the pages that hold a photo.
        val photos = { BuilderFixture.galleryPhotosByPage(printId).filter { it.isNotEmpty() } }
        // two more from the other bucket, through the builder's Add photos
        AppStart.tap(activity, activity.findViewById(R.id.productBuilderTopBarAddPhotosContainer))
        DeviceGallery.tap(activity, "Back to Gallery")
        DeviceGallery.pick(activity, "Trips", 0, 1)
        awaitMain(20_000) { photos().size == 4 }
        assertEquals(listOf("b.jpg", "c.jpg", "d.jpg", "e.jpg"), photos().flatten().sorted())
        // the screens the app shows on the way, as they come
        val shown = mutableListOf<String>()
        // The listener is registered only after the photos are in, so the list holds just the
        // screens of the two rearrange steps. Passing true also reports nested fragments.
        activity.supportFragmentManager.registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
            override fun onFragmentViewCreated(fm: FragmentManager, f: Fragment, v: View, savedInstanceState: android.os.Bundle?) {
                shown.add(f.javaClass.simpleName)
            }
        }, true)
        // Taps Rearrange, then the dialog button whose text is the given string resource.
        val rearrange = { choice: Int ->
            AppStart.tap(activity, activity.findViewById(R.id.productBuilderTopBarRearrangeContainer))
            BuilderFixture.dialogButton(activity, activity.getString(choice))
        }

        rearrange(R.string.auto_layout)
        // Fewer than four filled pages means grouping has put several photos on one page.
        awaitMain(30_000) { photos().size < 4 }
        assertEquals(listOf("b.jpg", "c.jpg", "d.jpg", "e.jpg"), photos().flatten().sorted())
        // The failure message carries the recorded screens, so a failure shows what did appear.
        assertTrue(shown.toString(), shown.contains(AutoLayoutWaitDialogFragment::class.java.simpleName))
        assertEquals(24, PrintLogic().getPages(printId, PageType.Content).size)

        rearrange(R.string.one_photo_per_page)
        // Also waits for the wait dialog's tag to disappear, so the final names are read only
        // after the task has closed.
        awaitMain(30_000) { photos().size == 4 && activity.supportFragmentManager.findFragmentByTag(WaitTaskDialogFragment.TAG) == null }
        assertTrue(shown.toString(), shown.contains(WaitTaskDialogFragment::class.java.simpleName))
        assertEquals(listOf("b.jpg", "c.jpg", "d.jpg", "e.jpg"), photos().flatten().sorted())
    }
}
