/*
 * Robolectric tests run with native graphics that drive the photo editor dialog over the photo on
 * page 1 of a newly built book. The first test pinches the photo to three times its scale, rotates
 * it and then removes it. After each step it checks the page model and, for the zoom, the scale
 * shown on the page; after the page editor's Done, it checks the stored page. The second test
 * replaces the photo with a tiny picture from Downloads and checks the resolution warning on the
 * page and in the editor. It also checks that the stored page keeps that file. shownPage,
 * openPhotoEditor and pinch are the shared steps, and every test waits for background work
 * afterwards.
 */
package com.alroro.android.photoworld.presentation.ui.image.editor

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.os.SystemClock
import android.view.InputDevice
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alroro.android.photoworld.AppStart
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView
import com.alroro.android.photoworld.ApplicationContext
import com.alroro.android.photoworld.DeviceGallery
import com.alroro.android.photoworld.MainActivity
import com.alroro.android.photoworld.R
import com.alroro.android.photoworld.domain.enums.ContentKind
import com.alroro.android.photoworld.domain.logic.PageLogic
import com.alroro.android.photoworld.presentation.ui.page.editor.PageEditorFragment
import com.alroro.android.photoworld.presentation.ui.project.builder.BuilderFixture
import com.alroro.android.photoworld.presentation.ui.project.builder.BuilderFixture.awaitMain
import com.alroro.android.photoworld.utils.managers.PageContentManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import shopserver.ShopServerRule

