package com.alroro.android.photoworld.presentation.ui.project.builder.list.builder

import com.alroro.android.photoworld.ApplicationContext
import com.alroro.android.photoworld.domain.enums.PageType
import com.alroro.android.photoworld.domain.logic.PrintLogic
import com.alroro.android.photoworld.presentation.ui.project.builder.BuilderFixture
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * J22: a photo book from the shop's catalogue (24 to 96 pages) in the book builder, as the configurator joins its
 * presenter, interactor and router; only the view is a recorder.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = ApplicationContext::class)
class BookBuilderPresenterTest {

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
}
