package com.alroro.android.photoworld.presentation.ui.project.builder

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.PointF
import android.graphics.Rect
import android.os.Looper
import android.os.SystemClock
import android.view.DragEvent
import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.alroro.android.photoworld.AppStart
import com.alroro.android.photoworld.DeviceGallery
import com.alroro.android.photoworld.InjectedFields
import com.alroro.android.photoworld.MainActivity
import com.alroro.android.photoworld.R
import com.alroro.android.photoworld.presentation.ui.home.product.style.ProductStyleChooserFragmentTest
import com.alroro.android.photoworld.presentation.ui.page.editor.PageEditorFragment
import com.alroro.android.photoworld.presentation.ui.page.editor.PageEditorPagesSnapRecyclerAdapter
import com.alroro.android.photoworld.presentation.ui.page.editor.PageEditorPresenterInput
import com.alroro.android.photoworld.presentation.ui.project.builder.list.BuilderFragment
import com.alroro.android.photoworld.presentation.ui.project.builder.list.ListProductBuilderPresenter
import com.alroro.android.photoworld.presentation.ui.project.builder.list.builder.BookBuilderFragment
import com.alroro.android.photoworld.presentation.ui.project.builder.list.builder.BookBuilderPageItem
import com.alroro.android.photoworld.ApplicationContext
import com.alroro.android.photoworld.async.tasks.AsyncTaskExecutor
import com.alroro.android.photoworld.async.tasks.SwapPageElementsAsync
import com.alroro.android.photoworld.domain.enums.PageType
import com.alroro.android.photoworld.domain.logic.PageLogic
import com.alroro.android.photoworld.domain.logic.PrintLogic
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import java.util.concurrent.ThreadPoolExecutor

/**
 * What the builder tests share: the way a person takes to a builder (Home, the product, its size and style, photos
 * picked in the device's gallery) and what they do there (a dialog's button, a drag).
 */
object BuilderFixture {

    /**
     * Home -> Photo books -> Photo book -> the size (e.g. "Landscape 28x21") -> its style -> the picker, where the
     * photos at those places in the gallery's Camera bucket (a.jpg, b.jpg, c.jpg, newest first) are tapped, and Done:
     * the book builder with the book once its photos are placed.
     */
    fun openBook(activity: MainActivity, size: String, vararg photos: Int): BookBuilderFragment {
        DeviceGallery.openProduct(activity, "photo-books", "Photo book")
        return chooseBook(activity, size, *photos)
    }

    /** On the photo book's screen: the size, its style, the photos picked, and Done: the book builder as [openBook]. */
    fun chooseBook(activity: MainActivity, size: String, vararg photos: Int): BookBuilderFragment {
        AppStart.runUntil(activity, { activity.findViewById<View>(R.id.productsRecyclerView) != null }, 10_000)
        AppStart.tap(activity, AppStart.row(activity.findViewById(R.id.productsRecyclerView), size))
        AppStart.runUntil(activity, { !activity.findViewById<View>(R.id.productChooserWaitScreen).isShown }, 5_000)
        ProductStyleChooserFragmentTest.tapStyle(activity)
        DeviceGallery.pick(activity, "Camera", *photos)
        val book = builder<BookBuilderFragment>(activity)
        val printId = presenter(book).order.printID
        awaitMain(20_000) { PrintLogic().getPages(printId, null).sumOf { page -> PageLogic().loadPage(page!!.id)!!.countNotEmptyPhotoElements() } == photos.size }
        return book
    }

    /** The builder on the screen once its list is loaded and its background work is done. */
    @Suppress("UNCHECKED_CAST")
    fun <T : BuilderFragment> builder(activity: MainActivity): T {
        lateinit var builder: BuilderFragment
        awaitMain(30_000) {
            (activity.supportFragmentManager.fragments.lastOrNull { it is BuilderFragment && it.isVisible } as BuilderFragment?)
                ?.takeIf { presenter(it).items.isNotEmpty() }?.also { builder = it } != null
        }
        awaitBackground()
        return builder as T
    }

    /** The builder's presenter (the screen's state behind what it shows). */
    fun presenter(builder: BuilderFragment) = InjectedFields.field(builder, "presenter") as ListProductBuilderPresenter

