package com.alroro.android.photoworld.presentation.ui.project.builder.list.prints

import android.view.View
import com.alroro.android.photoworld.ApplicationContext
import com.alroro.android.photoworld.R
import com.alroro.android.photoworld.domain.enums.PageType
import com.alroro.android.photoworld.domain.enums.ProductCategory
import com.alroro.android.photoworld.domain.logic.PageLogic
import com.alroro.android.photoworld.domain.logic.PrintLogic
import com.alroro.android.photoworld.presentation.ui.project.builder.BuilderFixture
import com.alroro.android.photoworld.presentation.ui.project.builder.list.builder.BookBuilderPageItem
import com.alroro.android.photoworld.presentation.ui.project.builder.list.page.quantity.QuantityViewHolder
import org.junit.Assert.assertEquals
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * J25: print quantities in the prints builder. Photo magnets allow 100 prints in all; each print's quantity runs from
 * 1 to 99 through its plus and minus buttons.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = ApplicationContext::class)
class PrintsBuilderPresenterTest {

    @After
    fun waitForBackgroundTasks() = BuilderFixture.awaitBackground()

    private val magnets = "c0d5e752-fd2f-4c53-961e-b5e90db36b9e"

    @Test
    fun quantitiesStayWithinEachPrintsRangeAndTheProductsTotal() {
        BuilderFixture.loadCatalogue()
        val calls = mutableListOf<String>()
        val presenter = PrintsBuilderPresenter(BuilderFixture.newProject(ProductCategory.Magnets, magnets))
        presenter.setInteractor(PrintsBuilderInteractor(presenter))
        presenter.setRouter(PrintsBuilderRouter())
        presenter.setView(BuilderFixture.recordingView<PrintsBuilderPresenterOutput>(calls))
        presenter.onViewShow(null)
        BuilderFixture.awaitMain { presenter.order != null }

        // two prints, as the photos picked for them would give
        val printLogic = PrintLogic()
        val print = printLogic.getPrintById(presenter.order.printID)!!
        val parameters = printLogic.printParametersRepository.findById(print.bookParamsID)
        repeat(2) { PageLogic().addPageWithType2(print, parameters, PageType.Content, it + 1, null, false, "test") }
        presenter.reloadItems()
        BuilderFixture.awaitMain { presenter.items.count { it is BookBuilderPageItem } == 2 }

        val (first, second) = presenter.items.filterIsInstance<BookBuilderPageItem>().map { page ->
            QuantityViewHolder(RuntimeEnvironment.getApplication(), Robolectric.buildAttributeSet().build()).also { it.bind(page.page, presenter) }
        }
        fun QuantityViewHolder.press(id: Int, times: Int = 1) = repeat(times) { onTouch(findViewById<View>(id), false) }

        first.press(R.id.minusImageView)
        first.press(R.id.plusImageView, 100)
        calls.clear()
        second.press(R.id.plusImageView)

        val stored = printLogic.getPages(print.id!!, PageType.Content).map { it!!.pageQuantity }
        assertEquals(listOf(99, 1), stored)
        assertEquals(listOf("showMessage(You have reached the maximum number of photos.)"), calls)
    }
}
