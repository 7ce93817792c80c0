package com.alroro.android.photoworld.presentation.ui.preview

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.alroro.android.photoworld.AppStart
import com.alroro.android.photoworld.ApplicationContext
import com.alroro.android.photoworld.DeviceGallery
import com.alroro.android.photoworld.InjectedFields.field
import com.alroro.android.photoworld.MainActivity
import com.alroro.android.photoworld.R
import com.alroro.android.photoworld.presentation.ui.home.product.style.ProductStyleChooserFragmentTest
import com.alroro.android.photoworld.presentation.ui.packages.PackagesScreenFragment
import com.alroro.android.photoworld.presentation.ui.page.editor.PageEditorFragment
import com.alroro.android.photoworld.presentation.ui.preview.prints.PreviewStartOverLayout
import com.alroro.android.photoworld.presentation.ui.preview.prints.PrintsPreviewFragment
import com.alroro.android.photoworld.presentation.ui.project.builder.BuilderFixture
import com.alroro.android.photoworld.presentation.ui.project.builder.BuilderFixture.awaitMain
import com.alroro.android.photoworld.presentation.ui.project.builder.list.BuilderFragment
import com.alroro.android.photoworld.presentation.ui.project.builder.list.builder.BookBuilderItem
import com.alroro.android.photoworld.presentation.ui.project.builder.list.builder.BookBuilderPageItem
import harism.curl.CurlView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import shopserver.ShopServerRule

