package com.alroro.android.photoworld.presentation.ui.preview

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.os.SystemClock
import android.widget.Button
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import android.view.MotionEvent
import android.view.View
import com.alroro.android.photoworld.AppStart
import com.alroro.android.photoworld.ApplicationContext
import com.alroro.android.photoworld.InjectedFields.field
import com.alroro.android.photoworld.MainActivity
import com.alroro.android.photoworld.R
import com.alroro.android.photoworld.infrastructure.app.com.ShowPageBuilderEvent
import com.alroro.android.photoworld.infrastructure.app.com.out.CheckoutEvent
import com.alroro.android.photoworld.presentation.main.IMainScreenRouter
import com.alroro.android.photoworld.presentation.ui.project.builder.BuilderFixture
import com.alroro.android.photoworld.presentation.ui.shopping.cart.CartRouter
import com.alroro.android.photoworld.domain.enums.PageType
import com.alroro.android.photoworld.domain.enums.ProductCategory
import com.alroro.android.photoworld.domain.logic.PageLogic
import com.alroro.android.photoworld.domain.logic.PrintLogic
import com.alroro.android.photoworld.presentation.ui.preview.prints.PreviewStartOverLayout
import com.alroro.android.photoworld.presentation.ui.preview.prints.PrintPreviewItemLayout
import com.alroro.android.photoworld.presentation.ui.preview.prints.PrintsPreviewFragment
import com.alroro.android.photoworld.presentation.ui.project.builder.list.ListProductBuilderPresenter
import com.alroro.android.photoworld.presentation.ui.project.builder.list.builder.BookBuilderItem
import com.alroro.android.photoworld.presentation.ui.project.builder.list.builder.BookBuilderPageItem
import com.alroro.android.photoworld.presentation.ui.project.builder.list.calendar.CalendarBuilderInteractor
import com.alroro.android.photoworld.presentation.ui.project.builder.list.calendar.CalendarBuilderPresenter
import com.alroro.android.photoworld.presentation.ui.project.builder.list.calendar.CalendarBuilderPresenterOutput
import com.alroro.android.photoworld.presentation.ui.project.builder.list.calendar.CalendarBuilderRouter
import com.alroro.android.photoworld.presentation.ui.project.builder.list.prints.PrintsBuilderInteractor
import com.alroro.android.photoworld.presentation.ui.project.builder.list.prints.PrintsBuilderPresenter
import com.alroro.android.photoworld.presentation.ui.project.builder.list.prints.PrintsBuilderPresenterOutput
import com.alroro.android.photoworld.presentation.ui.project.builder.list.prints.PrintsBuilderRouter
import harism.curl.CurlView
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.fakes.RoboMenu
import org.robolectric.fakes.RoboMenuItem
import shopserver.ShopServerRule
import java.time.Duration

