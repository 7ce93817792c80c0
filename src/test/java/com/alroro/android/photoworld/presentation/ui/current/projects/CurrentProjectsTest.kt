package com.alroro.android.photoworld.presentation.ui.current.projects

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alroro.android.photoworld.AppStart
import com.alroro.android.photoworld.ApplicationContext
import com.alroro.android.photoworld.DeviceGallery
import com.alroro.android.photoworld.R
import com.alroro.android.photoworld.domain.logic.OrderLogic
import com.alroro.android.photoworld.presentation.ui.home.ContinueProjectJobTest.continueRow
import com.alroro.android.photoworld.presentation.ui.home.ContinueProjectJobTest.shown
import com.alroro.android.photoworld.presentation.ui.home.ContinueProjectJobTest.startCalendarAndGoBack
import com.alroro.android.photoworld.presentation.ui.home.product.ProductFragmentTest
import com.alroro.android.photoworld.presentation.ui.project.builder.BuilderFixture
import com.alroro.android.photoworld.presentation.ui.project.builder.list.BuilderFragment
import com.alroro.android.photoworld.presentation.ui.project.builder.list.prints.PrintsBuilderFragment
import com.daimajia.swipe.SwipeLayout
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
 * J14: with a wall calendar started from Home, reopened from Home's continue row and left again, and premium prints
 * started from Home after it, Home's row names the two projects, then the three after one more prints, and opens their
 * list, newest first; a chosen one opens in the builder, and one is deleted by swiping its row aside (its "No" first).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = ApplicationContext::class, qualifiers = "w411dp-h891dp-xxhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CurrentProjectsTest {

    companion object {
        @get:ClassRule
        @JvmStatic
        val server = ShopServerRule()
    }

    @After
    fun waitForBackgroundTasks() = BuilderFixture.awaitBackground()

    @Test
    fun draftsAreListedOneOpensAndOneIsDeleted() {
        DeviceGallery.install()
        val main = AppStart.startToHome(60_000)
        startCalendarAndGoBack(main)
        // the calendar reopened from Home's continue row, then Back
        AppStart.tap(main, continueRow(main))
        DeviceGallery.await(main) { if (shown(main) is BuilderFragment && shown(main)!!.isResumed) true else null }
        main.onBackPressed()
        DeviceGallery.await(main) { if (AppStart.homeShown(main)) true else null }
        startPrintsAndGoBack(main)
        assertEquals(main.getString(R.string.your_current_projects, 2), rowText(main))
        startPrintsAndGoBack(main)
        assertEquals(main.getString(R.string.your_current_projects, 3), rowText(main))
        val orders = OrderLogic().orderRepository
        val (newest, middle, oldest) = orders.pastOrders.map { it.id }
        assertEquals(3, listOf(newest, middle, oldest).distinct().size)

        var list = openList(main)
        assertEquals(3, list.adapter!!.itemCount)

        // the oldest (the calendar) opens in the builder; the newest is deleted
        AppStart.tap(main, list.getChildAt(2).findViewById(R.id.currentProjectShadow))
        DeviceGallery.await(main) { if (shown(main) is BuilderFragment) true else null }
        assertEquals(oldest, orders.getCurrentOrder()!!.id)

        main.onBackPressed()
        DeviceGallery.await(main) { if (AppStart.homeShown(main)) true else null }
        list = openList(main)
        delete(main, list, 0)
        answer(main, R.id.improved_generic_menu_no_button, "No")
        assertEquals(3, list.adapter!!.itemCount)
        delete(main, list, 0)
        answer(main, R.id.improved_generic_menu_yes_button, "Delete")
        DeviceGallery.await(main) { if (orders.pastOrders.size == 2) true else null }

        assertEquals(2, list.adapter!!.itemCount)
        assertEquals(listOf(middle, oldest), orders.pastOrders.map { it.id })
        main.onBackPressed()
        DeviceGallery.await(main) { if (AppStart.homeShown(main)) true else null }
        assertEquals(main.getString(R.string.your_current_projects, 2), rowText(main))
    }

    /** Premium prints of two photos from Home (uploads over mobile data were allowed for the calendar), then Back. */
    private fun startPrintsAndGoBack(main: com.alroro.android.photoworld.MainActivity) {
        ProductFragmentTest.tapSaleItem(main, ProductFragmentTest.openGroup(main, "prints"), "Premium prints")
        DeviceGallery.pick(main, "Camera", 0, 1)
        DeviceGallery.await(main) { if (shown(main) is PrintsBuilderFragment && shown(main)!!.isResumed) true else null }
        main.onBackPressed()
        DeviceGallery.await(main) { if (AppStart.homeShown(main)) true else null }
    }

    private fun rowText(main: com.alroro.android.photoworld.MainActivity) =
        (continueRow(main).findViewById<TextView>(R.id.homeGroupedContinueYourBookText)).text.toString()

    /** Taps Home's continue row and waits for the list of projects. */
    private fun openList(main: com.alroro.android.photoworld.MainActivity): RecyclerView {
        AppStart.tap(main, continueRow(main))
        return DeviceGallery.await<RecyclerView>(main) {
            val list = main.findViewById<RecyclerView>(R.id.currentProjectsRecyclerView)
            if (shown(main) is CurrentProjectsFragment && list != null && list.childCount == list.adapter!!.itemCount) list else null
        }
    }

    /** Taps the button of the delete question that shows, after checking its words. */
    private fun answer(main: com.alroro.android.photoworld.MainActivity, button: Int, words: String) {
        val view = DeviceGallery.await<TextView>(main) { AppStart.onScreen<TextView>(main, button) }
        assertEquals(words, view.text.toString())
        AppStart.tap(main, view)
    }

    /** Swipes the row aside and taps the Delete under it. */
    private fun delete(main: com.alroro.android.photoworld.MainActivity, list: RecyclerView, row: Int) {
        val swipe = list.getChildAt(row) as SwipeLayout
        swipe.open(false)
        AppStart.tap(main, swipe.findViewById(R.id.deleteCurrentProjectTextView))
    }
}
