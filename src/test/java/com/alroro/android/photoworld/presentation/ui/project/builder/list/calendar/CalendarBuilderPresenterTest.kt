package com.alroro.android.photoworld.presentation.ui.project.builder.list.calendar

import com.alroro.android.photoworld.ApplicationContext
import com.alroro.android.photoworld.domain.enums.PageType
import com.alroro.android.photoworld.domain.enums.ProductCategory
import com.alroro.android.photoworld.domain.logic.PrintLogic
import com.alroro.android.photoworld.presentation.ui.project.builder.BuilderFixture
import com.alroro.android.photoworld.presentation.ui.project.builder.list.builder.BookBuilderItem
import org.junit.Assert.assertEquals
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** J24: a wall calendar is a cover and twelve months; the builder neither adds nor removes a month. */
@RunWith(RobolectricTestRunner::class)
@Config(application = ApplicationContext::class)
class CalendarBuilderPresenterTest {

    @After
    fun waitForBackgroundTasks() = BuilderFixture.awaitBackground()

    @Test
    fun aCalendarKeepsItsTwelveMonths() {
        BuilderFixture.loadCatalogue()
        val calls = mutableListOf<String>()
        val presenter = CalendarBuilderPresenter(BuilderFixture.newProject(ProductCategory.Calendar, "7983065a-91f3-4ce8-8ba3-6f20e1834498"))
        presenter.setInteractor(CalendarBuilderInteractor(presenter))
        presenter.setRouter(CalendarBuilderRouter())
        presenter.setView(BuilderFixture.recordingView<CalendarBuilderPresenterOutput>(calls))
        presenter.onViewShow(null)
        BuilderFixture.awaitMain { presenter.items.isNotEmpty() }

        assertEquals(listOf(BookBuilderItem.Kind.BookHeader) + List(12) { BookBuilderItem.Kind.Page } + BookBuilderItem.Kind.ButtonsFooter,
            presenter.items.map { it.kind })

        calls.clear()
        presenter.onNewPageClicked()
        presenter.onRemovePageClicked(presenter.getContentPageByIndex(5).page, 5)

        assertEquals(listOf("showSpannableMessage(This book already contains the maximum number of pages.,OK)",
            "showMessage(Your product needs at least 12 pages.)", "showPageAt()"), calls)
        assertEquals(12, PrintLogic().getPages(presenter.order.printID, PageType.Content).size)
    }
}
