/*
 * Opens a landscape book of gallery photos 0 and 1 and the page editor on content page 1. The test
 * then switches that page to a two-photo layout, clears it and saves. Finally it reads the page
 * back from storage through PageLogic to check that the layout stayed and the photos did not.
 */
package com.alroro.android.photoworld.presentation.ui.page.editor

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.alroro.android.photoworld.AppStart
import com.alroro.android.photoworld.ApplicationContext
import com.alroro.android.photoworld.DeviceGallery
import com.alroro.android.photoworld.R
import com.alroro.android.photoworld.domain.logic.PageLogic
import com.alroro.android.photoworld.domain.models.Page
import com.alroro.android.photoworld.presentation.ui.project.builder.BuilderFixture
import com.alroro.android.photoworld.presentation.ui.project.builder.BuilderFixture.awaitMain
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import shopserver.ShopServerRule

/** J27: the page editor, opened by a tap on a page of a book of the gallery's photos. */
@RunWith(RobolectricTestRunner::class)
@Config(application = ApplicationContext::class, qualifiers = "w411dp-h891dp-xxhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PageEditorTest {

    companion object {
        @get:ClassRule
        @JvmStatic
        val server = ShopServerRule()
    }

    @After
    fun waitForBackgroundTasks() = BuilderFixture.awaitBackground()

    /**
     * The gallery file names on the page's contents. A content whose name comes back null is
     * dropped by mapNotNull.
     */
    private fun photos(page: Page) = page.pageContents.mapNotNull { DeviceGallery.name(it.photoContentBase?.fileUrl) }

    @Test
    fun aLayoutTappedInTheListTakesThePhotoAndClearEmptiesThePage() {
        DeviceGallery.install()
        val activity = AppStart.startToHome(60_000)
        val builder = BuilderFixture.openBook(activity, "Landscape 28x21", 0, 1)
        val editor = BuilderFixture.openPageEditor(activity, builder, 1)
        val presenter = BuilderFixture.presenter(editor)
        val page = presenter.currentPage
        // Content page 1 holds only the second picked photo, b.jpg.
        assertEquals(listOf("b.jpg"), photos(page))
        val view = editor.requireView()
        // on this tall phone the page spans the screen's width less the editor's margin of 16dp on each side
        assertEquals(411 - 2 * 16, Math.round(view.findViewById<View>(R.id.pageEditorPagesRecyclerView).width / activity.resources.displayMetrics.density))

        // a tap on the layout for two photos in the editor's list of layouts; the page's photo moves into it
        val layouts = view.findViewById<RecyclerView>(R.id.pageEditorLayoutListRecyclerView)
        // If no template has that id, this is -1. No view holder is then found, and the wait below
        // times out after its default of 10 seconds.
        val two = presenter.pageLayoutTemplates.indexOfFirst { it.layoutTemplateID == "landscape-page-plain-2" }
        layouts.scrollToPosition(two)
        awaitMain { layouts.findViewHolderForAdapterPosition(two) != null }
        // The touch goes to the list at the row's middle, in the list's own coordinates.
        BuilderFixture.touch(layouts, layouts.findViewHolderForAdapterPosition(two)!!.itemView)
        // Waits for the new template and for the editor to stop reporting its view active.
        awaitMain { presenter.currentPage.pageTemplate.layoutTemplateID == "landscape-page-plain-2" && !editor.isViewActive }
        assertEquals(listOf("b.jpg"), photos(presenter.currentPage))

        // "Clear page" empties it, "Done" saves it
        AppStart.tap(activity, view.findViewById(R.id.clearPageContentButton))
        awaitMain { photos(presenter.currentPage).isEmpty() && !editor.isViewActive }
        AppStart.tap(activity, view.findViewById(R.id.pageEditorDoneEditingButton))
        // Done is complete once the editor fragment is removed, within 10 seconds.
        awaitMain(10_000) { !editor.isAdded }
        // Uses the id of the page read before the changes; `!!` fails the test if no page is
        // stored under it.
        val saved = PageLogic().loadPage(page.id)!!
        assertEquals(emptyList<String>(), photos(saved))
        assertEquals("landscape-page-plain-2", saved.pageTemplate.layoutTemplateID)
    }
}
