package com.alroro.android.photoworld.presentation.ui.project.builder.list.builder

import com.alroro.android.photoworld.ApplicationContext
import com.alroro.android.photoworld.domain.enums.PageType
import com.alroro.android.photoworld.domain.logic.PrintLogic
import com.alroro.android.photoworld.presentation.ui.project.builder.BuilderFixture
import android.graphics.Bitmap
import com.alroro.android.photoworld.domain.enums.ContentKind
import com.alroro.android.photoworld.domain.models.Page
import com.alroro.android.photoworld.models.RectT
import com.alroro.android.photoworld.presentation.dragdrop.DraggableItem
import com.alroro.android.photoworld.infrastructure.app.com.ShowScreenHomeScreen
import com.alroro.android.photoworld.infrastructure.app.com.builder.DeleteProjectEvent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * J22 and J33: a photo book from the shop's catalogue (24 to 96 pages) in the book builder, as the configurator joins
 * its presenter, interactor and router; only the view is a recorder.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = ApplicationContext::class)
class BookBuilderPresenterTest {

    @After
    fun waitForBackgroundTasks() = BuilderFixture.awaitBackground()

    private val calls = mutableListOf<String>()
    private lateinit var presenter: BookBuilderPresenter

    @Before
    fun startBook() {
        BuilderFixture.loadCatalogue()
        presenter = BuilderFixture.startBook(BuilderFixture.recordingView(calls))
    }

    private fun storedContentPages() = PrintLogic().getPages(presenter.order.printID, PageType.Content).size

    private fun addPages() {
        val before = presenter.contentPagesCount
        presenter.onAddPagesClicked()
        BuilderFixture.awaitMain { presenter.contentPagesCount != before }
    }

    @Test
    fun pagesAreAddedInFoursUpToTheBooksMaximum() {
        assertEquals(24, presenter.contentPagesCount)

        addPages()
        assertEquals(28, presenter.contentPagesCount)
        assertEquals(28, storedContentPages())

        while (presenter.contentPagesCount < 96) addPages()
        calls.clear()
        presenter.onAddPagesClicked()

        assertEquals(96, storedContentPages())
        assertEquals(listOf("showSpannableMessage(This book already contains the maximum number of pages.,OK)"), calls)
    }

    @Test
    fun removingAPageGivesBackTheFourPageStepAndStopsAtTheMinimum() {
        addPages()
        val page = presenter.getContentPageByIndex(26).page
        presenter.onRemovePageClicked(page, presenter.items.indexOfFirst { (it as? BookBuilderPageItem)?.page?.id == page.id })
        BuilderFixture.awaitMain { presenter.contentPagesCount != 28 }

        assertEquals(24, presenter.contentPagesCount)
        assertEquals(24, storedContentPages())

        calls.clear()
        presenter.onRemovePageClicked(presenter.getContentPageByIndex(3).page, 3)
        assertEquals("showMessage(Your product needs at least 24 pages.)", calls.first())
        assertEquals(24, storedContentPages())
    }

    @Test
    fun aDraggedPhotoMovesToAPageWithRoomAndTradesPlacesOnItsOwnPage() {
        val printId = presenter.order.printID
        val (first, second) = PrintLogic().getPages(printId, PageType.Content).take(2).map { it!! }
        BuilderFixture.putPhoto(first.pageContents[0], printId, "beach")
        BuilderFixture.putPhoto(second.pageContents[0], printId, "forest")
        val preview = Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888)
        fun element(page: Page, index: Int) =
            DraggableItem(page.id, index, DraggableItem.DraggableItemKind.PAGE_ELEMENT, RectT(0, 0, 300, 200), preview, true, ContentKind.Image)

        // the second page takes a layout for two photos, so the photo moves there
        assertTrue(presenter.canMoveItem(element(first, 0), element(second, 0)))
        presenter.moveItem(element(first, 0), element(second, 0))
        BuilderFixture.awaitMain { BuilderFixture.photosByPage(printId)[1].size == 2 }
        assertEquals(listOf(emptyList(), listOf("forest", "beach")), BuilderFixture.photosByPage(printId).take(2))

        // on one page the two photos trade places
        presenter.moveItem(element(second, 1), element(second, 0))
        BuilderFixture.awaitMain { BuilderFixture.photosByPage(printId)[1] == listOf("beach", "forest") }
    }

    @Test
    fun deletingTheProjectFromTheBuilderDropsItAndGoesHome() {
        val printId = presenter.order.printID
        val home = mutableListOf<ShowScreenHomeScreen>()
        val bus = object : BookBuilderRouter() { val bus: EventBus get() = eventBus }.bus
        bus.register(object { @Subscribe fun on(event: ShowScreenHomeScreen) { home.add(event) } })
        // the new book's background page work done first (a page saved after the deletion would stand again)
        BuilderFixture.awaitBackground()

        presenter.onDeleteProjectConfirmed(DeleteProjectEvent.DeleteIn.BuilderOptions)
        BuilderFixture.awaitMain { home.isNotEmpty() }

        assertTrue(calls.contains("showWaitDialog(Preparing…)"))
        assertNull(PrintLogic().getPrintById(printId))
        assertEquals(0, PrintLogic().getPages(printId, null).size)
    }
}
