/*
 * Drives the list builders the way a person reaches them from Home, with the device gallery
 * installed as the photo source, then checks the result in two places: the stored print pages read
 * through PrintLogic and PageLogic, and the texts in the builder's bottom bar. Each test installs
 * the gallery before it starts the app, picks photos, and waits on the main thread whenever a
 * count or price is updated later. The shop server is shared by the whole class, and background
 * work is awaited after each test.
 */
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
import com.alroro.android.photoworld.presentation.ui.home.product.ProductFragmentTest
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
 * 99, 350 prints in all), premium prints and squares.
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

    /**
     * Runs after each test whether it passed or failed, so background work a test started is
     * awaited before the next test begins.
     */
    @After
    fun waitForBackgroundTasks() = BuilderFixture.awaitBackground()

    /**
     * Returns the TextView's text as a plain String, so it can be compared with literals such as
     * "2 items" or "1,17 €".
     */
    private fun bottomBar(activity: MainActivity, id: Int) = activity.findViewById<TextView>(id).text.toString()

    /** The gallery's photos on each page of the print, by page type, the cover first. */
    private fun photos(printId: Long) = PrintLogic().getPages(printId, null).map { page ->
        page!!.type to PageLogic().loadPage(page.id)!!.pageContents.mapNotNull { DeviceGallery.name(it.photoContentBase?.fileUrl) }
    }

    /** From Home to the picker for 13x18 photo prints, through their size and style. */
    private fun openPrints13x18() = ProductStyleChooserFragmentTest.openSizeAndStyle().also { activity ->
        AppStart.tap(activity, AppStart.row(activity.findViewById(R.id.productsRecyclerView), "13x18"))
        // The style can be tapped only after the chooser's wait screen is gone, so this waits up
        // to 5 seconds for it.
        AppStart.runUntil(activity, { !activity.findViewById<View>(R.id.productChooserWaitScreen).isShown }, 5_000)
        ProductStyleChooserFragmentTest.tapStyle(activity)
    }

    @Test
    fun theCalendarsCoverAndMonthsTakeThePickedPhotosAndNoMonthIsDeleted() {
        DeviceGallery.install()
        val activity = AppStart.startToHome(60_000)
        DeviceGallery.openProduct(activity, "photo-books", "Wall calendar")
        val calendar = BuilderFixture.builder<BuilderFragment>(activity)
        val printId = BuilderFixture.presenter(calendar).order.printID
        // A wall calendar starts with all twelve months as Content pages, before any photo is
        // added.
        assertEquals(12, PrintLogic().getPages(printId, PageType.Content).size)

        AppStart.tap(activity, activity.findViewById(R.id.productBuilderTopBarAddPhotosContainer))
        DeviceGallery.pick(activity, "Camera", 0, 1, 2)
        // Waits until three photos have been placed on the print, counting across all pages.
        awaitMain(20_000) { photos(printId).sumOf { it.second.size } == 3 }
        // The first picked photo goes to the cover and the next two go to the first two months, so
        // the list holds 1 cover and 12 months, 10 of them empty.
        assertEquals(listOf(PageType.FrontCover to listOf("a.jpg"), PageType.Content to listOf("b.jpg"), PageType.Content to listOf("c.jpg")) +
            List(10) { PageType.Content to emptyList<String>() }, photos(printId))

        // a calendar keeps its twelve months: a month shows no delete (nor add or move) in its corners
        val month = BuilderFixture.pageRow(calendar, 1)
        // No click listener on any of the four corner containers means the month has no delete,
        // add or move action.
        assertEquals(listOf(false, false, false, false), listOf(R.id.relativeLayoutLeftTop, R.id.relativeLayoutLeftBottom,
            R.id.relativeLayoutRightTop, R.id.relativeLayoutRightBottom).map { month.findViewById<View>(it).hasOnClickListeners() })
    }

    @Test
    fun aPrintsPlusAndMinusChangeItsQuantityAndPriceAndARemovedPrintLeavesTheOrder() {
        DeviceGallery.install()
        val activity = openPrints13x18()
        DeviceGallery.pick(activity, "Camera", 0, 1)
        val prints = BuilderFixture.builder<BuilderFragment>(activity)
        val printId = BuilderFixture.presenter(prints).order.printID
        val list = prints.requireView().findViewById<RecyclerView>(R.id.bookBuilderRecyclerView)
        // The item count is updated later than the pick, so the price is read only after the count
        // shows both prints.
        awaitMain { bottomBar(activity, R.id.productBuilderBottomNumberOfItemsText) == "2 items" }
        val price = bottomBar(activity, R.id.productBuilderBottomBarCurrentPriceTextView)

        // + on the second print
        DeviceGallery.touch(list.getChildAt(1).findViewById(R.id.plusImageView))
        // The row's quantity text is checked straight after the touch, while the price is awaited
        // below because it changes later.
        assertEquals("2", list.getChildAt(1).findViewById<TextView>(R.id.quantityTextView).text.toString())
        assertEquals(listOf(1, 2), PrintLogic().getPages(printId, PageType.Content).map { it!!.pageQuantity })
        awaitMain { bottomBar(activity, R.id.productBuilderBottomBarCurrentPriceTextView) != price }
        // Two prints cost 0,78 €, so each costs 0,39 €; three cost 1,17 €.
        assertEquals(listOf("0,78 €", "1,17 €"), listOf(price, bottomBar(activity, R.id.productBuilderBottomBarCurrentPriceTextView)))

        // + on the first print, then its - : back to one
        DeviceGallery.touch(list.getChildAt(0).findViewById(R.id.plusImageView))
        // The first print now has 2 and the second 2, so 4 × 0,39 € = 1,56 €.
        awaitMain { bottomBar(activity, R.id.productBuilderBottomBarCurrentPriceTextView) == "1,56 €" }
        DeviceGallery.touch(list.getChildAt(0).findViewById(R.id.minusImageView))
        assertEquals("1", list.getChildAt(0).findViewById<TextView>(R.id.quantityTextView).text.toString())
        assertEquals(listOf(1, 2), PrintLogic().getPages(printId, PageType.Content).map { it!!.pageQuantity })
        awaitMain { bottomBar(activity, R.id.productBuilderBottomBarCurrentPriceTextView) == "1,17 €" }

        // the first print's delete, confirmed
        AppStart.tap(activity, list.getChildAt(0).findViewById(R.id.relativeLayoutRightTop))
        BuilderFixture.answer(activity, R.id.improved_generic_menu_yes_button)
        awaitMain { bottomBar(activity, R.id.productBuilderBottomNumberOfItemsText) == "1 item" }
        // Only the second print remains, still with quantity 2, so its price is 2 × 0,39 € = 0,78
        // €.
        assertEquals(listOf(2), PrintLogic().getPages(printId, PageType.Content).map { it!!.pageQuantity })
        assertEquals("0,78 €", bottomBar(activity, R.id.productBuilderBottomBarCurrentPriceTextView))
    }

    @Test
    fun aPrintStopsAt99AndPrintsAt350InAll() {
        DeviceGallery.install()
        val activity = openPrints13x18()
        DeviceGallery.openBucket(activity, "Camera")
        listOf(0, 1, 2).forEach { DeviceGallery.tapPhoto(activity, it) }
        DeviceGallery.openBucket(activity, "Trips")
        listOf(0, 1).forEach { DeviceGallery.tapPhoto(activity, it) }
        DeviceGallery.done(activity)
        val prints = BuilderFixture.builder<BuilderFragment>(activity)
        val printId = BuilderFixture.presenter(prints).order.printID
        awaitMain { bottomBar(activity, R.id.productBuilderBottomNumberOfItemsText) == "5 items" }
        val row = { print: Int -> BuilderFixture.pageRow(prints, print) }

        // 99 each on the first three, then the fourth until 350 in all (with the fifth): the fifth's + says so and stays at 1
        for ((index, taps) in listOf(1 to 100, 2 to 98, 3 to 98, 4 to 60)) {
            repeat(taps) { DeviceGallery.touch(row(index).findViewById(R.id.plusImageView)) }
        }
        DeviceGallery.touch(row(5).findViewById(R.id.plusImageView))
        // Waits until the limit message is shown on the screen after the fifth print's +.
        DeviceGallery.await(activity) { DeviceGallery.shown(activity, "You have reached the maximum number of photos.") }
        assertEquals(listOf(99, 99, 99, 52, 1), PrintLogic().getPages(printId, PageType.Content).map { it!!.pageQuantity })
        assertEquals("52", row(4).findViewById<TextView>(R.id.quantityTextView).text.toString())
    }

    @Test
    fun premiumPrintsAndSquaresShowTheirPrintsWithQuantityButtons() {
        DeviceGallery.install()
        val activity = AppStart.startToHome(60_000)
        // squares show their more-info screen first (the question about mobile data comes once); each print row is
        // sized to the product's shape
        for ((product, shape, prices) in listOf(Triple("Squares", 1.0, listOf("1,18 €", "1,77 €")),
                Triple("Premium prints", 1.5, listOf("0,98 €", "1,47 €")))) {
            if (product == "Squares") {
                DeviceGallery.openProduct(activity, "prints", product)
                DeviceGallery.tap(activity, "Design now")
            } else {
                ProductFragmentTest.tapSaleItem(activity, ProductFragmentTest.openGroup(activity, "prints"), product)
            }
            DeviceGallery.pick(activity, "Camera", 0, 1)
            val list = BuilderFixture.builder<BuilderFragment>(activity).requireView().findViewById<RecyclerView>(R.id.bookBuilderRecyclerView)
            awaitMain { bottomBar(activity, R.id.productBuilderBottomNumberOfItemsText) == "2 items" }
            val price = bottomBar(activity, R.id.productBuilderBottomBarCurrentPriceTextView)
            val photo = list.getChildAt(0).findViewById<View>(R.id.itemPhotoView)
            // Compares the photo view's laid-out width and height, allowing 0.01 for rounding to
            // whole pixels.
            assertEquals(shape, photo.width.toDouble() / photo.height, 0.01)
            val plus = list.getChildAt(1).findViewById<View>(R.id.plusImageView)
            assertEquals(true, plus.isShown)
            DeviceGallery.touch(plus)
            awaitMain { bottomBar(activity, R.id.productBuilderBottomBarCurrentPriceTextView) != price }
            assertEquals(prices, listOf(price, bottomBar(activity, R.id.productBuilderBottomBarCurrentPriceTextView)))
            // Goes back from the builder and lets the app run for a second, so the next product is
            // opened from where that back step ends.
            activity.onBackPressedDispatcher.onBackPressed()
            AppStart.runUntil(activity, { false }, 1_000)
        }
    }
}
