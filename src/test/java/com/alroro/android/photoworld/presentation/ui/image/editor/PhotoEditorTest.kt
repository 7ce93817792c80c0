package com.alroro.android.photoworld.presentation.ui.image.editor

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.alroro.android.photoworld.AppStart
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
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import shopserver.ShopServerRule

/**
 * J28: the photo editor over a book page's photo, opened by a tap on the photo in the page editor; rotating and
 * removing reach the page, and the page editor's Done saves them.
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

    /** A tap on the page's photo in the page editor: the photo editor once it shows the photo. */
    private fun openPhotoEditor(activity: MainActivity, editor: PageEditorFragment): View {
        BuilderFixture.awaitPageShown(editor)
        val presenter = BuilderFixture.presenter(editor)
        val pages = editor.requireView().findViewById<RecyclerView>(R.id.pageEditorPagesRecyclerView)
        val page = pages.findViewHolderForAdapterPosition(presenter.getPagePositionByItem(presenter.currentPage))!!.itemView
        DeviceGallery.touch(page.findViewById(R.id.imagePageElementPageEditor))
        return DeviceGallery.await(activity) {
            activity.supportFragmentManager.findFragmentByTag(ImageEditDialogFragment.TAG)?.view
                ?.takeIf { it.findViewById<View>(R.id.imageEditorImageView).tag != null }
        }!!
    }

    @Test
    fun aRotationReachesThePhotoAndRemovingEmptiesItsFrame() {
        DeviceGallery.install()
        val activity = AppStart.startToHome(60_000)
        val builder = BuilderFixture.openBook(activity, "Landscape 28x21", 0, 1)
        val editor = BuilderFixture.openPageEditor(activity, builder, 1)
        val presenter = BuilderFixture.presenter(editor)
        val pageId = presenter.currentPage.id
        val photo = { presenter.currentPage.pageContents.first { it.kind == ContentKind.Image } }
        val editorGone = { activity.supportFragmentManager.findFragmentByTag(ImageEditDialogFragment.TAG) == null }

        openPhotoEditor(activity, editor).run {
            AppStart.tap(activity, findViewById(R.id.imageEditRotatePhotoContainer))
            AppStart.tap(activity, findViewById(R.id.imageEditorDoneEditingButton))
        }
        awaitMain { editorGone() && photo().photoContentBase?.let { PageContentManager(photo(), 1f, it.thumbnailSize, 0.0, 0.0).getRotation() } == 90f }

        AppStart.tap(activity, openPhotoEditor(activity, editor).findViewById(R.id.imageEditorRemovePhotoContainer))
        awaitMain { editorGone() && photo().photoContentBase == null }
        AppStart.tap(activity, editor.requireView().findViewById(R.id.pageEditorDoneEditingButton))
        awaitMain(10_000) { !editor.isAdded }
        assertEquals(0, PageLogic().loadPage(pageId)!!.countNotEmptyPhotoElements())
    }
}
