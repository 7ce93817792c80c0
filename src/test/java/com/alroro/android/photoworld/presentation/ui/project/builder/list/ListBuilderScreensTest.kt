package com.alroro.android.photoworld.presentation.ui.project.builder.list

import android.os.Environment
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.alroro.android.photoworld.AppStart
import com.alroro.android.photoworld.ApplicationContext
import com.alroro.android.photoworld.InjectedFields
import com.alroro.android.photoworld.R
import com.alroro.android.photoworld.domain.enums.PageType
import com.alroro.android.photoworld.domain.enums.ProductCategory
import com.alroro.android.photoworld.domain.logic.PageLogic
import com.alroro.android.photoworld.domain.logic.PrintLogic
import com.alroro.android.photoworld.models.CreateOrderModel
import com.alroro.android.photoworld.presentation.main.IMainScreenRouter
import com.alroro.android.photoworld.presentation.ui.project.builder.BuilderFixture
import com.alroro.android.photoworld.presentation.ui.project.builder.list.prints.PrintsBuilderPresenter
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowEnvironment
import shopserver.ShopServerRule

/**
 * The list builders on their own screens, opened by the main router's startCheckout: J24 the wall calendar's cover and
 * months, J25 the prints, each with its quantity buttons.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = ApplicationContext::class, qualifiers = "w411dp-h891dp-xxhdpi")
class ListBuilderScreensTest {

    companion object {
        @get:ClassRule
        @JvmStatic
        val server = ShopServerRule()
    }

    @After
    fun waitForBackgroundTasks() = BuilderFixture.awaitBackground()

    /** Home, then the builder of [category] as the product manager or the picker opens it; its list once shown. */
    private fun builder(category: ProductCategory, productId: String, packageId: String): Pair<BuilderFragment, RecyclerView> {
        val activity = AppStart.startToHome(60_000)
        // the builder writes its page previews to the app's storage
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED)
        (InjectedFields.field(activity, "mainRouter") as IMainScreenRouter).startCheckout(category, productId, packageId,
            CreateOrderModel("A4", 1, 0.1f, null, null, null, arrayListOf()), false, null, null, -1L, "Checkout")
        lateinit var builder: BuilderFragment
        BuilderFixture.awaitMain { (activity.supportFragmentManager.fragments.lastOrNull() as? BuilderFragment)?.takeIf { it.isVisible && it.presenter.items?.isNotEmpty() == true }?.also { builder = it } != null }
        return builder to builder.requireView().findViewById(R.id.bookBuilderRecyclerView)
    }

    @Test
    fun theCalendarShowsItsCoverAndMonths() {
        val (_, list) = builder(ProductCategory.Calendar, "7983065a-91f3-4ce8-8ba3-6f20e1834498", "4fc1e87e-2182-4607-8000-cb6bdc00c6d7")
        BuilderFixture.awaitMain { list.childCount > 0 }
        assertEquals(View.VISIBLE, list.getChildAt(0).findViewById<View>(R.id.calendarSpiralView).visibility)
    }

    @Test
    fun thePlusButtonOfAPrintRaisesItsSavedQuantity() {
        val (builder, list) = builder(ProductCategory.PhotoPrints, "bf63ef73-4958-44ff-ab78-d4959254a5e7", "7bf5a5b7-12ff-4744-a80c-65f33d51eb6c")
        // two prints, as the photos picked for them would give
        val presenter = builder.presenter as PrintsBuilderPresenter
        val print = PrintLogic().getPrintById(presenter.order.printID)!!
        val parameters = PrintLogic().printParametersRepository.findById(print.bookParamsID)
        repeat(2) { PageLogic().addPageWithType2(print, parameters, PageType.Content, it + 1, null, false, "test") }
        presenter.reloadItems()
        BuilderFixture.awaitMain { list.findViewHolderForAdapterPosition(1) != null }

        val plus = list.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.printQuantityView).findViewById<View>(R.id.plusImageView)
        val time = SystemClock.uptimeMillis()
        listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach { plus.dispatchTouchEvent(MotionEvent.obtain(time, time, it, 0f, 0f, 0)) }

        assertEquals(listOf(1, 2), PrintLogic().getPages(print.id!!, PageType.Content).map { it!!.pageQuantity })
    }
}
