package com.alroro.android.photoworld.presentation.ui.page.editor

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.alroro.android.photoworld.AppStart
import com.alroro.android.photoworld.R
import com.alroro.android.photoworld.domain.logic.PageLogic
import com.alroro.android.photoworld.domain.models.Page
import com.alroro.android.photoworld.infrastructure.app.com.builder.PageElementRemovePhotoEvent
import org.junit.Assert.assertEquals
import com.alroro.android.photoworld.ApplicationContext
import com.alroro.android.photoworld.InjectedFields
import com.alroro.android.photoworld.domain.enums.PageType
import com.alroro.android.photoworld.domain.logic.PrintLogic
import com.alroro.android.photoworld.infrastructure.app.com.ShowPageBuilderEvent
import com.alroro.android.photoworld.presentation.ui.project.builder.BuilderFixture
import org.greenrobot.eventbus.EventBus
import org.junit.After
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import shopserver.ShopServerRule

/** J27: the page editor, opened on a page of a book through MainActivity as the builder opens it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = ApplicationContext::class)
class PageEditorTest {

    companion object {
        @get:ClassRule
        @JvmStatic
        val server = ShopServerRule()
    }

    @After
    fun waitForBackgroundTasks() = BuilderFixture.awaitBackground()

    @Test
    fun aNewLayoutAndARemovedPhotoAreSavedToThePage() {
        val activity = AppStart.launch()
        BuilderFixture.loadCatalogue()
        val printId = BuilderFixture.startBook(BuilderFixture.recordingView(mutableListOf())).order.printID
        val page = PrintLogic().getPages(printId, PageType.Content)[0]!!
        BuilderFixture.putPhoto(page.pageContents[0], printId, "beach")
        BuilderFixture.awaitBackground()

        (InjectedFields.field(activity, "eventBus") as EventBus).post(ShowPageBuilderEvent(page))
        BuilderFixture.awaitMain { (activity.supportFragmentManager.findFragmentByTag(PageEditorFragment.TAG) as? PageEditorFragment)?.isResumed == true }
        val editor = activity.supportFragmentManager.findFragmentByTag(PageEditorFragment.TAG) as PageEditorFragment
        val presenter = InjectedFields.field(editor, "presenter") as PageEditorPresenterInput
        val view = editor.requireView()

        // a tap on the layout for two photos in the editor's list of layouts; the page's photo moves into it
        val layouts = view.findViewById<RecyclerView>(R.id.pageEditorLayoutListRecyclerView)
        val two = presenter.pageLayoutTemplates.indexOfFirst { it.layoutTemplateID == "landscape-page-plain-2" }
        layouts.scrollToPosition(two)
        BuilderFixture.awaitMain { layouts.findViewHolderForAdapterPosition(two) != null }
        tap(layouts, layouts.findViewHolderForAdapterPosition(two)!!.itemView)
        BuilderFixture.awaitMain { presenter.currentPage.pageTemplate.layoutTemplateID == "landscape-page-plain-2" && !editor.isViewActive }
        assertEquals(listOf("beach"), photos(presenter.currentPage))

        // the photo editor's "remove" on the photo, then "done"
        val photo = presenter.currentPage.pageContents.first { it.photoContentBase != null }
        (InjectedFields.field(activity, "eventBus") as EventBus).post(PageElementRemovePhotoEvent(photo))
        BuilderFixture.awaitMain { photos(presenter.currentPage).isEmpty() }
        view.findViewById<View>(R.id.pageEditorDoneEditingButton).performClick()
        BuilderFixture.awaitMain(10_000) { !editor.isAdded }

        val saved = PageLogic().loadPage(page.id)!!
        assertEquals("landscape-page-plain-2", saved.pageTemplate.layoutTemplateID)
        assertEquals(emptyList<String>(), photos(saved))
    }

    private fun photos(page: Page) = page.pageContents.mapNotNull { it.photoContentBase?.sourceId?.substringAfterLast('/') }

    private fun tap(list: RecyclerView, item: View) {
        val x = item.left + item.width / 2f
        val y = item.top + item.height / 2f
        val now = SystemClock.uptimeMillis()
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0))
        list.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0))
    }
}