/**
 * The previews (J35-J37) as a person reaches them: from Home a project started with the gallery's photos, then the
 * builder's Preview. A tapped page opens in the page editor. (The book's and the calendar's preview check out in
 * CheckoutToPackagesTest; a book's preview from the cart in CheckoutJobsTest.)
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = ApplicationContext::class, qualifiers = "w411dp-h891dp-xxhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PreviewJobsTest {

    companion object {
        @get:ClassRule
        @JvmStatic
        val server = ShopServerRule()
    }

    private lateinit var activity: MainActivity

    @Before
    fun start() {
        DeviceGallery.install()
        activity = AppStart.startToHome(60_000)
    }

    @After
    fun waitForBackgroundTasks() = BuilderFixture.awaitBackground()

    /** The builder's Preview tapped: the preview of that type, once shown. */
    private fun <T> preview(type: Class<T>): T {
        BuilderFixture.awaitBackground()
        AppStart.tap(activity, activity.findViewById(R.id.productBuilderBottomBarPreviewButton))
        awaitMain(20_000) { shown(type) != null }
        return shown(type)!!
    }

    private fun <T> shown(type: Class<T>): T? =
        activity.supportFragmentManager.fragments.firstOrNull { type.isInstance(it) && it.isResumed && it.view != null }?.let { type.cast(it) }

    /** The page the page editor opens on after a tap in the preview. */
    private fun editedPage(): Long {
        awaitMain(20_000) { shown(PageEditorFragment::class.java)?.isViewActive == false }
        return BuilderFixture.presenter(shown(PageEditorFragment::class.java)!!).currentPage.id
    }

    private fun pageIds(builder: BuilderFragment) = BuilderFixture.presenter(builder).items.map { (it as? BookBuilderPageItem)?.page?.id }

    private fun touch(view: View, action: Int, x: Float) =
        view.dispatchTouchEvent(MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), action, x, view.height / 2f, 0))

    /** A finger's swipe across the pager from right to left: the next slide. */
    private fun swipe(pager: ViewPager) {
        val next = pager.currentItem + 1
        touch(pager, MotionEvent.ACTION_DOWN, pager.width * 0.9f)
        (8 downTo 1).forEach { touch(pager, MotionEvent.ACTION_MOVE, pager.width * it / 10f) }
        touch(pager, MotionEvent.ACTION_UP, pager.width * 0.1f)
        settle(pager, next)
    }

    /** Until the pager shows the slide at [position], as the display draws the screen (which moves the pager on). */
    private fun settle(pager: ViewPager, position: Int) {
        val screen = pager.rootView
        val display = Canvas(Bitmap.createBitmap(screen.width, screen.height, Bitmap.Config.ARGB_8888))
        awaitMain { screen.draw(display); pager.currentItem == position && pager.scrollX == position * (pager.width + pager.pageMargin) }
    }

    /** The pager's view of the slide at [position] (the pager keeps it in its layout params), once it is made. */
    private fun slide(pager: ViewPager, position: Int) =
        (0 until pager.childCount).map { pager.getChildAt(it) }.firstOrNull { field(it.layoutParams, "position") == position }

    @Test
    fun theBookPreviewTurnsItsPagesAndOpensTheTappedPage() {
        val builder = BuilderFixture.openBook(activity, "Square 21x21", 0, 1, 2)
        val preview = preview(BookPreviewFragment::class.java)
        val pages = (field(preview, "items") as List<*>).map { (it as? BookBuilderPageItem)?.page?.id }
        assertEquals(pageIds(builder).filterNotNull(), pages.filterNotNull())
        // the curl hint opens the cover
        val curl = preview.requireView().findViewById<CurlView>(R.id.bookPreviewCurlView)
        awaitMain { curl.currentIndex == 1 }

        // a drag from the right page to the left turns a page; its spread's two pages are drawn
        touch(curl, MotionEvent.ACTION_DOWN, curl.width * 0.9f)
        touch(curl, MotionEvent.ACTION_MOVE, curl.width * 0.5f)
        touch(curl, MotionEvent.ACTION_UP, curl.width * 0.2f)
        assertEquals(2, curl.currentIndex)
        val spread = Bitmap.createBitmap(curl.width, curl.height, Bitmap.Config.ARGB_8888).also { curl.draw(Canvas(it)) }
        assertEquals(listOf(0xff, 0xff), listOf(0.25f, 0.75f).map { spread.getPixel((curl.width * it).toInt(), curl.height / 2) ushr 24 })
        // a tap on the right page opens it
        touch(curl, MotionEvent.ACTION_DOWN, curl.width * 0.8f)
        touch(curl, MotionEvent.ACTION_UP, curl.width * 0.8f)
        assertEquals(pages[2], editedPage())
    }

    @Test
    fun theCalendarPreviewListsTheMonthsAndOpensATappedMonth() {
        DeviceGallery.openProduct(activity, "photo-books", "Wall calendar")
        val builder = BuilderFixture.builder<BuilderFragment>(activity)
        val preview = preview(CalendarPreviewFragment::class.java)

        val list = preview.requireView().findViewById<RecyclerView>(R.id.calendarPreviewRecyclerView)
        assertEquals(BuilderFixture.presenter(builder).items.map { it.kind },
            (0 until list.adapter!!.itemCount).map { BookBuilderItem.Kind.values()[list.adapter!!.getItemViewType(it)] })
        list.scrollToPosition(1)
        awaitMain { list.findViewHolderForAdapterPosition(1) != null }
        AppStart.tap(activity, list.findViewHolderForAdapterPosition(1)!!.itemView.findViewById(R.id.calendarPreviewItemContainer))
        assertEquals(pageIds(builder)[1], editedPage())
    }

    @Test
    fun thePrintsPreviewSlidesThroughThePrintsStartsOverOpensATappedPrintAndChecksOut() {
        DeviceGallery.openProduct(activity, "prints", "Photo prints")
        AppStart.tap(activity, AppStart.row(DeviceGallery.await(activity) { activity.findViewById(R.id.productsRecyclerView) }, "13x18"))
        AppStart.runUntil(activity, { !activity.findViewById<View>(R.id.productChooserWaitScreen).isShown }, 5_000)
        ProductStyleChooserFragmentTest.tapStyle(activity)
        DeviceGallery.pick(activity, "Camera", 0, 1)
        val builder = BuilderFixture.builder<BuilderFragment>(activity)
        val prints = pageIds(builder).filterNotNull()
        val preview = preview(PrintsPreviewFragment::class.java)

        // a slide per print, then the start-over slide, whose button goes back to the first print
        val pager = preview.requireView().findViewById<ViewPager>(R.id.printsPreviewViewPager)
        assertEquals(3, pager.adapter!!.count)
        swipe(pager)
        swipe(pager)
        awaitMain { slide(pager, 2) is PreviewStartOverLayout }
        AppStart.tap(activity, slide(pager, 2)!!.findViewById(R.id.startOverButton))
        settle(pager, 0)
        AppStart.tap(activity, slide(pager, 0)!!)
        assertEquals(prints[0], editedPage())

        // back in the preview, its Checkout: the packages
        activity.onBackPressed()
        awaitMain(20_000) { shown(PrintsPreviewFragment::class.java) != null }
        DeviceGallery.tap(activity, "Checkout")
        awaitMain(20_000) { shown(PackagesScreenFragment::class.java) != null }
    }
}