/**
 * J28: the photo editor over a book page's photo, opened by a tap on the photo in the page editor; zooming, rotating,
 * replacing and removing reach the page, and the page editor's Done saves them; a small photo warns of its resolution.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = ApplicationContext::class, qualifiers = "w411dp-h891dp-xxhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PhotoEditorTest {

    companion object {
        @get:ClassRule
        @JvmStatic
        val server = ShopServerRule()
    }

    @After
    fun waitForBackgroundTasks() = BuilderFixture.awaitBackground()

    /** The page editor's page once it shows its photos. */
    private fun shownPage(editor: PageEditorFragment): View {
        BuilderFixture.awaitPageShown(editor)
        val presenter = BuilderFixture.presenter(editor)
        val pages = editor.requireView().findViewById<RecyclerView>(R.id.pageEditorPagesRecyclerView)
        // Looks up the view holder at the current page's adapter position. The !! throws if that
        // row has not been laid out, which is why awaitPageShown runs first.
        return pages.findViewHolderForAdapterPosition(presenter.getPagePositionByItem(presenter.currentPage))!!.itemView
    }

    /** A tap on the page's photo in the page editor: the photo editor once it shows the photo. */
    private fun openPhotoEditor(activity: MainActivity, editor: PageEditorFragment): View {
        DeviceGallery.touch(shownPage(editor).findViewById(R.id.imagePageElementPageEditor))
        // The block yields the dialog's root view only after the editor's image view has a tag
        // set, and null while the dialog is missing or has no tag yet.
        return DeviceGallery.await(activity) {
            activity.supportFragmentManager.findFragmentByTag(ImageEditDialogFragment.TAG)?.view
                ?.takeIf { it.findViewById<View>(R.id.imageEditorImageView).tag != null }
        }!!
    }

    /** Two fingers on the middle of [view] once drawn (Robolectric draws nothing), moved apart from [from] to [to] px and lifted. */
    private fun pinch(view: SubsamplingScaleImageView, from: Float, to: Float) {
        // The bitmap matches the view's size, and the single draw lets the view reach its ready
        // state. check throws IllegalStateException when it is still not ready, before any touch
        // is sent.
        view.draw(Canvas(Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)))
        check(view.isReady)
        // Pointer ids 0 and 1 identify the two fingers throughout the gesture.
        val props = Array(2) { MotionEvent.PointerProperties().apply { id = it; toolType = MotionEvent.TOOL_TYPE_FINGER } }
        // Finger i sits at x = width/2 + (i - 0.5) × apart on the vertical middle. With width 1000
        // and apart 100, two fingers sit at 450 and 550, exactly apart from each other. A single
        // finger sits at 450.
        fun event(action: Int, fingers: Int, apart: Float) = MotionEvent.obtain(0, SystemClock.uptimeMillis(), action, fingers, props,
            Array(fingers) { MotionEvent.PointerCoords().apply { x = view.width / 2f + (it - 0.5f) * apart; y = view.height / 2f } },
            0, 0, 1f, 1f, 0, 0, InputDevice.SOURCE_TOUCHSCREEN, 0)
        // ACTION_POINTER_INDEX_SHIFT is 8, so this is 256: pointer index 1 encoded into the
        // action, which marks the second finger as the one going down or up.
        val second = 1 shl MotionEvent.ACTION_POINTER_INDEX_SHIFT
        // Nine events in all: first finger down, second finger down, five moves, second finger up,
        // first finger up. For 100 to 300 the moves are 140, 180, 220, 260 and 300 px apart. The
        // float product keeps the steps from being truncated.
        val events = listOf(event(MotionEvent.ACTION_DOWN, 1, from), event(MotionEvent.ACTION_POINTER_DOWN or second, 2, from)) +
            (1..5).map { event(MotionEvent.ACTION_MOVE, 2, from + (to - from) * it / 5) } +
            listOf(event(MotionEvent.ACTION_POINTER_UP or second, 2, to), event(MotionEvent.ACTION_UP, 1, to))
        // Idling after each event runs whatever the view posts before the next event arrives.
        events.forEach { view.dispatchTouchEvent(it); shadowOf(Looper.getMainLooper()).idle() }
    }

    @Test
    fun aPinchAndARotationReachThePhotoAndRemovingEmptiesItsFrame() {
        // The device gallery is installed before the app starts.
        DeviceGallery.install()
        val activity = AppStart.startToHome(60_000)
        val builder = BuilderFixture.openBook(activity, "Landscape 28x21", 0, 1)
        val editor = BuilderFixture.openPageEditor(activity, builder, 1)
        val presenter = BuilderFixture.presenter(editor)
        // The id is kept so the page can be reloaded from storage after the page editor has
        // closed.
        val pageId = presenter.currentPage.id
        // Re-reads the current page on each call, since edits may replace its contents. first
        // throws NoSuchElementException if no image content is left.
        val photo = { presenter.currentPage.pageContents.first { it.kind == ContentKind.Image } }
        val editorGone = { activity.supportFragmentManager.findFragmentByTag(ImageEditDialogFragment.TAG) == null }

        // two fingers spread to three times their distance: the photo three times as large, on the page too
        val zoom = photo().elementZoomLevel!!
        val shownScale = { shownPage(editor).findViewById<SubsamplingScaleImageView>(R.id.imagePageElementPageEditor).scale }
        // The on-page scale is taken before the pinch so the shown result can be compared against
        // three times it.
        val shown = shownScale()
        openPhotoEditor(activity, editor).run {
            pinch(findViewById(R.id.imageEditorImageView), 100f, 300f)
            AppStart.tap(activity, findViewById(R.id.imageEditorDoneEditingButton))
        }
        // Each value must fall within 1 percent of three times its start. For a zoom of 0.5, the
        // model must be within 0.005 of 1.5.
        awaitMain { editorGone() && Math.abs(photo().elementZoomLevel!! - zoom * 3) < zoom * 0.01f && Math.abs(shownScale() - shown * 3) < shown * 0.01f }

        // Rotate turns it by 90 degrees (and fits it to its frame again)
        openPhotoEditor(activity, editor).run {
            AppStart.tap(activity, findViewById(R.id.imageEditRotatePhotoContainer))
            AppStart.tap(activity, findViewById(R.id.imageEditorDoneEditingButton))
        }
        // The rotation is derived through PageContentManager from the photo and its thumbnail
        // size. If the photo base is null, the let yields null, which never equals 90f.
        awaitMain { editorGone() && photo().photoContentBase?.let { PageContentManager(photo(), 1f, it.thumbnailSize, 0.0, 0.0).getRotation() } == 90f }

        // No Done tap follows the remove; the wait below expects the dialog to be gone and the
        // frame empty.
        AppStart.tap(activity, openPhotoEditor(activity, editor).findViewById(R.id.imageEditorRemovePhotoContainer))
        awaitMain { editorGone() && photo().photoContentBase == null }
        AppStart.tap(activity, editor.requireView().findViewById(R.id.pageEditorDoneEditingButton))
        awaitMain(10_000) { !editor.isAdded }
        // A page reloaded through PageLogic after Done shows what was stored, not what the editor
        // holds in memory.
        assertEquals(0, PageLogic().loadPage(pageId)!!.countNotEmptyPhotoElements())
    }

    @Test
    fun aSmallPhotoPutInByReplaceReachesThePageAndWarnsOfItsResolution() {
        DeviceGallery.install()
        val activity = AppStart.startToHome(60_000)
        val builder = BuilderFixture.openBook(activity, "Landscape 28x21", 0, 1)
        val editor = BuilderFixture.openPageEditor(activity, builder, 1)
        val presenter = BuilderFixture.presenter(editor)
        val pageId = presenter.currentPage.id
        // Gives the label's text only while it is shown, and null while it is hidden.
        val label = { view: View -> view.findViewById<TextView>(R.id.scaleValidationLabel).takeIf { it.isShown }?.text?.toString() }
        // Null here means the original photo raised no resolution warning.
        assertEquals(null, label(openPhotoEditor(activity, editor)))

        // Replace, then the downloads' tiny photo in the picker
        AppStart.tap(activity, AppStart.onScreen(activity, R.id.imageEditReplacePhotoContainer))
        DeviceGallery.pick(activity, "Downloads", 0)
        // mapNotNull drops contents without a file name, so this holds only when exactly one photo
        // is on the page and its file is named tiny.jpg.
        awaitMain(20_000) { presenter.currentPage.pageContents.mapNotNull { DeviceGallery.name(it.photoContentBase?.fileUrl) } == listOf("tiny.jpg") }
        assertTrue(shownPage(editor).findViewById<View>(R.id.imageValidityNotification).isShown)
        assertEquals("Photo resolution insufficient", label(openPhotoEditor(activity, editor)))
        // The editor is closed without Done; the warning check needs no change.
        AppStart.tap(activity, AppStart.onScreen(activity, R.id.imageEditorCloseButton))
        AppStart.tap(activity, editor.requireView().findViewById(R.id.pageEditorDoneEditingButton))
        awaitMain(10_000) { !editor.isAdded }
        // After the page editor's Done, the stored page must still hold only the tiny photo.
        assertEquals(listOf("tiny.jpg"), PageLogic().loadPage(pageId)!!.pageContents.mapNotNull { DeviceGallery.name(it.photoContentBase?.fileUrl) })
    }
}