    /** The list builder's row that shows the content page of that index, laid out by scrolling to it. */
    fun pageRow(builder: BuilderFragment, index: Int): View {
        val list = builder.requireView().findViewById<RecyclerView>(R.id.bookBuilderRecyclerView)
        val position = presenter(builder).items.indexOfFirst { (it as? BookBuilderPageItem)?.page?.let { p -> p.type == PageType.Content && p.index == index } == true }
        list.scrollToPosition(position)
        awaitMain { list.findViewHolderForAdapterPosition(position) != null }
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    /** A tap on the content page of that index in the list builder: the page editor on it, ready. */
    fun openPageEditor(activity: MainActivity, builder: BuilderFragment, index: Int): PageEditorFragment {
        AppStart.tap(activity, pageRow(builder, index).findViewById(R.id.contentPageImageClickOverlay))
        lateinit var editor: PageEditorFragment
        awaitMain(20_000) {
            (activity.supportFragmentManager.findFragmentByTag(PageEditorFragment.TAG) as PageEditorFragment?)
                ?.takeIf { it.isResumed && !it.isViewActive }?.also { editor = it } != null
        }
        awaitBackground()
        return editor
    }

    /**
     * Waits until the page editor shows its page with the page's photos loaded (its Done saves only then). The pages are
     * drawn as the display draws them: a photo's view is ready once drawn at its size, and Robolectric draws nothing.
     */
    fun awaitPageShown(editor: PageEditorFragment) {
        val pages = editor.requireView().findViewById<RecyclerView>(R.id.pageEditorPagesRecyclerView)
        val presenter = presenter(editor)
        val display = Canvas(Bitmap.createBitmap(pages.width, pages.height, Bitmap.Config.ARGB_8888))
        awaitMain(20_000) {
            pages.draw(display)
            (pages.findViewHolderForAdapterPosition(presenter.getPagePositionByItem(presenter.currentPage)) as PageEditorPagesSnapRecyclerAdapter.ViewHolder?)
                ?.areImagesLoaded(presenter.currentPage) == true && !editor.isViewActive
        }
    }

    /** The page editor's presenter (the page it edits). */
    fun presenter(editor: PageEditorFragment) = InjectedFields.field(editor, "presenter") as PageEditorPresenterInput

    /** A finger's tap (down, then up a moment later) at the middle of [view], dispatched to [list] as a touch. */
    fun touch(list: View, view: View) {
        val x = view.left + view.width / 2f
        val y = view.top + view.height / 2f
        val now = SystemClock.uptimeMillis()
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0))
        list.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0))
    }

    /** Taps the view of that id once a dialog shows it (a question's yes or no). */
    fun answer(activity: MainActivity, id: Int) {
        lateinit var button: View
        awaitMain { AppStart.onScreen<View>(activity, id)?.takeIf { it.isShown && it.getGlobalVisibleRect(Rect()) }?.also { button = it } != null }
        AppStart.tap(activity, button)
    }

    /** Taps the button with that text in the list of buttons the screen shows as a dialog (options, rearrange). */
    fun dialogButton(activity: MainActivity, text: String) {
        lateinit var row: View
        awaitMain { AppStart.onScreen<RecyclerView>(activity, R.id.vertical_buttons_dialog_buttons_recycler_view)?.let { AppStart.row(it, text) }?.also { row = it } != null }
        AppStart.tap(activity, row.findViewById(R.id.buttonsShadowView))
    }

    /**
     * A finger's long press on [handle], then its move to the middle of [target] where it rests, and its release: the
     * touch the list sees, then the drag as the system reports it to the builder's drop area [area].
     */
    fun drag(activity: MainActivity, area: View, handle: View, target: View) {
        fun middle(view: View) = IntArray(2).also { view.getLocationOnScreen(it) }.let { PointF(it[0] + view.width / 2f, it[1] + view.height / 2f) }
        val from = middle(handle)
        val now = SystemClock.uptimeMillis()
        listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_CANCEL).forEach { action ->
            activity.window.decorView.dispatchTouchEvent(MotionEvent.obtain(now, now, action, from.x, from.y, 0))
            if (action == MotionEvent.ACTION_DOWN) handle.performLongClick()
        }
        val origin = IntArray(2).also { area.getLocationOnScreen(it) }
        val to = middle(target)
        fun drag(action: Int, at: PointF) = area.dispatchDragEvent(
            DragEvent.obtain(action, at.x - origin[0], at.y - origin[1], 0f, 0f, 0, null, null, null, null, null, action == DragEvent.ACTION_DROP))
        drag(DragEvent.ACTION_DRAG_STARTED, from)
        val end = System.currentTimeMillis() + 1_000
        awaitMain { drag(DragEvent.ACTION_DRAG_LOCATION, to); System.currentTimeMillis() > end }
        drag(DragEvent.ACTION_DROP, to)
        drag(DragEvent.ACTION_DRAG_ENDED, to)
    }

    /** The gallery's photos (a.jpg ...) on each content page of the print, page by page. */
    fun galleryPhotosByPage(printId: Long): List<List<String>> {
        return PrintLogic().getPages(printId, PageType.Content).map { page ->
            PageLogic().loadPage(page!!.id)!!.pageContents.mapNotNull { DeviceGallery.name(it.photoContentBase?.fileUrl) }
        }
    }

    /** Runs the main looper, its clock too, until [done] holds (the builders hand their work to background schedulers). */
    fun awaitMain(timeoutMs: Long = 10_000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
            Thread.sleep(10)
        }
    }

    /**
     * Waits for the previews and photo tasks a test started, so that none runs on into the next test (or, once the
     * test's storage is gone, writes its preview into the working directory): the app's pools run nothing and hold
     * nothing queued at three looks in a row, the main looper run between them (a task's result may start the next).
     * A test may name other [pools] to wait for instead.
     */
    @JvmOverloads
    fun awaitBackground(pools: List<ThreadPoolExecutor> = listOf(ApplicationContext.APP_LOAD_PRODUCT_IMAGES_THREAD_POOL,
        ApplicationContext.APP_DEFAULT_THREAD_POOL, SwapPageElementsAsync.SWAP_PAGE_ELEMENT_EXECUTOR).filterIsInstance<AsyncTaskExecutor>()) {
        var quiet = 0
        awaitMain(30_000) {
            quiet = if (pools.all { (it !is AsyncTaskExecutor || it.isIdle) && it.queue.isEmpty() && it.activeCount == 0 }) quiet + 1 else 0
            quiet >= 3
        }
    }
}
