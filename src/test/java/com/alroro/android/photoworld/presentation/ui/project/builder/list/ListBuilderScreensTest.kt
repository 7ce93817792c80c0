package com.alroro.android.photoworld.presentation.ui.project.builder.list

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alroro.android.photoworld.AppStart
import com.alroro.android.photoworld.ApplicationContext
import com.alroro.android.photoworld.DeviceGallery
import com.alroro.android.photoworld.MainActivity
import com.alroro.android.photoworld.R
import com.alroro.android.photoworld.domain.enums.PageType
import com.alroro.android.photoworld.domain.logic.PageLogic
import com.alroro.android.photoworld.domain.logic.PrintLogic
import com.alroro.android.photoworld.presentation.ui.home.product.style.ProductStyleChooserFragmentTest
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

/**
 * The list builders as a person reaches them from Home with the gallery's photos: J24 the wall calendar's cover and
 * months, J25 the prints with each print's quantity buttons and its removal, and the quantity limits (each print up to
 * 99, photo magnets 100 in all).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = ApplicationContext::class, qualifiers = "w411dp-h891dp-xxhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ListBuilderScreensTest {

    companion object {
        @get:ClassRule
        @JvmStatic
        val server = ShopServerRule()
    }

    @After
    fun waitForBackgroundTasks() = BuilderFixture.awaitBackground()

    private fun bottomBar(activity: MainActivity, id: Int) = activity.findViewById<TextView>(id).text.toString()

    /** The gallery's photos on each page of the print, by page type, the cover first. */
    private fun photos(printId: Long) = PrintLogic().getPages(printId, null).map { page ->
        page!!.type to PageLogic().loadPage(page.id)!!.pageContents.mapNotNull { DeviceGallery.name(it.photoContentBase?.fileUrl) }
    }

    @Test
    fun theCalendarsCoverAndMonthsTakeThePickedPhotosAndNoMonthIsDeleted() {
        DeviceGallery.install()
        val activity = AppStart.startToHome(60_000)
        DeviceGallery.openProduct(activity, "photo-books", "Wall calendar")
        val calendar = BuilderFixture.builder<BuilderFragment>(activity)
        val printId = BuilderFixture.presenter(calendar).order.printID
        assertEquals(12, PrintLogic().getPages(printId, PageType.Content).size)

        AppStart.tap(activity, activity.findViewById(R.id.productBuilderTopBarAddPhotosContainer))
        DeviceGallery.pick(activity, "Camera", 0, 1, 2)
        awaitMain(20_000) { photos(printId).sumOf { it.second.size } == 3 }
        assertEquals(listOf(PageType.FrontCover to listOf("a.jpg"), PageType.Content to listOf("b.jpg"), PageType.Content to listOf("c.jpg")) +
            List(10) { PageType.Content to emptyList<String>() }, photos(printId))

        // a calendar keeps its twelve months: a month shows no delete (nor add or move) in its corners
        val month = BuilderFixture.pageRow(calendar, 1)
        assertEquals(listOf(false, false, false, false), listOf(R.id.relativeLayoutLeftTop, R.id.relativeLayoutLeftBottom,
            R.id.relativeLayoutRightTop, R.id.relativeLayoutRightBottom).map { month.findViewById<View>(it).hasOnClickListeners() })
    }

    @Test
    fun aPrintsPlusRaisesItsQuantityAndPriceAndARemovedPrintLeavesTheOrder() {
        DeviceGallery.install()
        val activity = ProductStyleChooserFragmentTest.openSizeAndStyle()
        AppStart.tap(activity, AppStart.row(activity.findViewById(R.id.productsRecyclerView), "13x18"))
        AppStart.runUntil(activity, { !activity.findViewById<View>(R.id.productChooserWaitScreen).isShown }, 5_000)
        ProductStyleChooserFragmentTest.tapStyle(activity)
        DeviceGallery.pick(activity, "Camera", 0, 1)
        val prints = BuilderFixture.builder<BuilderFragment>(activity)
        val printId = BuilderFixture.presenter(prints).order.printID
        val list = prints.requireView().findViewById<RecyclerView>(R.id.bookBuilderRecyclerView)
        awaitMain { bottomBar(activity, R.id.productBuilderBottomNumberOfItemsText) == "2 items" }
        val price = bottomBar(activity, R.id.productBuilderBottomBarCurrentPriceTextView)

        // + on the second print
        DeviceGallery.touch(list.getChildAt(1).findViewById(R.id.plusImageView))
        assertEquals("2", list.getChildAt(1).findViewById<TextView>(R.id.quantityTextView).text.toString())
        assertEquals(listOf(1, 2), PrintLogic().getPages(printId, PageType.Content).map { it!!.pageQuantity })
        awaitMain { bottomBar(activity, R.id.productBuilderBottomBarCurrentPriceTextView) != price }
        assertEquals(listOf("0,78 €", "1,17 €"), listOf(price, bottomBar(activity, R.id.productBuilderBottomBarCurrentPriceTextView)))

        // the first print's delete, confirmed
        AppStart.tap(activity, list.getChildAt(0).findViewById(R.id.relativeLayoutRightTop))
        BuilderFixture.answer(activity, R.id.improved_generic_menu_yes_button)
        awaitMain { bottomBar(activity, R.id.productBuilderBottomNumberOfItemsText) == "1 item" }
        assertEquals(listOf(2), PrintLogic().getPages(printId, PageType.Content).map { it!!.pageQuantity })
        assertEquals("0,78 €", bottomBar(activity, R.id.productBuilderBottomBarCurrentPriceTextView))
    }

    @Test
    fun aPrintStopsAt99AndMagnetsAt100InAll() {
        DeviceGallery.install()
        val activity = AppStart.startToHome(60_000)
        DeviceGallery.pick(activity, "prints", "Photo magnets", "Camera", 0, 1)
        val magnets = BuilderFixture.builder<BuilderFragment>(activity)
        val printId = BuilderFixture.presenter(magnets).order.printID
        val list = magnets.requireView().findViewById<RecyclerView>(R.id.bookBuilderRecyclerView)
        val quantity = { row: Int -> list.getChildAt(row).findViewById<TextView>(R.id.quantityTextView).text.toString() }
        awaitMain { bottomBar(activity, R.id.productBuilderBottomNumberOfItemsText) == "2 items" }

        repeat(100) { DeviceGallery.touch(list.getChildAt(0).findViewById(R.id.plusImageView)) }
        assertEquals("99", quantity(0))
        DeviceGallery.touch(list.getChildAt(1).findViewById(R.id.plusImageView))
        DeviceGallery.await(activity) { DeviceGallery.shown(activity, "You have reached the maximum number of photos.") }
        assertEquals(listOf("99", "1"), listOf(quantity(0), quantity(1)))
        assertEquals(listOf(99, 1), PrintLogic().getPages(printId, PageType.Content).map { it!!.pageQuantity })
    }
}