/**
 * The previews (J35-J37), reached as the program reaches them: the builder's preview button posts ShowBookPreviewEvent,
 * which MainActivity turns into the product's preview screen.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = ApplicationContext::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PreviewJobsTest {

    companion object {
        @get:ClassRule
        @JvmStatic
        val server = ShopServerRule()
    }

    /** What the preview posts on the app's bus: the page it opens in the page editor, and checkout. */
    class Posted {
        val events = mutableListOf<Any>()
        @Subscribe fun on(e: ShowPageBuilderEvent) { events.add(e) }
        @Subscribe fun on(e: CheckoutEvent) { events.add(e) }
    }

    @After
    fun waitForBackgroundTasks() = BuilderFixture.awaitBackground()

    private fun <T> shown(activity: MainActivity, type: Class<T>): T? =
        activity.supportFragmentManager.fragments.firstOrNull { type.isInstance(it) && it.view != null }?.let { type.cast(it) }

    /** The pager's view of the slide at [position] (the pager keeps it in its layout params), once it is made. */
    private fun slide(pager: ViewPager, position: Int) =
        (0 until pager.childCount).map { pager.getChildAt(it) }.firstOrNull { field(it.layoutParams, "position") == position }

    private fun touch(view: View, action: Int, x: Float) =
        view.dispatchTouchEvent(MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), action, x, view.height / 2f, 0))

    private lateinit var activity: MainActivity
    private val posted = Posted()

    private val bus get() = field(activity, "eventBus") as EventBus

    /** Once the builder's project is saved, its preview as [open] asks for it (by default the builder's preview button). */
    private fun <T> preview(builder: ListProductBuilderPresenter, type: Class<T>, open: () -> Unit = builder::onPreviewButtonClick): T {
        BuilderFixture.awaitBackground()
        bus.register(posted)
        open()
        BuilderFixture.awaitMain { shown(activity, type) != null }
        return shown(activity, type)!!
    }

    /** The book preview's page-curl view, once its hint has opened the cover. */
    private fun curl(preview: BookPreviewFragment) =
        preview.requireView().findViewById<CurlView>(R.id.bookPreviewCurlView).also { curl -> BuilderFixture.awaitMain { curl.currentIndex == 1 } }

    @Before
    fun start() {
        // at Home first: the splash's own move to Home would take the place of a preview opened before it
        activity = AppStart.startToHome(30_000)
        BuilderFixture.loadCatalogue()
    }

    @Test
    fun theBookPreviewTurnsItsPagesOpensTheTappedPageAndChecksOut() {
        val builder = BuilderFixture.startBook(BuilderFixture.recordingView(mutableListOf()))
        val preview = preview(builder, BookPreviewFragment::class.java)
        val pages = (field(preview, "items") as List<*>).map { (it as? BookBuilderPageItem)?.page?.id }
        assertEquals(builder.items.map { (it as? BookBuilderPageItem)?.page?.id }.filter { it != null }, pages.filter { it != null })
        // the curl hint opens the cover
        val curl = curl(preview)

        // (the page editor opened by the tap takes the preview's place)
        val checkout = preview.requireView().findViewById<Button>(R.id.bookPreviewCheckoutButton)
        // a drag from the right page to the left turns a page; a tap on the right page opens it
        touch(curl, MotionEvent.ACTION_DOWN, curl.width * 0.9f)
        touch(curl, MotionEvent.ACTION_MOVE, curl.width * 0.5f)
        touch(curl, MotionEvent.ACTION_UP, curl.width * 0.2f)
        assertEquals(2, curl.currentIndex)
        // the spread's two pages are drawn
        val spread = Bitmap.createBitmap(curl.width, curl.height, Bitmap.Config.ARGB_8888).also { curl.draw(Canvas(it)) }
        assertEquals(listOf(0xff, 0xff), listOf(0.25f, 0.75f).map { spread.getPixel((curl.width * it).toInt(), curl.height / 2) ushr 24 })
        touch(curl, MotionEvent.ACTION_DOWN, curl.width * 0.8f)
        touch(curl, MotionEvent.ACTION_UP, curl.width * 0.8f)
        BuilderFixture.awaitMain { posted.events.isNotEmpty() }
        assertEquals(listOf(pages[2]), posted.events.map { (it as ShowPageBuilderEvent).pageBase!!.id })

        assertEquals("Checkout", checkout.text)
        checkout.performClick()
        assertEquals(CheckoutEvent::class.java, posted.events.last().javaClass)
    }

    /** A book opened from the cart (CartRouter) is only looked at: no checkout button, and a tap opens no page. */
    @Test
    fun fromTheCartTheBookPreviewOffersNoCheckoutAndOpensNoPage() {
        val builder = BuilderFixture.startBook(BuilderFixture.recordingView(mutableListOf()))
        val preview = preview(builder, BookPreviewFragment::class.java) {
            CartRouter(field(activity, "mainRouter") as IMainScreenRouter, bus).openProductCategory(ProductCategory.Book, builder.order.printID)
        }
        val curl = curl(preview)
        touch(curl, MotionEvent.ACTION_DOWN, curl.width * 0.8f)
        touch(curl, MotionEvent.ACTION_UP, curl.width * 0.8f)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))

        assertEquals(View.INVISIBLE, preview.requireView().findViewById<View>(R.id.bookPreviewCheckoutButton).visibility)
        assertEquals(emptyList<Any>(), posted.events)
    }

    /** The checkout item the preview puts in the action bar's menu, as the framework asks for it. */
    private fun checkoutItem(preview: Fragment) =
        (RoboMenu(activity).also { preview.onPrepareOptionsMenu(it) }.getItem(0) as RoboMenuItem).also { assertEquals("Checkout", it.title) }

    @Test
    fun theCalendarPreviewListsTheMonthsOpensATappedMonthAndChecksOut() {
        val builder = CalendarBuilderPresenter(BuilderFixture.newProject(ProductCategory.Calendar, "7983065a-91f3-4ce8-8ba3-6f20e1834498"))
        builder.setInteractor(CalendarBuilderInteractor(builder))
        builder.setRouter(CalendarBuilderRouter())
        builder.setView(BuilderFixture.recordingView<CalendarBuilderPresenterOutput>(mutableListOf()))
        builder.onViewShow(null)
        BuilderFixture.awaitMain { builder.items.isNotEmpty() }
        val preview = preview(builder, CalendarPreviewFragment::class.java)

        val list = preview.requireView().findViewById<RecyclerView>(R.id.calendarPreviewRecyclerView)
        assertEquals(builder.items.map { it.kind }, (0 until list.adapter!!.itemCount).map { BookBuilderItem.Kind.values()[list.adapter!!.getItemViewType(it)] })
        list.scrollToPosition(1)
        BuilderFixture.awaitMain { list.findViewHolderForAdapterPosition(1) != null }
        list.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.calendarPreviewItemContainer).performClick()
        assertEquals(listOf((builder.items[1] as BookBuilderPageItem).page.id), posted.events.map { (it as ShowPageBuilderEvent).pageBase!!.id })

        checkoutItem(preview).click()
        assertEquals(CheckoutEvent::class.java, posted.events.last().javaClass)
    }

    @Test
    fun thePrintsPreviewSlidesThroughThePrintsStartsOverOpensATappedPrintAndChecksOut() {
        val builder = PrintsBuilderPresenter(BuilderFixture.newProject(ProductCategory.Magnets, "c0d5e752-fd2f-4c53-961e-b5e90db36b9e"))
        builder.setInteractor(PrintsBuilderInteractor(builder))
        builder.setRouter(PrintsBuilderRouter())
        builder.setView(BuilderFixture.recordingView<PrintsBuilderPresenterOutput>(mutableListOf()))
        builder.onViewShow(null)
        BuilderFixture.awaitMain { builder.order != null }
        val print = PrintLogic().getPrintById(builder.order.printID)!!
        val parameters = PrintLogic().printParametersRepository.findById(print.bookParamsID)
        val prints = List(2) { PageLogic().addPageWithType2(print, parameters, PageType.Content, it + 1, null, false, "test") }
        val preview = preview(builder, PrintsPreviewFragment::class.java)

        // a slide per print, then the start-over slide, whose button goes back to the first print
        val pager = preview.requireView().findViewById<ViewPager>(R.id.printsPreviewViewPager)
        assertEquals(3, pager.adapter!!.count)
        pager.currentItem = 2
        BuilderFixture.awaitMain { slide(pager, 2) is PreviewStartOverLayout }
        slide(pager, 2)!!.findViewById<View>(R.id.startOverButton).performClick()
        assertEquals(0, pager.currentItem)

        BuilderFixture.awaitMain { slide(pager, 0) is PrintPreviewItemLayout }
        slide(pager, 0)!!.performClick()
        assertEquals(listOf(prints[0].id), posted.events.map { (it as ShowPageBuilderEvent).pageBase!!.id })

        checkoutItem(preview).click()
        assertEquals(CheckoutEvent::class.java, posted.events.last().javaClass)
    }
}
